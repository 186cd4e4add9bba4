/*
 * Wraps an optional list of questions for Gson and Parcel use. Writing emits a presence flag, the
 * count, then each Question through its own writeToParcel, and the Creator reads that sequence
 * back through Question.CREATOR.
 */
package com.jalvavel.app.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class QuizItem(@SerializedName("questions") var questions : List<Question>? =null) :Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
       // A null list is written as 0 alone; otherwise as 1, the size, then the questions, so an
       // empty list is written as 1 then 0.
       if(questions == null) parcel.writeInt(0)
        else {
           parcel.writeInt(1)
           parcel.writeInt(questions!!.size)
           questions!!.forEach {
               it.writeToParcel(parcel, flags)
           }
       }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuizItem> = Creator()
    }


    class Creator: Parcelable.Creator<QuizItem>{
        override fun createFromParcel(source: Parcel): QuizItem {
            val questions = if(source.readInt() == 0) null
            else {
               val size = source.readInt()
               // Exactly size questions are read, so the count must match what was written or
               // later reads shift.
               ArrayList<Question>(size).apply {
                  for (i in 0 until size){
                      add(Question.CREATOR.createFromParcel(source))
                  }
               }
            }
            return QuizItem(questions)
        }

        override fun newArray(size: Int): Array<QuizItem?> {
         return arrayOfNulls(size)
        }
    }
}
