/*
 * Carries a country code, phone number and PIN for PIN creation. The password property is sent
 * under the JSON key "login_pin". All three strings are non-null, are parcelled in declaration
 * order, and are read back in that order.
 */
package com.jalvavel.app.data.model.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CreatePinRequest(
    @SerializedName("country_code")
    var country_code: String,
    @SerializedName("phone_number")
    var phone_number: String,
    @SerializedName("login_pin")
    var password: String
): Parcelable {
    /**
     * The order must match writeToParcel. The !! throws if any string was parcelled as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(country_code)
        parcel.writeString(phone_number)
        parcel.writeString(password)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The framework uses this to rebuild instances and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<CreatePinRequest> {
        override fun createFromParcel(parcel: Parcel): CreatePinRequest {
            return CreatePinRequest(parcel)
        }

        override fun newArray(size: Int): Array<CreatePinRequest?> {
            return arrayOfNulls(size)
        }
    }
}
