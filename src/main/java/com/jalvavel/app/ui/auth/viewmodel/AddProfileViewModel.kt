/*
 * Holds the sign-up form fields while the screen fills them in. addProfile turns them into a
 * ProfileRequest flagged "Signup" and posts the repository's answer to profileLiveData, with the
 * loading flag set around the call.
 */
package com.jalvavel.app.ui.auth.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvavel.app.data.model.User
import com.jalvavel.app.data.model.request.ProfileRequest
import com.jalvavel.app.data.repository.UserRepository
import com.jalvavel.app.ui.base.APILiveData
import com.jalvavel.app.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class AddProfileViewModel @Inject constructor(private val userRepository: UserRepository) :
    BaseViewModel() {
    var firstName = ""
    var lastName = ""
    var board = User.StateBoard(0, "")
    var grade = User.Grade(0, "")
    var school = User.School(0, "")
    var email = ""
    var password = ""
    /**
     * Kept for the screen, but addProfile sends only fileName.
     */
    var selectedImage: String? = null
    var fileName: String? = null

    val profileLiveData = APILiveData<User>()

    fun addProfile() {
        viewModelScope.launch {
            isLoading().value = true
            // grade.id and board.id are forced non-null; the default id of 0 passes, but a null id
            // throws inside the coroutine.
            val request = ProfileRequest(
                email = email,
                firstName = firstName,
                grade = grade.id!!,
                lastName = lastName,
                stateBoard = board.id!!,
                flag = "Signup",
                login_pin = password
            )
            // An id of 0 marks a school entered by name, so its name is sent instead of an id, and
            // that name must be non-null.
            if (school.id == 0)
                request.schoolName = school.name!!
            else request.school = school.id
            if (fileName != null)
                request.imageUrl = fileName as String
            profileLiveData.value = userRepository.addProfile(request)
            isLoading().value = false
        }
    }

}
