/*
 * Holds a support ticket's category, title and description, mapped by Gson and parceled as three
 * strings in that order.
 */
package com.jalvavel.app.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class SupportTicketItem(@SerializedName("category") val category : String,
                        @SerializedName("title") val title : String,
                        @SerializedName("description") val description: String) : Parcelable
{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This order is the contract with Creator: swapping two writes would swap those fields on
        // read without any error.
        parcel.writeString(category)
        parcel.writeString(title)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SupportTicketItem> {
        /**
         * The reads follow the write order, and because every field is non-null, each readString
         * result is asserted non-null.
         */
        override fun createFromParcel(parcel: Parcel): SupportTicketItem {
            return SupportTicketItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SupportTicketItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SupportTicketItem> = Creator()
    }

}
