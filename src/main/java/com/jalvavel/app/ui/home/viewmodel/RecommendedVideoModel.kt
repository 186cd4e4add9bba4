/*
 * Loads recommended videos for a request through UserRepository inside viewModelScope and exposes
 * the list via recommendedVideoData, with the inherited isLoading flag set while the call is
 * pending.
 */
package com.jalvavel.app.ui.home.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvavel.app.data.model.request.RecommendedVideoRequest
import com.jalvavel.app.data.pojo.RecommendedVideoData
import com.jalvavel.app.data.repository.UserRepository
import com.jalvavel.app.ui.base.APILiveData
import com.jalvavel.app.ui.base.BaseViewModel
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.launch

class RecommendedVideoModel @Inject constructor(private val userRepository: UserRepository) : BaseViewModel() {
    val recommendedVideoData = APILiveData<ArrayList<RecommendedVideoData>>()

    fun getRecommendedVideoData(request: RecommendedVideoRequest) {
        viewModelScope.launch {
            isLoading.value = true
            // Each call overwrites the previous list rather than appending to it, so earlier
            // results are not kept here.
            recommendedVideoData.value = userRepository.getRecommendedVideoData(request)
            isLoading.value = false
        }
    }
}
