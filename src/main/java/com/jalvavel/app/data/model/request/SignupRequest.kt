/*
 * Carries signup data with Gson keys country_code, mobile_no, device_token and user_id. The
 * country code and mobile number are required, while the device token and user id are optional.
 * Fields are parcelled in declaration order, and the private constructor reads them back in that
 * same order.
 */
package com.jalvavel.app.data.model.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SignupRequest(
    @SerializedName("country_code")
    var countryCode: String,

    @SerializedName("mobile_no")
    var mobileNo: String,

    @SerializedName("device_token")
    var deviceToken: String ? = null,

    @SerializedName("user_id")
    var userId: Int ? = null
): Parcelable {
    // The nullable Int is stored as a presence flag followed by the value
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // countryCode and mobileNo are non-null, so the constructor's !! on the first two
        // readString calls holds for parcels this method wrote.
        parcel.writeString(countryCode)
        parcel.writeString(mobileNo)
        parcel.writeString(deviceToken)
        val user = userId
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(user)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SignupRequest> {
        override fun createFromParcel(parcel: Parcel): SignupRequest {
            return SignupRequest(parcel)
        }

        override fun newArray(size: Int): Array<SignupRequest?> {
            return arrayOfNulls(size)
        }
    }
}
