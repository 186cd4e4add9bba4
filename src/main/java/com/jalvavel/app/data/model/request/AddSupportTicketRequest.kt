/*
 * Carries a new support ticket's description, category, title and user id. Gson maps each property
 * to its snake_case JSON key, and Parcelable lets the object pass between Android components. The
 * Parcel constructor must read fields in the same order writeToParcel writes them: description,
 * category, title, user id.
 */
package com.jalvavel.app.data.model.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AddSupportTicketRequest(
    @SerializedName("description")
    var description: String,
    @SerializedName("issue_category")
    var issueCategory: Int,
    @SerializedName("title")
    var title: String,
    @SerializedName("user_id")
    var userId: Int
): Parcelable {
    /**
     * Reads the values back in write order. readString()!! throws a NullPointerException if a null
     * string was parcelled, because both strings are non-null properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeInt(issueCategory)
        parcel.writeString(title)
        parcel.writeInt(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must be named CREATOR for the framework to find it when unparcelling. newArray returns an
     * all-null array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<AddSupportTicketRequest> {
        override fun createFromParcel(parcel: Parcel): AddSupportTicketRequest {
            return AddSupportTicketRequest(parcel)
        }

        override fun newArray(size: Int): Array<AddSupportTicketRequest?> {
            return arrayOfNulls(size)
        }
    }
}
