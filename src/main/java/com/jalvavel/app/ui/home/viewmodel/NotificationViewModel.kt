/*
 * Wraps four UserRepository calls for notifications, each launched in its own coroutine on
 * viewModelScope and each publishing its result to a separate APILiveData that observers read.
 * Every method keeps one order: raise the inherited isLoading flag, store the repository result,
 * then lower the flag. Calls run independently, so the first one to finish lowers the shared
 * isLoading.
 */
package com.jalvavel.app.ui.home.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvavel.app.data.model.request.HomePageRequest
import com.jalvavel.app.data.model.request.UpdateNotificationReadRequest
import com.jalvavel.app.data.repository.UserRepository
import com.jalvavel.app.ui.base.APILiveData
import com.jalvavel.app.ui.base.BaseViewModel
import com.jalvavel.app.ui.fcm.Notification
import javax.inject.Inject
import kotlinx.coroutines.launch

class NotificationViewModel @Inject constructor(private val userRepository: UserRepository) : BaseViewModel() {
    /**
     * Each call to getNotificationsList replaces the whole list rather than adding to it.
     */
    val notificationsListData = APILiveData<List<Notification>>()
    val unreadNotificationCount = APILiveData<Int>()
    val updateNotificationStatus = APILiveData<Any>()
    /**
     * This shares its name with the manageNotifications method, and Kotlin keeps the two apart by
     * call syntax.
     */
    val manageNotifications = APILiveData<Boolean>()


    fun getNotificationsList(request: HomePageRequest) {
        viewModelScope.launch {
            isLoading.value = true
            notificationsListData.value = userRepository.getNotificationList(request)
            isLoading.value = false
        }
    }

    fun getUnreadNotificationCount(request: HomePageRequest) {
        viewModelScope.launch {
            isLoading.value = true
            unreadNotificationCount.value = userRepository.getUnreadNotificationCount(request)
            isLoading.value = false
        }
    }

    fun updateNotification(request: UpdateNotificationReadRequest) {
        viewModelScope.launch {
            isLoading.value = true
            updateNotificationStatus.value = userRepository.updateNotificationRead(request)
            isLoading.value = false
        }
    }

    fun manageNotifications(request: HomePageRequest) {
        viewModelScope.launch {
            isLoading.value = true
            manageNotifications.value = userRepository.manageNotifications(request)
            isLoading.value = false
        }
    }
}
