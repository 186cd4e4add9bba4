/*
 * Runs login, sign-up and account deletion: each method launches a viewModelScope coroutine, calls
 * the matching UserRepository method and writes its result to its own APILiveData, so screens
 * observe a separate stream per action.
 */
package com.jalvavel.app.ui.auth.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvavel.app.data.model.User
import com.jalvavel.app.data.model.request.HomePageRequest
import com.jalvavel.app.data.model.request.LoginRequest
import com.jalvavel.app.data.model.request.SignupRequest
import com.jalvavel.app.data.repository.UserRepository
import com.jalvavel.app.ui.base.APILiveData
import com.jalvavel.app.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class LoginViewModel @Inject constructor(private val userRepository: UserRepository) : BaseViewModel(){

    val loginLiveData = APILiveData<User>()
    val deleteAccountData = APILiveData<Any>()
    val signUpData = APILiveData<User>()

    fun login(request: LoginRequest){
        viewModelScope.launch {
            // Unlike signUp and deleteAccount, this does not touch the loading flag, so observers
            // learn of progress only when loginLiveData changes.
            loginLiveData.value = userRepository.login(request = request)
        }
    }

    fun signUp(request: SignupRequest){
        viewModelScope.launch {
            isLoading().value = true
            signUpData.value = userRepository.signUp(request = request)
            isLoading().value = false
        }
    }

    fun deleteAccount(request: HomePageRequest){
        viewModelScope.launch {
            // Set true before the call and false after the result is stored, the same order as
            // signUp.
            isLoading().value = true
            deleteAccountData.value = userRepository.deleteAccount(request = request)
            isLoading().value = false
        }
    }
}
