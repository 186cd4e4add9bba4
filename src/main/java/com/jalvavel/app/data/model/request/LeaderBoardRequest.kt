/*
 * Carries one optional type string, sent by Gson as "type", and parcels it as a single string.
 */
package com.jalvavel.app.data.model.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LeaderBoardRequest(

    @SerializedName("type")
    var type: String? = null,

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LeaderBoardRequest> {
        override fun createFromParcel(parcel: Parcel): LeaderBoardRequest {
            // A null written in writeToParcel comes back null here, and the nullable field accepts
            // it, so an unset type survives the round trip.
            return LeaderBoardRequest(parcel.readString())
        }

        override fun newArray(size: Int): Array<LeaderBoardRequest?> {
            return arrayOfNulls(size)
        }
    }
}
