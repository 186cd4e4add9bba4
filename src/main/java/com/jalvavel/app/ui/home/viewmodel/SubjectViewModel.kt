/*
 * Fetches one Subject for a SubjectRequest from UserRepository in viewModelScope and publishes it
 * through subjectData, with the inherited isLoading flag true while the call is pending.
 */
package com.jalvavel.app.ui.home.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvavel.app.data.model.request.SubjectRequest
import com.jalvavel.app.data.model.response.Subject
import com.jalvavel.app.data.repository.UserRepository
import com.jalvavel.app.ui.base.APILiveData
import com.jalvavel.app.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class SubjectViewModel @Inject constructor(private val userRepository: UserRepository) : BaseViewModel() {
    val subjectData = APILiveData<Subject>()

    fun getSubjectData(request: SubjectRequest) {
        viewModelScope.launch {
            isLoading.value = true
            // Overlapping calls are not cancelled, so the last one to finish decides subjectData.
            subjectData.value = userRepository.getSubjectData(request)
            isLoading.value = false
        }
    }


}
