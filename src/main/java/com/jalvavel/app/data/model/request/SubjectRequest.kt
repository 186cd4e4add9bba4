/*
 * Holds an optional user id and subject id, mapped by Gson to user_id and subject_id and parcelled
 * user first, then subject, each with a presence flag.
 */
package com.jalvavel.app.data.model.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SubjectRequest(
    @SerializedName("user_id")
    var userId: Int? = null,

    @SerializedName("subject_id")
    var subjectId: Int? = null
) : Parcelable {
    // Each nullable Int is stored as a presence flag followed by the value
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the var into a local gives a stable value the compiler can smart-cast to Int.
        val user = userId
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(user)
        }
        val subject = subjectId
        // With user 7 and subject null, the parcel holds 1, 7, 0; reading gets flag 1, then 7,
        // then flag 0 and null.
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

    companion object CREATOR : Parcelable.Creator<SubjectRequest> {
        override fun createFromParcel(parcel: Parcel): SubjectRequest {
            return SubjectRequest(parcel)
        }

        override fun newArray(size: Int): Array<SubjectRequest?> {
            return arrayOfNulls(size)
        }
    }
}
