/*
 * Identifies a support ticket to delete by user id and ticket id. Both are nullable and default to
 * null. When parcelled, each id is written as a presence flag followed by its value, so the Parcel
 * constructor's paired reads stay aligned only if this order is kept.
 */
package com.jalvavel.app.data.model.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DeleteSupportTicketRequest(
    @SerializedName("user_id")
    var userId: Int? = null,
    @SerializedName("ticket_id")
    var ticketId: Int? = null
) : Parcelable {
    // Nullable ints are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    /**
     * Example: userId = 12 and ticketId = 40 write 1, 12, 1, 40. If ticketId is null, only 1, 12,
     * 0 are written, and the constructor then skips the second value read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val userId = this.userId
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userId)
        }
        val ticketId = this.ticketId
        // Writing 0 alone tells the reader not to consume a value for this field.
        if (ticketId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ticketId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeleteSupportTicketRequest> {
        override fun createFromParcel(parcel: Parcel): DeleteSupportTicketRequest {
            return DeleteSupportTicketRequest(parcel)
        }

        override fun newArray(size: Int): Array<DeleteSupportTicketRequest?> {
            return arrayOfNulls(size)
        }
    }
}
