/*
 * Backs a language screen with three separate repository calls: listing languages, saving a chosen
 * language for the user, and fetching static labels for a language. Each method launches in
 * viewModelScope, sets the shared isLoading flag, stores its result in its own APILiveData and
 * clears the flag. Because all three share isLoading, a call that finishes first clears it while
 * another is still running.
 */
package com.jalvavel.app.ui.profile.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvavel.app.data.model.User
import com.jalvavel.app.data.model.request.UpdateLanguageRequest
import com.jalvavel.app.data.model.response.LanguageResponse
import com.jalvavel.app.data.model.response.StaticLabelResponse
import com.jalvavel.app.data.repository.UserRepository
import com.jalvavel.app.ui.base.APILiveData
import com.jalvavel.app.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class LanguageViewModel @Inject constructor(private val userRepository: UserRepository) :
    BaseViewModel() {
    val languagesData = APILiveData<List<LanguageResponse>>()
    val updateLanguageData = APILiveData<User>()
    val staticLabels = APILiveData<List<StaticLabelResponse>>()

    fun getLanguages() {
        viewModelScope.launch {
            isLoading.value = true
            val data = userRepository.getLanguages()
            languagesData.value = data
            isLoading.value = false
        }
    }

    fun updateLanguage(request: UpdateLanguageRequest) {
        viewModelScope.launch {
            isLoading.value = true
            val updateLanguage = userRepository.updateLanguage(request)
            updateLanguageData.value = updateLanguage
            isLoading.value = false
        }
    }

    /**
     * Takes the same UpdateLanguageRequest type as updateLanguage, so one request value can drive
     * both calls.
     */
    fun getAllStaticLabels(request: UpdateLanguageRequest) {
        viewModelScope.launch {
            isLoading.value = true
            val data = userRepository.getAllStaticLabels(request)
            staticLabels.value = data
            isLoading.value = false
        }
    }


}
