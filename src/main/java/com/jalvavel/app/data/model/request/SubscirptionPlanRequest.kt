/*
 * Holds optional board and grade ids as strings, sent by Gson as board_id and grade_id and
 * parcelled as two strings, board first.
 */
package com.jalvavel.app.data.model.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SubscirptionPlanRequest(
    @SerializedName("board_id")
    var board_id: String ? = null,

    @SerializedName("grade_id")
    var grade_id: String ? = null
): Parcelable{
    /**
     * readString returns null where null was written, so both nullable fields round-trip without
     * flags; the read order must match writeToParcel.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(board_id)
        parcel.writeString(grade_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubscirptionPlanRequest> {
        override fun createFromParcel(parcel: Parcel): SubscirptionPlanRequest {
            return SubscirptionPlanRequest(parcel)
        }

        override fun newArray(size: Int): Array<SubscirptionPlanRequest?> {
            return arrayOfNulls(size)
        }
    }


}
