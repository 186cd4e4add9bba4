/*
 * Loads the list of state boards from UserRepository inside viewModelScope and publishes it
 * through boardsLiveData. The inherited isLoading flag is raised before the repository call and
 * lowered after it, so a screen can show progress.
 */
package com.jalvavel.app.ui.profile.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvavel.app.data.model.User
import com.jalvavel.app.data.repository.UserRepository
import com.jalvavel.app.ui.base.APILiveData
import com.jalvavel.app.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class BoardViewModel @Inject constructor(
    private val userRepository: UserRepository
) : BaseViewModel() {

    val boardsLiveData = APILiveData<List<User.StateBoard>>()

    fun getBoards() {
        viewModelScope.launch {
            isLoading.value = true
            val boards = userRepository.getBoards()
            // Each call replaces the previously published list rather than adding to it.
            boardsLiveData.value = boards
            isLoading.value = false
        }
    }

}
