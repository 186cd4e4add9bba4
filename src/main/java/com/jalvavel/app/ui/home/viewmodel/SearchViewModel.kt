/*
 * Runs searches through UserRepository and publishes each result to searchData, holding the
 * running coroutine's Job so that at most one search is live at a time.
 */
package com.jalvavel.app.ui.home.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvavel.app.data.model.request.SearchRequest
import com.jalvavel.app.data.model.response.SearchResponse
import com.jalvavel.app.data.repository.UserRepository
import com.jalvavel.app.ui.base.APILiveData
import com.jalvavel.app.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SearchViewModel @Inject constructor(private val userRepository: UserRepository) : BaseViewModel() {
    val searchData = APILiveData<SearchResponse>()
    /**
     * This is null until the first search, and afterwards points at the most recently launched
     * job, whether finished or cancelled.
     */
    private var searchJob: Job? = null

    fun getSearchData(request: SearchRequest) {
        // A new search cancels an earlier one still running. Only the latest search's result
        // is what searchData holds.
        searchJob?.cancel()
        // launch returns the Job at once, so a search started right after this one finds it here
        // to cancel.
        searchJob = viewModelScope.launch {
            isLoading.value = true
            searchData.value = userRepository.getSearchData(request)
            isLoading.value = false
        }
    }

}
