/*
 * Carries a user's profile fields as a Gson-mapped request body that can also be passed between
 * Android components as a Parcelable. The secondary constructor rebuilds an instance by reading
 * values in exactly the order writeToParcel writes them, and the CREATOR companion exposes that
 * constructor to the Parcel framework.
 */
package com.jalvavel.app.data.model.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName gives the JSON key Gson uses for the property; defaults apply only to
 * omitted constructor arguments.
 */
data class ProfileRequest(
        @SerializedName("email") var email: String? = null,
        @SerializedName("first_name") var firstName: String,
        @SerializedName("grade") var grade: Int,
        @SerializedName("last_name") var lastName: String,
        @SerializedName("school") var school: Int? = 0,
        @SerializedName("state_board") var stateBoard: Int,
        @SerializedName("school_name") var schoolName: String = "",
        @SerializedName("profile_image") var imageUrl: String? = null,
        @SerializedName("mobile_no") var phone: String = "",
        @SerializedName("flag") var flag: String = "Signup",
        @SerializedName("login_pin") var login_pin:String? = null
) : Parcelable {

    /**
     * Reads fields in the same order writeToParcel writes them, so any reordering or added field
     * must change both. Non-null String properties use !! and throw if the parcel held null.
     * School reads its presence flag first and reads a value only when the flag is nonzero.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(firstName)
        parcel.writeInt(grade)
        parcel.writeString(lastName)
        // Nullable values are written as a presence flag followed by the value
        val school = this.school
        // A null school is written as flag 0 with no value; 7 is written as 1 then 7.
        if (school == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(school)
        }
        parcel.writeInt(stateBoard)
        parcel.writeString(schoolName)
        parcel.writeString(imageUrl)
        parcel.writeString(phone)
        parcel.writeString(flag)
        parcel.writeString(login_pin)
    }

    /**
     * Zero means no file descriptors or other special objects are in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR produces the static CREATOR field that Parcelable requires for
     * unparceling.
     */
    companion object CREATOR : Parcelable.Creator<ProfileRequest> {
        override fun createFromParcel(parcel: Parcel): ProfileRequest {
            return ProfileRequest(parcel)
        }

        override fun newArray(size: Int): Array<ProfileRequest?> {
            return arrayOfNulls(size)
        }
    }
}
