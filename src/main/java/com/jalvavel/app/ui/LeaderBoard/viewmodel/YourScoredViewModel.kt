/*
 * Fetches a score list from the user repository without request parameters and publishes it
 * through API live data, raising the loading flag for the duration of the call.
 */
package com.jalvavel.app.ui.LeaderBoard.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvavel.app.data.repository.UserRepository
import com.jalvavel.app.ui.LeaderBoard.YourScoredResponseItem
import com.jalvavel.app.ui.base.APILiveData
import com.jalvavel.app.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class YourScoredViewModel @Inject constructor(private val userRepository: UserRepository) :
    BaseViewModel() {

    val yourScoredData = APILiveData<ArrayList<YourScoredResponseItem>>()

    fun yourScored() {
        viewModelScope.launch {
            isLoading().value = true
            // This runs after the repository call returns, and the posted value reaches observers
            // on the main thread later.
            yourScoredData.postValue(userRepository.yourScored())
            isLoading().value = false
        }
    }
}
