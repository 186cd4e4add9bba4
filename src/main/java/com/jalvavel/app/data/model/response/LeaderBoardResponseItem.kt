/*
 * One leaderboard row whose fields Gson fills by the annotated JSON keys; every field is nullable
 * with a null default, so a missing key leaves it null.
 */
package com.jalvavel.app.data.model.response

import com.google.gson.annotations.SerializedName

data class LeaderBoardResponseItem(
    @SerializedName("percentage")
    var percentage: Any? = null,
    @SerializedName("first_name")
    var firstName: String? = null,
    @SerializedName("given_quiz")
    var givenQuiz: Int? = null,
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("last_name")
    var lastName: String? = null,
    @SerializedName("school_name")
    var schoolName: String? = null,
    @SerializedName("state_board")
    var stateBoard: Int? = null,
    @SerializedName("watched_video")
    var watchedVideo: Int? = null,
    @SerializedName("profile_image")
    var profile_image: String? = null,
    @SerializedName("grade")
    var grade: Int? = null,
    @SerializedName("correct_answer")
    var correct_answer: Int? = null,
    @SerializedName("individualscore")
    var individualscore: Int? = null
)
