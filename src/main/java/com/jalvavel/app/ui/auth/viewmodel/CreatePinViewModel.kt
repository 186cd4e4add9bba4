/*
 * Sends a ready-made CreatePinRequest to the repository in the view model scope and posts the
 * result to createPinData for the screen to observe.
 */
package com.jalvavel.app.ui.auth.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvavel.app.data.model.request.CreatePinRequest
import com.jalvavel.app.data.repository.UserRepository
import com.jalvavel.app.ui.base.APILiveData
import com.jalvavel.app.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class CreatePinViewModel @Inject constructor(private val userRepository: UserRepository) :
    BaseViewModel() {
    val createPinData = APILiveData<Any>()

    fun createPin(request: CreatePinRequest) {
        viewModelScope.launch{
            createPinData.value=userRepository.createPin(request)
        }
    }
}
