package com.jalvavel.app.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * One quiz question. time ("HH:MM:SS") is where the video explains it; options holds four answers,
 * the right one with isCorrect 1.
 */
data class Question(
    @SerializedName("question_id")
    var questionId: Int? = null,
    @SerializedName("question")
    var question: String? = null,
    @SerializedName("time")
    var time: String? = null,
    @SerializedName("options")
    var options: List<Option?>? = null
) {
    data class Option(
        @SerializedName("option_id")
        var optionId: Int? = null,
        @SerializedName("value")
        var value: String? = null,
        @SerializedName("is_correct")
        var isCorrect: Int? = null
    )
}
