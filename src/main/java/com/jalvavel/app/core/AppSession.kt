/*
 * Implements Session on top of AppPreferences. user and downloads are cached in memory and
 * persisted as Gson JSON. Token, user id, PIN, popup flag and device id pass straight through to
 * preferences on every access. app and language live only in memory, and clearSession drops the
 * caches and wipes every stored key.
 */
package com.jalvavel.app.core

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

import com.google.gson.Gson
import com.jalvavel.app.data.model.ListChapterResponse
import com.jalvavel.app.data.model.User

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class AppSession @Inject constructor(
    private val appPreferences: AppPreferences,
    private val context: Context,
    @Named("api-key")
    override var apiKey: String
) : Session {

    companion object {
        const val USER_JSON = "user_json"
        const val DOWNLOAD_JSON = "download_json"
    }

    private val gson: Gson = Gson()

    override var user: User? = null
        get() {
            // With nothing stored, getString returns an empty string, Gson parses that to null and
            // the field stays null, so the lookup repeats on each read until a user is saved.
            if (field == null) {
                field = gson.fromJson(appPreferences.getString(USER_JSON), User::class.java)
            }
            return field
        }
        set(value) {
            field = value
            // Gson turns null into the text "null", so assigning null stores that text, which
            // parses back to null on the next cold read.
            gson.toJson(value)?.let {
                appPreferences.putString(USER_JSON, it)
            }
        }

    override var downloads: ListChapterResponse? = null
        get() {
            if (field == null) {
                field = gson.fromJson(appPreferences.getString(DOWNLOAD_JSON), ListChapterResponse::class.java)
            }
            return field
        }
        set(value) {
            field = value
            gson.toJson(value)?.let {
                appPreferences.putString(DOWNLOAD_JSON, it)
            }
        }

    override var userSession: String
        get() = appPreferences.getString(Session.USER_SESSION)
        set(value) = appPreferences.putString(Session.USER_SESSION, value)


    override var app = "U"

    override var userId: String
        get() = appPreferences.getString(Session.USER_ID)
        set(value) = appPreferences.putString(Session.USER_ID, value)

    override var lPin: String
        get() = appPreferences.getString(Session.L_PIN)
        set(value) {
            appPreferences.putString(Session.L_PIN, value)
        }

    override val popup: Boolean
        get() = appPreferences.getBoolean(Session.POP_UP)

    fun setPopup(popup: Boolean) {
        appPreferences.putBoolean(Session.POP_UP, popup)
    }

    fun setDeviceId(deviceId: String) {
        appPreferences.putString(Session.DEVICE_ID, deviceId)
    }

    // Falls back to the system ANDROID_ID when no device id has been stored
    override val deviceId: String
        @SuppressLint("HardwareIds")
        get() {
            // The ANDROID_ID fallback is never written back, so it is fetched from the system on
            // every call until setDeviceId stores a value.
            var deviceId = appPreferences.getString(Session.DEVICE_ID)
            if (deviceId.isEmpty()) deviceId =
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            return deviceId
        }

    override var language = ""

    override fun clearSession() {
        user = null
        downloads = null
        // Runs after the two assignments, so the "null" JSON they just wrote is erased along with
        // every other key.
        appPreferences.clearAll()
    }
}
