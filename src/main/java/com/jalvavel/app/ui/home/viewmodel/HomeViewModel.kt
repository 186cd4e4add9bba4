/*
 * Fetches home page data from the user repository in the view model's coroutine scope and
 * publishes it through live data.
 */
package com.jalvavel.app.ui.home.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvavel.app.data.model.request.HomePageRequest
import com.jalvavel.app.data.model.response.HomePageResponse
import com.jalvavel.app.data.repository.UserRepository
import com.jalvavel.app.ui.base.APILiveData
import com.jalvavel.app.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class HomeViewModel @Inject constructor(private val userRepository: UserRepository) : BaseViewModel() {

    val homePageData = APILiveData<HomePageResponse>()

    fun getHomePageData(request: HomePageRequest) {
        viewModelScope.launch {
            isLoading.value = true
            // The coroutine resumes on the main thread after the repository call, so the value can
            // be set directly.
            homePageData.value = userRepository.getHomePageData(request)
            isLoading.value = false
        }
    }
}
