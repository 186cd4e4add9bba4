/*
 * Describes a chapter request with a user id, a chapter id and a video type. Every field is
 * nullable and defaults to null, so an instance can be built empty and filled in later. Parcelling
 * writes a presence flag before each int and writes the string directly, and the Parcel
 * constructor must mirror that layout exactly.
 */
package com.jalvavel.app.data.model.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ChapterRequest(
    @SerializedName("user_id")
    var userId: Int? = null,
    @SerializedName("chapter_id")
    var chapterId: Int? = null,
    @SerializedName("video_type")
    var videoType: String? = null
) : Parcelable {
    // Nullable ints are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The field is copied into a local because a mutable property cannot be smart-cast to Int
        // after the null check.
        val userId = this.userId
        // Example: userId = 7 and chapterId = null write the ints 1, 7, 0, followed by the video
        // type.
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
        // No flag is needed here because writeString accepts null and readString returns it as
        // null.
        parcel.writeString(videoType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChapterRequest> {
        override fun createFromParcel(parcel: Parcel): ChapterRequest {
            return ChapterRequest(parcel)
        }

        override fun newArray(size: Int): Array<ChapterRequest?> {
            return arrayOfNulls(size)
        }
    }
}
