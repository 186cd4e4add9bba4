/*
 * Fetches the grades that match a GradeRequest from UserRepository and publishes them on
 * gradeLiveData. The inherited isLoading flag is toggled around the suspend call inside
 * viewModelScope.
 */
package com.jalvavel.app.ui.profile.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvavel.app.data.model.User
import com.jalvavel.app.data.model.request.GradeRequest
import com.jalvavel.app.data.repository.UserRepository
import com.jalvavel.app.ui.base.APILiveData
import com.jalvavel.app.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class GradeViewModel @Inject constructor(private val userRepository: UserRepository) :
    BaseViewModel() {

    val gradeLiveData = APILiveData<List<User.Grade>>()

    fun getGrades(request: GradeRequest) {
        viewModelScope.launch {
            isLoading.value = true
            // The request is passed through unchanged, so callers choose which grades to ask for
            // by how they build it.
            val grades = userRepository.getGrades(request = request)
            gradeLiveData.value = grades
            isLoading.value = false
        }
    }
}
