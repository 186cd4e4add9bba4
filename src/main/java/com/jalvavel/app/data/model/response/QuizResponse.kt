package com.jalvavel.app.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Data of user/getQuestions: the chapter's quiz questions.
 */
data class QuizResponse(
    @SerializedName("questions")
    var questions: List<Question>? = null
)
