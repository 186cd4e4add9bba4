/*
 * Gson model for the subscription details response. Each JSON key maps to a nullable var that
 * defaults to null, so a missing key stays null; the fragment then shows N/A for it.
 */
package com.jalvavel.app.ui.Subscription

import com.google.gson.annotations.SerializedName

data class SubscriptionDeatilsResponse(
    @SerializedName("account_creation_date")
    var accountCreationDate: String? = null,

    @SerializedName("free_plan_expiry")
    var freePlanExpiry: String? = null,

    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("letest_plan_expiry")
    var letestPlanExpiry: String? = null,

    @SerializedName("letest_plan_purchase")
    var letestPlanPurchase: String? = null
)
