/*
 * Loads either a single chapter or a chapter list from the user repository in the view model's
 * coroutine scope and publishes each result to its own live data. Both calls share the inherited
 * loading flag, raising it for the request.
 */
package com.jalvavel.app.ui.home.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvavel.app.data.model.Chapter
import com.jalvavel.app.data.model.request.ChapterRequest
import com.jalvavel.app.data.repository.UserRepository
import com.jalvavel.app.ui.base.APILiveData
import com.jalvavel.app.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class ChapterViewModel @Inject constructor(private val userRepository: UserRepository) : BaseViewModel() {

    val chapterData = APILiveData<Chapter>()
    val chapterListData = APILiveData<List<Chapter>>()

    fun getChapterData(request: ChapterRequest) {
        viewModelScope.launch {
            isLoading.value = true
            // The flag drops only after the result is assigned, so observers get the data before
            // the loader hides.
            chapterData.value = userRepository.getChapterData(request)
            isLoading.value = false
        }
    }

    fun getChapterList(request: ChapterRequest) {
        viewModelScope.launch {
            isLoading.value = true
            chapterListData.value = userRepository.getChapterList(request)
            isLoading.value = false
        }
    }
}
