/*
 * Verifies a one-time code and asks for a new one through UserRepository, each on a viewModelScope
 * coroutine that raises the shared loading flag, stores the response in its own APILiveData, then
 * lowers the flag.
 */
package com.jalvavel.app.ui.auth.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvavel.app.data.model.User
import com.jalvavel.app.data.model.request.SignupRequest
import com.jalvavel.app.data.model.request.VerifyOTPRequest
import com.jalvavel.app.data.repository.UserRepository
import com.jalvavel.app.ui.base.APILiveData
import com.jalvavel.app.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class VerifyOtpViewModel @Inject constructor(
    private val userRepository: UserRepository,
) : BaseViewModel() {

    val resendOtpData = APILiveData<Any>()
    val verifyOtpData = APILiveData<User>()

    fun verifyOTP(request: VerifyOTPRequest) {
        viewModelScope.launch {
            isLoading().value = true
            val response = userRepository.verifyOTP(request)
            // Stored before loading is lowered, so an observer that reacts to loading turning
            // false already has the result.
            verifyOtpData.value = response
            isLoading().value = false
        }
    }

    /**
     * Takes a SignupRequest, the same type that LoginViewModel.signUp sends.
     */
    fun resendOTP(request: SignupRequest) {
        viewModelScope.launch {
            isLoading().value = true
            val response = userRepository.resendOTP(request)
            resendOtpData.value = response
            isLoading().value = false
        }
    }
}
