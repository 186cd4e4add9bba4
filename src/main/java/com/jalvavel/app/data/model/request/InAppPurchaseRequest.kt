/*
 * Gson request body of six nullable strings named by their SerializedName keys; each defaults to
 * null, and the auto-renewing flag is text, not a boolean.
 */
package com.jalvavel.app.data.model.request

import com.google.gson.annotations.SerializedName

data class InAppPurchaseRequest(
    @SerializedName("purchase_token")
    var purchaseToken: String? = null,

    @SerializedName("purchase_id")
    var purchaseId: String? = null,

    @SerializedName("device_type")
    var deviceType: String? = null,

    @SerializedName("auto_renewing")
    var autoRenewing: String? = null,

    @SerializedName("plan_name")
    var planName: String? = null,

    @SerializedName("plan_id")
    var planId: String? = null
)
