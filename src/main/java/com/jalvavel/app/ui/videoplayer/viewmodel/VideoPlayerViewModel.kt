/*
 * Sends a video progress update through the repository on the view model's coroutine scope and
 * publishes the result to observers.
 */
package com.jalvavel.app.ui.videoplayer.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvavel.app.data.model.request.UpdateVideoProgressRequest
import com.jalvavel.app.data.repository.UserRepository
import com.jalvavel.app.ui.base.APILiveData
import com.jalvavel.app.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class VideoPlayerViewModel @Inject constructor(private val userRepository: UserRepository) :
    BaseViewModel() {

    val videoPlayerData = APILiveData<Any>()

    fun updateVideoProgress(request : UpdateVideoProgressRequest){
        viewModelScope.launch {
            // The call runs in viewModelScope, so it is cancelled when the view model is cleared
            // and nothing is posted after that.
            val data = userRepository.updateVideoProgress(request)
            videoPlayerData.value = data
        }
    }

}
