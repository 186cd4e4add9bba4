/*
 * Loads leaderboard entries for a request and exposes them as API live data, toggling the shared
 * loading flag around the call.
 */
package com.jalvavel.app.ui.LeaderBoard.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvavel.app.data.model.request.LeaderBoardRequest
import com.jalvavel.app.data.model.response.LeaderBoardResponseItem
import com.jalvavel.app.data.repository.UserRepository
import com.jalvavel.app.ui.base.APILiveData
import com.jalvavel.app.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class LeaderBoardViewModel @Inject constructor(private val userRepository: UserRepository) :
    BaseViewModel() {

    val leaderBoardData = APILiveData<ArrayList<LeaderBoardResponseItem>>()

    fun leaderBoard(leaderBoardRequest: LeaderBoardRequest) {
        // The coroutine is cancelled when the view model is cleared. The loading flag is set
        // directly while the result is posted, so observers may see loading end before the data
        // arrives.
        viewModelScope.launch {
            isLoading().value = true
            leaderBoardData.postValue(userRepository.leaderBoard(leaderBoardRequest))
            isLoading().value = false
        }
    }
}
