/*
 * Wraps the chapters list from the JSON response so that it can be passed as a Parcelable. Each
 * chapter is written in Chapter's own parcel format after a presence flag and a count.
 */
package com.jalvavel.app.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ListChapterResponse(
    @SerializedName("chapters") var chapters: ArrayList<Chapter>? = null,
) : Parcelable{
    // A presence flag (0 = null) precedes the size and the chapters
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null
        else {
            // An empty list writes flag 1 and size 0, so it reads back as empty rather than null.
            val size = parcel.readInt()
            ArrayList<Chapter>(size).apply { repeat(size) { add(Chapter.CREATOR.createFromParcel(parcel)) } }
        }
    ) {
    }

    /**
     * This must mirror the constructor: 0 for a null list, or 1, then the size, then each chapter.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = chapters
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (chapter in list) {
                chapter.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android requires this companion to be named CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<ListChapterResponse> {
        override fun createFromParcel(parcel: Parcel): ListChapterResponse {
            return ListChapterResponse(parcel)
        }

        override fun newArray(size: Int): Array<ListChapterResponse?> {
            return arrayOfNulls(size)
        }
    }

}
