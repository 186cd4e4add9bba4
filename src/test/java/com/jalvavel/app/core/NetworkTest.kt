package com.jalvavel.app.core

import android.provider.Settings
import com.google.gson.JsonParser
import com.jalvavel.app.BuildConfig
import com.jalvavel.app.data.model.request.HomePageRequest
import com.jalvavel.app.di.Injector
import com.jalvavel.app.testing.TestServer
import com.jalvavel.app.testing.TestServer.await
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's OkHttp/Retrofit as its Dagger graph builds it, against the stand-in server: answers travel
 * AES-encrypted and reach Gson decrypted; the token header identifies the user.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkTest {

    private val repository = Injector.applicationComponent.provideUserRepository()
    private val session = Injector.applicationComponent.provideAppSession()

    @Test
    fun answersTravelEncryptedAndReachTheAppDecrypted() {
        TestServer.server
        val raw = OkHttpClient().newCall(
            Request.Builder().url(BuildConfig.BASE_URL + "user/language").post(RequestBody.create(null, ByteArray(0))).build()
        ).execute().body()!!
        assertEquals("text/plain", raw.contentType()!!.run { "${type()}/${subtype()}" })
        val wire = raw.string()
        assertFalse(wire.trimStart().startsWith("{"))
        val envelope = JsonParser.parseString(AES(BuildConfig.AES_KEY).decrypt(wire)).asJsonObject

        val languages = await { repository.getLanguages() }.responseBody!!
        assertEquals(envelope["code"].asInt, languages.responseCode)
        assertEquals(envelope["data"].asJsonArray.map { it.asJsonObject["name"].asString }, languages.data.map { it.name })
    }

    @Test
    fun tokenHeaderIdentifiesTheUser() {
        // Robolectric has no ANDROID_ID; a device has one.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-101")
        // signIn's sign-up body goes out encrypted (text/plain) and the server reads it.
        val user = TestServer.signIn("9000000101", complete = false)
        val count = await { repository.getUnreadNotificationCount(HomePageRequest(user.id!!)) }.responseBody!!
        assertEquals(1, count.responseCode)
        assertEquals(1, count.data)

        session.userSession = "not-a-token"
        val expired = await { repository.getUnreadNotificationCount(HomePageRequest(user.id!!)) }.responseBody!!
        assertEquals(0, expired.responseCode)
        assertEquals("Your session has expired, please sign in again", expired.message)
    }
}
