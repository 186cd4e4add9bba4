/*
 * Generic API envelope: Gson maps code, message and a typed data payload.
 */
package com.jalvavel.app.data.model

import com.google.gson.annotations.SerializedName

data class ResponseBody<T>(
    @SerializedName("code")
    val responseCode: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    val data: T
)
