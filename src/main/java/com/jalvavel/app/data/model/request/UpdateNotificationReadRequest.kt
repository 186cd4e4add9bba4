/*
 * Carries userId, notificationId and readStatus under Gson-mapped JSON keys, and parcels them in a
 * fixed order that createFromParcel mirrors: each int's flag and value, then the string. Adding or
 * reordering a field means changing both methods together, or every later field is read from the
 * wrong position.
 */
package com.jalvavel.app.data.model.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UpdateNotificationReadRequest(
    @SerializedName("user_id") var userId : Int?=null,
    @SerializedName("notification_id") var notificationId : Int?=null,
    @SerializedName("read_status") var readStatus : String?=null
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
        // A null notificationId takes one int in the parcel and a present one takes two, so the
        // string's position depends on both earlier flags.
        val notificationId = this.notificationId
        if (notificationId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(notificationId)
        }
        parcel.writeString(readStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UpdateNotificationReadRequest> {
        override fun createFromParcel(parcel: Parcel): UpdateNotificationReadRequest {
            // Each flag decides whether the next int belongs to the field. For example, ints 1, 7,
            // 0 give userId 7 and notificationId null, and then readStatus is read.
            return UpdateNotificationReadRequest(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UpdateNotificationReadRequest?> {
            return arrayOfNulls(size)
        }
    }
}
