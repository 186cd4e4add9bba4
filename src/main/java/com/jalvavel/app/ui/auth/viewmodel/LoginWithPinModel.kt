/*
 * Logs a user in with a PIN by launching a coroutine that calls UserRepository.loginWithPin and
 * stores the returned User in loginWithPinData for observers.
 */
package com.jalvavel.app.ui.auth.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvavel.app.data.model.User
import com.jalvavel.app.data.model.request.LoginWithPhoneRequest
import com.jalvavel.app.data.repository.UserRepository
import com.jalvavel.app.ui.base.APILiveData
import com.jalvavel.app.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class LoginWithPinModel @Inject constructor(private val userRepository: UserRepository) : BaseViewModel(){

    val loginWithPinData = APILiveData<User>()

    fun loginWithPin(request: LoginWithPhoneRequest){
        viewModelScope.launch {
            // No loading flag is set around this call, unlike ForgotPinViewModel and
            // VerifyOtpViewModel.
            loginWithPinData.value = userRepository.loginWithPin(request = request)
        }
    }
}
