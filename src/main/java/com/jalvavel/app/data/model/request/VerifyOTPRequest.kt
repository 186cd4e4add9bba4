/*
 * Carries a country code, device token, mobile number and otp string, plus an optional userId and
 * is_forgot, under snake_case JSON keys set by Gson. It parcels the four required strings first
 * and then the two ints as flagged values. createFromParcel reads in the same order and asserts
 * that the strings are non-null, matching the constructor's non-null types.
 */
package com.jalvavel.app.data.model.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * is_forgot defaults to 0 while userId defaults to null. Both are nullable, so either can be
 * written as absent with a single 0 flag.
 */
data class VerifyOTPRequest(
    @SerializedName("country_code")
    var countryCode: String,
    @SerializedName("device_token")
    var deviceToken: String,
    @SerializedName("mobile_no")
    var mobileNo: String,
    @SerializedName("otp")
    var otp: String,
    @SerializedName("user_id")
    var userId: Int? = null,
    @SerializedName("is_forgot")
    var is_forgot: Int? = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(countryCode)
        parcel.writeString(deviceToken)
        parcel.writeString(mobileNo)
        parcel.writeString(otp)
        // Nullable ints are written as a presence flag followed by the value
        val userId = this.userId
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userId)
        }
        val is_forgot = this.is_forgot
        if (is_forgot == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(is_forgot)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VerifyOTPRequest> {
        override fun createFromParcel(parcel: Parcel): VerifyOTPRequest {
            return VerifyOTPRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<VerifyOTPRequest?> {
            return arrayOfNulls(size)
        }
    }
}
