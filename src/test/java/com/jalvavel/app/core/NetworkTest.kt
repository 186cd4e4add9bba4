/*
 * Checks the app's network stack end to end. A plain OkHttpClient, without the app's interceptors,
 * posts to the language endpoint and receives text/plain that is not JSON; the app's AES key
 * decrypts it into a JSON envelope. The same request through the repository must give the same
 * code and the same language names, so the app has decrypted the answer before Gson reads it.
 */
package com.jalvavel.app.core

import com.google.gson.JsonParser
import com.jalvavel.app.BuildConfig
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

/**
 * The app's OkHttp/Retrofit as its Dagger graph builds it, against the stand-in server: answers travel
 * AES-encrypted and reach Gson decrypted.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkTest {

    private val repository = Injector.applicationComponent.provideUserRepository()

    @Test
    fun answersTravelEncryptedAndReachTheAppDecrypted() {
        // Reading TestServer.server brings the server up before the raw call.
        TestServer.server
        val raw = OkHttpClient().newCall(
            Request.Builder().url(BuildConfig.BASE_URL + "user/language").post(RequestBody.create(null, ByteArray(0))).build()
        ).execute().body()!!
        assertEquals("text/plain", raw.contentType()!!.run { "${type()}/${subtype()}" })
        val wire = raw.string()
        // A body opening with a brace would mean the answer was sent as plain JSON.
        assertFalse(wire.trimStart().startsWith("{"))
        val envelope = JsonParser.parseString(AES(BuildConfig.AES_KEY).decrypt(wire)).asJsonObject

        val languages = await { repository.getLanguages() }.responseBody!!
        assertEquals(envelope["code"].asInt, languages.responseCode)
        assertEquals(envelope["data"].asJsonArray.map { it.asJsonObject["name"].asString }, languages.data.map { it.name })
    }
}
