/*
 * Carries one board id, serialized by Gson as "board_id", and passes it through a Parcel as a
 * single int.
 */
package com.jalvavel.app.data.model.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GradeRequest(
    @SerializedName("board_id")
    var boardId: Int

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This int is the only value written, and createFromParcel reads exactly one int back to
        // rebuild the request.
        parcel.writeInt(boardId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GradeRequest> {
        override fun createFromParcel(parcel: Parcel): GradeRequest {
            return GradeRequest(parcel.readInt())
        }

        override fun newArray(size: Int): Array<GradeRequest?> {
            return arrayOfNulls(size)
        }
    }
}
