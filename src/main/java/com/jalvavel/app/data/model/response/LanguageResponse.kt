/*
 * A language entry with id, name and abbreviation, mapped from JSON keys and passed through
 * Parcels; the Parcel constructor must read in the exact order writeToParcel writes.
 */
package com.jalvavel.app.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LanguageResponse(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("abbr")
    var abbr: String? = null
) : Parcelable {
    /**
     * The first int decides whether a second int is read, so an id of 5 arrives as 1 then 5, and a
     * null id as 0 alone.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes the id value
        val id = id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // writeString accepts null, so the strings need no flag.
        parcel.writeString(name)
        parcel.writeString(abbr)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LanguageResponse> {
        override fun createFromParcel(parcel: Parcel): LanguageResponse {
            return LanguageResponse(parcel)
        }

        override fun newArray(size: Int): Array<LanguageResponse?> {
            return arrayOfNulls(size)
        }
    }
}
