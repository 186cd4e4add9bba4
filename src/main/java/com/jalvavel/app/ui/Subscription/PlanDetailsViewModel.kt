/*
 * Fetches plan details from the user repository in the view model's coroutine scope and publishes
 * the response through planDetailsData, with the loading flag raised around the call.
 */
package com.jalvavel.app.ui.Subscription

import androidx.lifecycle.viewModelScope
import com.jalvavel.app.data.repository.UserRepository
import com.jalvavel.app.ui.base.APILiveData
import com.jalvavel.app.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class PlanDetailsViewModel @Inject constructor(
    private val userRepository: UserRepository,
) : BaseViewModel() {


    val planDetailsData = APILiveData<SubscriptionDeatilsResponse>()



    fun planDetails() {

        viewModelScope.launch {
            isLoading().value = true
            val response = userRepository.planDetails()
            planDetailsData.setValue(response)
            // The flag is cleared only after the response has been posted.
            isLoading().value = false
        }
    }

}
