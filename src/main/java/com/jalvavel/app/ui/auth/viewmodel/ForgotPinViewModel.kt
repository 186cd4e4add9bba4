/*
 * Requests a PIN reset through UserRepository on a coroutine and publishes the returned User on
 * forgotPinData, wrapped by the shared loading flag.
 */
package com.jalvavel.app.ui.auth.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvavel.app.data.model.User
import com.jalvavel.app.data.model.request.ForgotPinRequest
import com.jalvavel.app.data.repository.UserRepository
import com.jalvavel.app.ui.base.APILiveData
import com.jalvavel.app.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class ForgotPinViewModel @Inject constructor(private val userRepository: UserRepository) : BaseViewModel(){

    val forgotPinData = APILiveData<User>()

    fun ForgotPin(request: ForgotPinRequest){
        viewModelScope.launch {
            // Raised before the repository call and lowered only after the result is posted, so
            // observers get the result while loading is still true.
            isLoading().value = true
            forgotPinData.value = userRepository.forgotPin(request = request)
            isLoading().value = false
        }
    }
}
