/*
 * Carries an optional chapter id and subject id, sent by Gson under the keys chapter_id and
 * subject_id and passed between Android components as a Parcelable. writeToParcel and the private
 * constructor must handle the fields in the same order, chapter then subject, or values land in
 * the wrong property.
 */
package com.jalvavel.app.data.model.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RecommendedVideoRequest(
    @SerializedName("chapter_id")
    var chapter_id: Int? = null,

    @SerializedName("subject_id")
    var subjectId: Int? = null
) : Parcelable {
    // Each nullable Int is stored as a presence flag followed by the value
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the var into a local lets the compiler smart-cast it to Int for writeInt.
        val chapterId = chapter_id
        if (chapterId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // With chapter 5 and no subject, the parcel holds 1, 5, 0.
            parcel.writeInt(chapterId)
        }
        val subject = subjectId
        if (subject == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subject)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecommendedVideoRequest> {
        override fun createFromParcel(parcel: Parcel): RecommendedVideoRequest {
            return RecommendedVideoRequest(parcel)
        }

        override fun newArray(size: Int): Array<RecommendedVideoRequest?> {
            return arrayOfNulls(size)
        }
    }
}
