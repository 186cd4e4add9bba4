/*
 * Carries a user's quiz answers for one chapter, with review state and total time, as a
 * Gson-mapped request that can also travel as a Parcelable. Each nullable Int or Boolean is
 * parceled as an int presence flag followed by its value, and the answer list is parceled as a
 * flag, a size, then one flagged UserQuiz per entry. The reading constructors must consume ints in
 * the same order the writers emit them.
 */
package com.jalvavel.app.data.model.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The defaults only fill constructor arguments that are left out; every property can still be set
 * to null.
 */
data class QuizResultSubmitRequest(

        @SerializedName("user_id")
        var userId: Int? = null,

        @SerializedName("chapter_id")
        var chapterId: Int? = null,
        @SerializedName("review")
        var review: String? = "No",
        @SerializedName("review_cycle")
        var reviewCycle: Int? = 0,

        @SerializedName("total_time_to_finish")
        var totalTimeTaken: String? = "00:00:00",

        @SerializedName("user_quiz")
        var userQuiz: ArrayList<UserQuiz?>? = null
) : Parcelable {
    /**
     * Each nullable Int reads its presence flag first and reads the value only if the flag is
     * nonzero. The order of reads mirrors writeToParcel field by field.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) {
                null
            } else {
                // The size is read only when the list flag was 1, and it sets how many flagged
                // entries follow.
                val size = parcel.readInt()
                val list = ArrayList<UserQuiz?>(size)
                for (i in 0 until size) {
                    // Each entry has its own flag, so null elements survive the round trip in
                    // place.
                    list.add(if (parcel.readInt() == 0) null else UserQuiz.CREATOR.createFromParcel(parcel))
                }
                list
            }
    ) {
    }

    /**
     * Nullable Strings go through writeString directly, because Parcel records null Strings
     * itself.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are written as a presence flag followed by the value
        val userId = this.userId
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userId)
        }
        val chapterId = this.chapterId
        if (chapterId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(chapterId)
        }
        parcel.writeString(review)
        val reviewCycle = this.reviewCycle
        if (reviewCycle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(reviewCycle)
        }
        parcel.writeString(totalTimeTaken)
        // For a list [q, null], the written ints are 1, 2, 1, q's fields, 0.
        val userQuiz = this.userQuiz
        if (userQuiz == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userQuiz.size)
            for (quiz in userQuiz) {
                // A null entry writes only its 0 flag and no fields.
                if (quiz == null) {
                    parcel.writeInt(0)
                    continue
                }
                parcel.writeInt(1)
                quiz.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuizResultSubmitRequest> {
        override fun createFromParcel(parcel: Parcel): QuizResultSubmitRequest {
            return QuizResultSubmitRequest(parcel)
        }

        override fun newArray(size: Int): Array<QuizResultSubmitRequest?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * One answered question; the JSON key for isCorrect is "id_correct".
     */
    data class UserQuiz(
            @SerializedName("question_id")
            var questionId: Int? = null,

            @SerializedName("given_answer")
            var givenAnswer: Int? = null,

            @SerializedName("id_correct")
            var isCorrect: Boolean? = null
    ): Parcelable{
        /**
         * For isCorrect, a nonzero flag means a second int follows, and that int is turned back
         * into a Boolean.
         */
        constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val questionId = this.questionId
            if (questionId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(questionId)
            }
            val givenAnswer = this.givenAnswer
            if (givenAnswer == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(givenAnswer)
            }
            // A Boolean is written as flag 1 then 1 for true or 0 for false, so true becomes 1,1,
            // false becomes 1,0, and null becomes 0.
            val isCorrect = this.isCorrect
            if (isCorrect == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (isCorrect) 1 else 0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * This static CREATOR is also used directly by the outer reading constructor for each
         * non-null list entry.
         */
        companion object CREATOR : Parcelable.Creator<UserQuiz> {
            override fun createFromParcel(parcel: Parcel): UserQuiz {
                return UserQuiz(parcel)
            }

            override fun newArray(size: Int): Array<UserQuiz?> {
                return arrayOfNulls(size)
            }
        }
    }
}
