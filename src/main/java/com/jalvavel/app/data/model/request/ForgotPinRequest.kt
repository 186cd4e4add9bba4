/*
 * Gson-only body pairing a country code with a mobile number. It is not Parcelable.
 */
package com.jalvavel.app.data.model.request

import com.google.gson.annotations.SerializedName

data class ForgotPinRequest(
    @SerializedName("country_code")
    var country_code: String,
    @SerializedName("mobile_no")
    var mobileNo: String
)
