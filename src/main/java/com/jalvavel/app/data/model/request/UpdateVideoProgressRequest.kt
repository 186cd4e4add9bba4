/*
 * Holds a progress update for a user and chapter, with the stop time and the fully watched marker
 * kept as strings under Gson-mapped JSON keys. It parcels them in the order userId, chapterId,
 * stopTime, isFullyWatched, and createFromParcel reads them back in that order.
 */
package com.jalvavel.app.data.model.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * stopTime and isFullyWatched default to "00:00:00" and "0" only when a caller omits them; an
 * explicit null replaces the default and is parcelled as null.
 */
data class UpdateVideoProgressRequest(
    @SerializedName("user_id") var userId : Int? = null,
    @SerializedName("chapter_id") var chapterId : Int?=null,
    @SerializedName("stop_time") var stopTime : String?="00:00:00",
    @SerializedName("is_fully_watched") var isFullyWatched : String?="0"
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable ints are written as a presence flag followed by the value
        val userId = this.userId
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userId)
        }
        val chapterId = this.chapterId
        if (chapterId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(chapterId)
        }
        // The two strings are written last, in this order. Swapping them here without swapping the
        // reads would exchange stopTime and isFullyWatched on restore.
        parcel.writeString(stopTime)
        parcel.writeString(isFullyWatched)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UpdateVideoProgressRequest> {
        override fun createFromParcel(parcel: Parcel): UpdateVideoProgressRequest {
            // Every argument is passed here, so the defaults never apply: a null string read from
            // the parcel stays null.
            return UpdateVideoProgressRequest(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UpdateVideoProgressRequest?> {
            return arrayOfNulls(size)
        }
    }

}
