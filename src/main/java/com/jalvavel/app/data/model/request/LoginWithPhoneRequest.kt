/*
 * Holds phone login fields for Gson, sending password under "login_pin", and parcels the three
 * strings in a fixed order.
 */
package com.jalvavel.app.data.model.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LoginWithPhoneRequest(
    @SerializedName("country_code")
    var country_code: String? = null,

    @SerializedName("phone_number")
    var phone_number: String? = null,

    @SerializedName("login_pin")
    var password: String? = null,

    ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match createFromParcel, which passes its reads to the constructor
        // by position; swapping two writes would silently swap values such as country code and
        // phone number.
        parcel.writeString(country_code)
        parcel.writeString(phone_number)
        parcel.writeString(password)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoginWithPhoneRequest> {
        override fun createFromParcel(parcel: Parcel): LoginWithPhoneRequest {
            return LoginWithPhoneRequest(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LoginWithPhoneRequest?> {
            return arrayOfNulls(size)
        }
    }
}
