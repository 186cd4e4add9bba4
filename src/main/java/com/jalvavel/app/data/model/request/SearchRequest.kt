/*
 * Holds an optional user id and search text, sent by Gson as user_id and search and parcelled in
 * that order: the flag and id first, then the string.
 */
package com.jalvavel.app.data.model.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SearchRequest(
    @SerializedName("user_id")
    var userId: Int? = null,

    @SerializedName("search")
    var search: String? = null
):Parcelable{
    // The nullable Int is stored as a presence flag followed by the value
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The local copy allows a smart cast from Int? to Int.
        val user = userId
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(user)
        }
        // readString returns null where null was written, so a null search round-trips without a
        // flag.
        parcel.writeString(search)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchRequest> {
        override fun createFromParcel(parcel: Parcel): SearchRequest {
            return SearchRequest(parcel)
        }

        override fun newArray(size: Int): Array<SearchRequest?> {
            return arrayOfNulls(size)
        }
    }
}
