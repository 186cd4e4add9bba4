package com.jalvavel.app.testing

import android.os.Looper
import android.provider.Settings
import com.jalvavel.app.data.model.DataWrapper
import com.jalvavel.app.data.model.User
import com.jalvavel.app.data.model.request.GradeRequest
import com.jalvavel.app.data.model.request.ProfileRequest
import com.jalvavel.app.data.model.request.SchoolRequest
import com.jalvavel.app.data.model.request.SignupRequest
import com.jalvavel.app.data.model.request.VerifyOTPRequest
import com.jalvavel.app.di.Injector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.BindException
import stub.api.ApiServer

/**
 * Shared test helpers: the stand-in API server (stubs/src/stub/api), started once per test JVM on the
 * port of BuildConfig.BASE_URL, and a sign-in through the app's own repository and session.
 * The server's state lives as long as the JVM, so each test signs up its own phone number.
 */
object TestServer {

    const val PORT = 8777
    const val COUNTRY_CODE = "+91"

    /**
     * Started on first use; its threads are daemons and end with the test JVM. While another test JVM
     * holds the port (a parallel build), this waits for it to be free.
     */
    val server: ApiServer by lazy { startWhenFree() }

    private fun startWhenFree(): ApiServer {
        val end = System.currentTimeMillis() + 300_000
        while (System.currentTimeMillis() < end) {
            try {
                return ApiServer.start(PORT)
            } catch (e: IllegalStateException) {
                if (e.cause !is BindException) throw e
                println("TestServer: port $PORT is held by another process, waiting")
                Thread.sleep(2000)
            }
        }
        return ApiServer.start(PORT)
    }

    /**
     * Waits until [condition] holds, idling Robolectric's main looper meanwhile so that work posted to
     * the main thread (LiveData, Dispatchers.Main) runs while OkHttp's threads talk to the server.
     */
    fun waitUntil(timeoutMs: Long = 5000, condition: () -> Boolean) {
        server
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met within $timeoutMs ms")
            Thread.sleep(10)
        }
    }

    /** Runs a suspend call (e.g. a UserRepository method) off the main thread and waits for its result. */
    fun <T> await(timeoutMs: Long = 5000, block: suspend () -> T): T {
        server
        val call = CoroutineScope(Dispatchers.IO).async { block() }
        waitUntil(timeoutMs) { call.isCompleted }
        return runBlocking { call.await() }
    }

    /**
     * Signs up [phone] through the app's UserRepository, verifies the OTP the server sent and, when
     * [complete], fills in the profile with the first board, grade and school. The user, token and id
     * are stored in the app's AppSession as PhoneVerificationFragment / AddProfileFragment store them.
     */
    fun signIn(phone: String, complete: Boolean = true): User {
        val component = Injector.applicationComponent
        val repository = component.provideUserRepository()
        val session = component.provideAppSession()
        // A device always has an ANDROID_ID (AppSession.deviceId falls back to it); Robolectric has none.
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        if (Settings.Secure.getString(resolver, Settings.Secure.ANDROID_ID) == null) {
            Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "robolectric-device")
        }

        val signUp = await { repository.signUp(SignupRequest(COUNTRY_CODE, phone, session.deviceId)) }
        check(signUp.responseBody?.responseCode == 4) { "user/signup: ${describe(signUp)}" }
        val otp = server.lastOtp(COUNTRY_CODE, phone)
        val verified = await { repository.verifyOTP(VerifyOTPRequest(COUNTRY_CODE, session.deviceId, phone, otp)) }
        check(verified.responseBody?.responseCode in listOf(1, 11)) { "user/otpVerify: ${describe(verified)}" }
        session.user = verified.responseBody!!.data
        session.userSession = session.user!!.token!!
        session.userId = session.user!!.id.toString()

        if (complete && session.user!!.isIncomplete == true) {
            val board = await { repository.getBoards() }.responseBody!!.data.first()
            val grade = await { repository.getGrades(GradeRequest(board.id!!)) }.responseBody!!.data.first()
            val school = await { repository.getSchools(SchoolRequest(board.id!!)) }.responseBody!!.data.first()
            val request = ProfileRequest(firstName = "Test", grade = grade.id!!, lastName = "User", stateBoard = board.id!!)
            request.school = school.id
            val profile = await { repository.addProfile(request) }
            check(profile.responseBody?.responseCode == 1) { "user/personalInfo: ${describe(profile)}" }
            session.user = profile.responseBody!!.data
            session.userSession = session.user!!.token!!
            session.userId = session.user!!.id.toString()
        }
        return session.user!!
    }

    private fun describe(result: DataWrapper<*>): String =
        result.throwable?.toString() ?: "${result.responseBody?.responseCode} ${result.responseBody?.message}"
}
