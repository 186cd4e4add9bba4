/*
 * Backs the support ticket screens: each public method launches one coroutine that raises the
 * inherited loading flag, waits for one repository call and stores that call's result in its own
 * APILiveData for the UI to observe. All four methods share the one loading flag but write to
 * separate live data fields, so each observer sees only its own operation's result. No call order
 * is needed, and a repeated call overwrites the earlier value.
 */
package com.jalvavel.app.ui.profile.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvavel.app.data.model.request.AddSupportTicketRequest
import com.jalvavel.app.data.model.request.DeleteSupportTicketRequest
import com.jalvavel.app.data.model.request.HomePageRequest
import com.jalvavel.app.data.model.response.SupportTicketCategory
import com.jalvavel.app.data.model.response.SupportTicketResponse
import com.jalvavel.app.data.repository.UserRepository
import com.jalvavel.app.ui.base.APILiveData
import com.jalvavel.app.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class SupportTicketViewModel @Inject constructor(private val userRepository: UserRepository) : BaseViewModel() {

    /**
     * Add and delete results are typed Any, so observers get the stored result without a specific
     * payload type.
     */
    val addSupportTicketLiveData = APILiveData<Any>()
    val deleteSupportTicketLiveData = APILiveData<Any>()
    val supportTicketCategories = APILiveData<List<SupportTicketCategory>>()
    val supportTicketsLiveData = APILiveData<List<SupportTicketResponse>>()

    fun addSupportTicket(request: AddSupportTicketRequest) {
        viewModelScope.launch {
            isLoading().value = true
            addSupportTicketLiveData.value = userRepository.addSupportTicket(request)
            isLoading().value = false
        }
    }

    fun deleteSupportTicket(request: DeleteSupportTicketRequest) {
        viewModelScope.launch {
            isLoading().value = true
            deleteSupportTicketLiveData.value = userRepository.deleteSupportTicket(request)
            isLoading().value = false
        }
    }

    /**
     * The list query is sent as a HomePageRequest, and each response replaces the whole stored
     * list.
     */
    fun getSupportTicketList(request: HomePageRequest) {
        viewModelScope.launch {
            isLoading().value = true
            supportTicketsLiveData.value = userRepository.getSupportTicketList(request)
            isLoading().value = false
        }
    }

    /**
     * Takes no request, so every call fetches the category list again instead of reusing an
     * earlier value.
     */
    fun fetchSupportTicketCategories() {
        viewModelScope.launch {
            isLoading().value = true
            supportTicketCategories.value = userRepository.getSupportTicketCategories()
            isLoading().value = false
        }
    }

}
