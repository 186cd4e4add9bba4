/*
 * Holds a required board id, sent by Gson under the key state_board and parcelled as a single Int.
 */
package com.jalvavel.app.data.model.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SchoolRequest(
    @SerializedName("state_board")
    var boardId: Int
): Parcelable{
    /**
     * Reads back the one Int that writeToParcel wrote; the value is not nullable, so no presence
     * flag is needed.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(boardId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SchoolRequest> {
        override fun createFromParcel(parcel: Parcel): SchoolRequest {
            return SchoolRequest(parcel)
        }

        override fun newArray(size: Int): Array<SchoolRequest?> {
            return arrayOfNulls(size)
        }
    }
}
