/*
 * One score row whose @SerializedName keys map snake_case JSON names onto camelCase properties,
 * all declared non-null and mutable.
 */
package com.jalvavel.app.ui.LeaderBoard

import com.google.gson.annotations.SerializedName

/**
 * Equality and hashCode compare all twelve properties, and percentage is a String, so parse it
 * before doing arithmetic.
 */
data class YourScoredResponseItem(
    @SerializedName("correct_answer")
    var correctAnswer: Int,
    @SerializedName("first_name")
    var firstName: String,
    @SerializedName("given_quiz")
    var givenQuiz: Int,
    @SerializedName("grade")
    var grade: Int,
    @SerializedName("id")
    var id: Int,
    @SerializedName("individualscore")
    var individualscore: Int,
    @SerializedName("last_name")
    var lastName: String,
    @SerializedName("percentage")
    var percentage: String,
    @SerializedName("profile_image")
    var profileImage: String,
    @SerializedName("school_name")
    var schoolName: String,
    @SerializedName("state_board")
    var stateBoard: Int,
    @SerializedName("watched_video")
    var watchedVideo: Int
)
