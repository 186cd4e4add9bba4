/*
 * Holds the values of a profile form and sends them as one ProfileRequest through
 * UserRepository.addProfile, then posts the returned User to profileLiveData. A screen sets the
 * public fields first and then calls updateProfile, which reads them once while building the
 * request. Optional values are copied onto the request only when they hold something usable.
 */
package com.jalvavel.app.ui.profile.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvavel.app.data.model.User
import com.jalvavel.app.data.model.request.ProfileRequest
import com.jalvavel.app.data.repository.UserRepository
import com.jalvavel.app.ui.base.APILiveData
import com.jalvavel.app.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class EditProfileViewModel @Inject constructor(
    private val userRepository: UserRepository
) : BaseViewModel() {
    var selectedImage: String? = null
    var fileName: String? = null
    var loginPin: String? = null

    val profileLiveData = APILiveData<User>()

    var firstName = ""
    var lastName = ""
    /**
     * These start with id 0 and an empty name; updateProfile sends board and grade ids as they
     * are, asserting they are not null.
     */
    var board: User.StateBoard = User.StateBoard(0, "")
    var grade: User.Grade = User.Grade(0, "")
    var school: User.School = User.School(0, "")

    var email = ""
    var phone = ""

    fun updateProfile() {
        viewModelScope.launch {
            isLoading.value = true
            val request = ProfileRequest(
                email = email,
                firstName = firstName,
                grade = grade.id!!,
                lastName = lastName,
                stateBoard = board.id!!,
                login_pin = loginPin
            )
            // An empty phone leaves the phone field of the request as it was built.
            if (phone != "")
                request.phone = phone

            // A school id of 0 marks a school entered by name
            if (school.id == null || school.id != 0)
                request.school = school.id
            else
                request.schoolName = school.name!!

            fileName?.let {
                if (it != "")
                    request.imageUrl = it
            }
            profileLiveData.value = userRepository.addProfile(request = request)
            isLoading.value = false
        }
    }
}
