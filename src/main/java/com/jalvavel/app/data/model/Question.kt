/*
 * Models a quiz question that Gson fills from the keys options, correctIndex, question and time.
 * It flattens into a Parcel in a fixed field order, and the nested Creator reads that order back.
 */
package com.jalvavel.app.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Question(
    @SerializedName("options")
    var options: List<String>? = null,
    @SerializedName("correctIndex")
    var correctIndex: Int? = null,
    @SerializedName("question")
    var question: String? = null,
    @SerializedName("time")
    var time: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(options)
        // A leading 0 marks a missing index, 1 is followed by the value
        val correctIndex = correctIndex
        if (correctIndex == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(correctIndex)
        }
        parcel.writeString(question)
        parcel.writeString(time)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Question> {
        override fun createFromParcel(parcel: Parcel): Question {
            // Arguments are evaluated left to right, so the reads follow the write order: index 2
            // reads back as 1 then 2, and null as 0 alone.
            return Question(
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Question?> {
            return arrayOfNulls(size)
        }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Question> = Creator()
    }
}
