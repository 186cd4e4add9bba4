/*
 * Declares the session values shared across the app and a set of preference key names, some of
 * which AppSession uses to persist them. user and downloads are nullable because nothing may have
 * been saved yet.
 */
package com.jalvavel.app.core

import com.jalvavel.app.data.model.ListChapterResponse
import com.jalvavel.app.data.model.User

interface Session {
    companion object {
        const val API_KEY = "api_key"
        const val USER_SESSION = "token"
        const val USER_ID = "USER_ID"
        const val APP = "app"
        const val DEVICE_ID = "Device_ID"
        const val LANGUAGE = "accept_language"
        const val POP_UP = "popup"
        const val L_PIN = "L_PIN"
        const val DEVICE_TYPE = "A"
    }

    var apiKey: String
    var userId: String
    var user: User?

    var downloads: ListChapterResponse?

    var app: String
    var userSession: String
    fun clearSession()
    val deviceId: String?
    var language: String
    val popup: Boolean
    var lPin: String
}
