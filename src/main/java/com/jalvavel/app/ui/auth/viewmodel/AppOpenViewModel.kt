/*
 * Calls the repository's app-open count endpoint in the view model scope and posts the result to
 * appOpenLiveData. The loading flag is raised before the call and lowered after it.
 */
package com.jalvavel.app.ui.auth.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvavel.app.data.repository.UserRepository
import com.jalvavel.app.ui.base.APILiveData
import com.jalvavel.app.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class AppOpenViewModel @Inject constructor(private val userRepository: UserRepository) :
    BaseViewModel() {

    val appOpenLiveData = APILiveData<Any>()

    fun appOpenCountApi() {
        viewModelScope.launch {
           isLoading().value=true
            appOpenLiveData.value = userRepository.appOpenCount()
            isLoading().value=false
        }
    }
}
