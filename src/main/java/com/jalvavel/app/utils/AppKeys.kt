/*
 * Holds the string constants shared across the app: filter values, preference and intent extra
 * keys, notification type keys, broadcast actions, support ticket statuses, download service
 * actions and push message fields. Nested objects group the broadcast, service and push values so
 * that callers write names such as AppKeys.FCM.NotificationTag.CHECKOUT. The sender and the
 * receiver of a value must use the same constant, because only the string itself is passed between
 * them.
 */
package com.jalvavel.app.utils

object AppKeys {

    // AWS KEYS
    public const val AWSACKEY_LIVE = "aws_ac_key_live"
    public const val AWSSCKEY_LIVE = "aws_sc_key_live"

    // ALL FILTER
    const val CONTINUE_WATCHING = "continue"
    /**
     * These filter values are short lowercase words, not upper-case key names like most other
     * members, so any comparison must use them exactly as written.
     */
    const val RECENTLY_WATCHING = "watched"

    // RECENTLY VIDEO WATCHING PROGRESS VALUE
    const val KEY_PROGRESS: String = "progress"

    // RECEIVE FROM NOTIFICATIONS
    const val KEY_NOTIFICATIONS_SIGNUP = "KEY_NOTIFICATIONS_SIGNUP"
    /**
     * The string here is not the same as the constant's name, so anything that matches on the raw
     * value must use the string, not the name.
     */
    const val KEY_NOTIFICATIONS_FROM_ADMIN = "KEY_NOTIFICATIONS_FROM_ANDROID"
    const val KEY_NOTIFICATIONS_BUY_SUBSCRIPTION = "KEY_NOTIFICATIONS_BUY_SUBSCRIPTION"
    const val KEY_NOTIFICATIONS_RENEW_SUBSCRIPTION = "KEY_NOTIFICATIONS_RENEW_SUBSCRIPTION"
    const val KEY_NOTIFICATIONS_EXPIRED_SUBSCRIPTION = "KEY_NOTIFICATIONS_EXPIRED_SUBSCRIPTION"
    /**
     * The value spans two lines only for layout and is the same text as the name.
     */
    const val KEY_NOTIFICATIONS_SUBSCRIPTION_OVER_IN_SOME_DAY =
        "KEY_NOTIFICATIONS_SUBSCRIPTION_OVER_IN_SOME_DAY"
    const val KEY_NOTIFICATIONS_LESS_OPEN_APP_DAY = "KEY_NOTIFICATIONS_LESS_OPEN_APP_DAY"
    const val KEY_NOTIFICATIONS_LESS_OPEN_APP_WEEK = "KEY_NOTIFICATIONS_LESS_OPEN_APP_WEEK"
    const val KEY_NOTIFICATIONS_LESS_VIDEO_VIEW_DAY = "KEY_NOTIFICATIONS_LESS_VIDEO_VIEW_DAY"
    const val KEY_NOTIFICATIONS_LESS_VIDEO_VIEW_WEEK = "KEY_NOTIFICATIONS_LESS_VIDEO_VIEW_WEEK"
    const val KEY_NOTIFICATIONS_MORE_OPEN_APP_DAY = "KEY_NOTIFICATIONS_MORE_OPEN_APP_DAY"
    const val KEY_NOTIFICATIONS_MORE_OPEN_APP_WEEK = "KEY_NOTIFICATIONS_MORE_OPEN_APP_WEEK"
    const val KEY_NOTIFICATIONS_MORE_VIDEO_VIEW_DAY = "KEY_NOTIFICATIONS_MORE_VIDEO_VIEW_DAY"
    const val KEY_NOTIFICATIONS_MORE_VIDEO_VIEW_WEEK = "KEY_NOTIFICATIONS_MORE_VIDEO_VIEW_WEEK"
    const val KEY_NOTIFICATIONS_MORE_TEST_TAKE_VIDEO = "KEY_NOTIFICATIONS_MORE_TEST_TAKE_VIDEO"
    const val KEY_NOTIFICATIONS_MORE_TEST_TAKE_WEEK = "KEY_NOTIFICATIONS_MORE_TEST_TAKE_WEEK"
    /**
     * For this constant and the next, the string value does not repeat the constant's name, so raw
     * values must be matched by the string.
     */
    const val KEY_NOTIFICATIONS_MORE_LESS_TEST_TAKE_DAY = "KEY_NOTIFICATIONS_LESS_TEST_TAKE_DAY"
    const val KEY_NOTIFICATIONS_MORE_LESS_TEST_TAKE_WEEK = "KEY_NOTIFICATIONS_LESS_TEST_TAKE_WEEK"
    const val KEY_NOTIFICATION_NEW_CHAPTER_ADDED = "KEY_NOTIFICATION_NEW_CHAPTER_ADDED"

    /**
     * Each of these keys has the same text as its name, so the constant and a literal copy of its
     * name are the same string.
     */
    const val KEY_PHONE_NUMBER = "KEY_PHONE_NUMBER"
    const val KEY_COUNTRY_CODE = "KEY_COUNTRY_CODE"
    const val KEY_USER = "KEY_USER"
    const val KEY_GRADE = "KEY_GRADE"
    const val KEY_BOARD = "KEY_BOARD"
    const val KEY_SCHOOL = "KEY_SCHOOL"
    const val KEY_SUBJECT = "KEY_SUBJECT"
    const val KEY_CHAPTER = "KEY_CHAPTER"
    const val KEY_SELECTED_LANGUAGE ="KEY_SELECTED_LANGUAGE"

    // SHARED PREFERENCES FOR FIRST TIME USER
    const val KEY_FIRST_TIME = "KEY_FIRST_TIME"

    // BROADCAST KEYS
    object Broadcast {
        // NOTIFICATION FRAGMENT
        const val UPDATE_NOTIFICATION_FRAGMENT = "UPDATE_NOTIFICATION_FRAGMENT"
        /**
         * Broadcast action strings; a receiver only gets the broadcast if it filters on the same
         * constant.
         */
        const val UPDATE_NOTIFICATION_COUNT = "UPDATE_NOTIFICATION_COUNT"

        //UPDATE VIDEO PROGRESS
        const val UPDATE_VIDEO_PROGRESS = "UPDATE_VIDEO_PROGRESS"
    }

    //TOPBAR KEYS
    const val KEY_SEARCH = "KEY_SEARCH"

    //APPROVAL REQUEST KEYS
    const val KEY_REQUEST = "KEY_REQUEST"

    // INTENT KEYS
    const val SCHOOL_REQUEST = "SCHOOL_REQUEST"
    /**
     * Request keys, sent with an intent to say which of school, grade or board is being asked for.
     */
    const val GRADE_REQUEST = "GRADE_REQUEST"
    const val BOARD_REQUEST = "BOARD_REQUEST"

    // OPENED FROM SPLASH OR QUIZ
    const val KEY_IS_FROM_SPLASH = "KEY_IS_FROM_SPLASH"
    const val KEY_IS_FROM_QUIZ = "KEY_IS_FROM_QUIZ"

    // CHANGE PHONE NUMBER
    const val KEY_CHANGE_PHONE_NUMBER = "KEY_CHANGE_PHONE_NUMBER"
    const val KEY_CHANGE_PHONE_NUMBER_SUCCESS = "KEY_CHANGE_PHONE_NUMBER_SUCCESS"
    const val KEY_CHANGE_LANGUAGE = "KEY_CHANGE_LANGUAGE"
    const val KEY_WEB_VIEW = "KEY_WEB_VIEW"
    const val KEY_WEB_VIEW_TITLE = "KEY_WEB_VIEW_TITLE"

    // SUPPORT TICKET
    const val SUPPORT_TICKET_REQUEST = "SUPPORT_TICKET_REQUEST"
    const val SUPPORT_TICKET = "SUPPORT_TICKET"
    /**
     * Ticket status values are mixed-case words, so a plain string comparison against them must
     * keep the same case.
     */
    const val SUPPORT_TICKET_SOLVED = "Solved"
    const val SUPPORT_TICKET_WORKING = "Working"
    const val SUPPORT_TICKET_RAISED = "Raised"

    /**
     * Action strings for the download service, plus the number that service uses for its
     * foreground notification.
     */
    object ServiceIntent {
        const val START_FILE_DOWNLOAD = "START_FILE_DOWNLOAD"
        const val OPEN_DOWNLOADS_FRAGMENT = "OPEN_DOWNLOADS_FRAGMENT"
        const val STOP_FILE_DOWNLOAD = "STOP_FILE_DOWNLOAD"
        /**
         * The value is spelled differently from the name; this has no effect as long as both sides
         * use the constant.
         */
        const val UPDATE_DOWNLOADS_BROADCAST = "UPADATE_DOWNLOADS_BROADCAST"
        /**
         * Unlike every other member here, this one is an Int, not a String.
         */
        const val FOREGROUND_CHANNEL_ID = 45
    }

    object FCM {
        /**
         * ID of the notification channel used for push messages.
         */
        const val CHANNEL_ID = "JalvaVel_FCM"

        const val NOTIFICATION = "notification"
        const val MESSAGE = "MESSAGE"

        /**
         * Keys read from a push message's data payload; the members use camelCase names but the
         * values are snake_case.
         */
        object NotificationPayloadParam {
            const val chapterId = "chapter_id"
            const val id = "id"
            const val tag = "tag"
            const val title = "title"
            const val body = "body"
            const val imageUrl = "image_url"
        }

        /**
         * Values of the payload's tag field, matched exactly as these lowercase strings.
         */
        object NotificationTag {
            const val CHECKOUT = "checkout"
            const val FLASH_ACCEPTED = "flash_accept"
            const val NEW_CHAT_MESSAGE = "newMessage"
            const val RECEIVE_FLASH = "flash"
            const val FREE_MEMBER_SHIP = "freemembership"
            const val NEW_CHECK_IN = "newcheckin"
            const val LOCATION_POPUP = "popup"

        }
    }
}
