/*
 * Holds a user's profile in two forms. Gson reads it from JSON, with each field's SerializedName
 * giving the JSON key. It is also a Parcelable, so it can travel in a Bundle or Intent. The nested
 * StateBoard, Grade and School types follow the same pattern, so both mappings recurse into them
 * and into the Chapter list.
 */
package com.jalvavel.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. Gson
 * uses it, so keys missing from the JSON keep these defaults: the change counts stay 0 and
 * notifications stay true. An explicit JSON null still sets the field to null.
 */
@Parcelize
data class User(

    @field:SerializedName("id")
    var id: Int? = null,

    @field:SerializedName("first_name")
    var firstName: String? = null,
    @field:SerializedName("last_name")
    var lastName: String? = null,
    @field:SerializedName("email")
    var email: String? = null,
    @field:SerializedName("profile_image")
    var profileImage: String? = null,
    @field:SerializedName("country_code")
    var countryCode: String? = null,
    @field:SerializedName("mobile_no")
    var mobileNo: String? = null,
    @field:SerializedName("token")
    var token: String? = null,
    @field:SerializedName("state_board")
    var stateBoard: StateBoard? = null,
    @field:SerializedName("grade")
    var grade: Grade? = null,

    @field:SerializedName("school")
    var school: School? = null,

    @field:SerializedName("signup_steps")
    var signupSteps: String? = null,
    @field:SerializedName("language")
    var language: String? = null,

    @field:SerializedName("is_incomplete")
    var isIncomplete: Boolean? = null,

    @field:SerializedName("mobile_change")
    var mobileChangeCount: Int? = 0,

    @field:SerializedName("flag_board_change")
    var boardChangeCount: Int? = 0,

    @field:SerializedName("flag_grade_change")
    var gradeChangeCount: Int? = 0,

    @field:SerializedName("flag_school_change")
    var schoolChangeCount: Int? = 0,

    @field:SerializedName("should_change_mobile")
    var shouldChangeMobile: Boolean? = null,

    @field:SerializedName("should_change_school")
    var shouldChangeSchool: Boolean? = null,

    @field:SerializedName("should_change_grade")
    var shouldChangeGrade: Boolean? = null,

    @field:SerializedName("should_change_state_board")
    var shouldChangeStateBoard: Boolean? = null,

    @field:SerializedName("downloaded_chapters")
    var downloadedChapters: List<Chapter>? = null,

    @field:SerializedName("is_notification_enabled")
    var isNotificationEnabled: Boolean? = true,

    @field:SerializedName("privacy_policy")
    var privacyPolicy: String? = null,

    @field:SerializedName("about_us")
    var aboutUs: String? = null,

    @field:SerializedName("terms_condition")
    var termsCondition: String? = null,

    @field:SerializedName("faq")
    var faq: String? = null,


    @field:SerializedName("is_password")
    var is_password: String? = null,


    @field:SerializedName("login_pin")
    var login_pin: String? = null

) : Parcelable {

    // Board entry whose label is read from the JSON key "board", not "name".
    @Parcelize
    data class StateBoard(

        @field:SerializedName("id")
        var id: Int? = null,

        @field:SerializedName("board")
        var name: String? = null,
    ) : Parcelable {

        /**
         * Returns the label text. A null name gives the four-character string "null" rather than
         * throwing, because toString on a nullable receiver handles null.
         */
        override fun toString(): String = name.toString()
    }

    @Parcelize
    data class Grade(
        @field:SerializedName("id")
        var id: Int? = null,
        @field:SerializedName("grade")
        var name: String? = null,
    ) : Parcelable {

        /**
         * Same rule as StateBoard: the grade label, or "null" when it is absent.
         */
        override fun toString(): String = name.toString()
    }

    @Parcelize
    data class School(

        @field:SerializedName("id")
        var id: Int? = null,

        @field:SerializedName("school_name")
        var name: String? = null
    ) :
        Parcelable {

        /**
         * Gives the school label read from "school_name", or "null" when it is missing.
         */
        override fun toString(): String = name.toString()
    }

    companion object {
        /**
         * Declared const, so callers get this value inlined at compile time.
         */
        const val KEY = "user"
    }
}
