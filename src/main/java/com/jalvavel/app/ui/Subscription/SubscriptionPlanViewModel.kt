/*
 * Loads the list of subscription plans and submits in-app purchase requests through
 * UserRepository. Each result goes to its own APILiveData, and the base loading flag is set before
 * each repository call and cleared after it.
 */
package com.jalvavel.app.ui.Subscription

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.jalvavel.app.data.model.request.InAppPurchaseRequest
import com.jalvavel.app.data.model.response.PlanResponseItem
import com.jalvavel.app.data.repository.UserRepository
import com.jalvavel.app.ui.base.APILiveData
import com.jalvavel.app.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class SubscriptionPlanViewModel @Inject constructor(
    private val userRepository: UserRepository,
) : BaseViewModel() {
    val subscriptionPlanData = APILiveData<ArrayList<PlanResponseItem>>()
    val subscribeSubscriptionLiveData = APILiveData<Any>()

     /**
      * The value is set directly because the viewModelScope coroutine runs on the main thread.
      * Loading is cleared only after the repository call returns.
      */
     fun subscriptionPlan() {
        viewModelScope.launch {
            isLoading().value = true
            subscriptionPlanData.value = userRepository.SubscriptionPlanApi()
            isLoading().value = false
        }
    }

    /**
     * Logs the request serialized to JSON. Results are then delivered with postValue, so observers
     * get them on a later main-thread pass rather than at once.
     */
    fun subscription(inAppPurchaseRequest: InAppPurchaseRequest) {
        Log.e("TAG", "subscription: " + Gson().toJson(inAppPurchaseRequest))
        viewModelScope.launch {
            isLoading().postValue(true)
          subscribeSubscriptionLiveData.postValue( userRepository.inAppPurchase(inAppPurchaseRequest))
            isLoading().postValue(false)
        }

    }
}
