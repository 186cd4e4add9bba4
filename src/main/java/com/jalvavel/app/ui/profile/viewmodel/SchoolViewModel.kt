/*
 * Loads the schools that match a request and exposes them through schoolsLiveData, raising the
 * inherited loading flag while the repository call runs.
 */
package com.jalvavel.app.ui.profile.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvavel.app.data.model.User
import com.jalvavel.app.data.model.request.SchoolRequest
import com.jalvavel.app.data.repository.UserRepository
import com.jalvavel.app.ui.base.APILiveData
import com.jalvavel.app.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class SchoolViewModel @Inject constructor(private val userRepository: UserRepository) : BaseViewModel() {

    val schoolsLiveData = APILiveData<List<User.School>>()

    /**
     * The coroutine runs in viewModelScope, so it is cancelled when the view model is cleared;
     * each call replaces the previous list.
     */
    fun getSchools(request: SchoolRequest) {
        viewModelScope.launch {
            isLoading().value = true
            schoolsLiveData.value = userRepository.getSchools(request)
            isLoading().value = false
        }
    }

}
