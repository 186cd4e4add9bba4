/*
 * Sends a user id with the should_disable value, which Gson serializes under the key "is_enabled".
 * Both ints are nullable and default to null. They are parcelled as a presence flag plus value, in
 * user-then-flag order, and the Parcel constructor reads them in that same order.
 */
package com.jalvavel.app.data.model.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DisableNotificationsRequest(
    @SerializedName("user_id")
    var userId: Int? = null,
    @SerializedName("is_enabled")
    var should_disable: Int? = null
) : Parcelable {
    // Nullable ints are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    /**
     * Example: userId = 5 and should_disable = 0 write 1, 5, 1, 0. Here the 0 is a real value
     * because its presence flag is 1.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val userId = this.userId
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userId)
        }
        // The local copy allows a smart cast to Int, since the property is a var.
        val should_disable = this.should_disable
        if (should_disable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(should_disable)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DisableNotificationsRequest> {
        override fun createFromParcel(parcel: Parcel): DisableNotificationsRequest {
            return DisableNotificationsRequest(parcel)
        }

        override fun newArray(size: Int): Array<DisableNotificationsRequest?> {
            return arrayOfNulls(size)
        }
    }
}
