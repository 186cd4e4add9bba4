/*
 * Describes a plan card's text, image resource ids and in-app plan id.
 */
package com.jalvavel.app.ui.Subscription

import com.google.gson.annotations.SerializedName

class PlanData(
    val title: String,
    val description: String,
    val imageUrl: Int,
    val backgroundImage: Int,
    val button: Int,
    @SerializedName("in_app_plan_id")
    var inAppPlanId: String? = null,
)
