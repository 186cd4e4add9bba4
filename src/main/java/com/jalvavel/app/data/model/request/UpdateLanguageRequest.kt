/*
 * Carries a user id and an abbr string, named user_id and abbr in the JSON that Gson produces, and
 * parcels them for passing between Android components. writeToParcel and createFromParcel must
 * keep the same field order: the userId flag and value first, then abbr.
 */
package com.jalvavel.app.data.model.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UpdateLanguageRequest(
    @SerializedName("user_id")
    var userId: Int? = null,
    @SerializedName("abbr")
    var abbr: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable ints are written as a presence flag followed by the value
        val userId = this.userId
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userId)
        }
        parcel.writeString(abbr)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UpdateLanguageRequest> {
        override fun createFromParcel(parcel: Parcel): UpdateLanguageRequest {
            // Kotlin evaluates arguments left to right, so the flag is read before the value. A
            // parcel holding 1 then 42 yields userId 42, while a 0 yields null and no second int
            // is read.
            return UpdateLanguageRequest(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UpdateLanguageRequest?> {
            return arrayOfNulls(size)
        }
    }
}
