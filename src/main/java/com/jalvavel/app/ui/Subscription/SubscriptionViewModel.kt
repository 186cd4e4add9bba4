/*
 * Submits an in-app purchase request through UserRepository and posts the result to
 * subscriptionLiveData. Unlike SubscriptionPlanViewModel, it does not set the loading state.
 */
package com.jalvavel.app.ui.Subscription

import androidx.lifecycle.viewModelScope
import com.jalvavel.app.data.model.request.InAppPurchaseRequest
import com.jalvavel.app.data.repository.UserRepository
import com.jalvavel.app.ui.base.APILiveData
import com.jalvavel.app.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class SubscriptionViewModel @Inject constructor(
    private val userRepository: UserRepository,
) : BaseViewModel() {
    val subscriptionLiveData = APILiveData<Any>()



     /**
      * The call runs in viewModelScope, so it is cancelled if the ViewModel is cleared before the
      * repository returns.
      */
     fun subscription(inAppPurchaseRequest: InAppPurchaseRequest) {
        viewModelScope.launch {
          subscriptionLiveData.postValue( userRepository.inAppPurchase(inAppPurchaseRequest))
         }
    }

}
