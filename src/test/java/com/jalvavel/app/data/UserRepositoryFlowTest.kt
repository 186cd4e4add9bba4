/*
 * Takes one account through the server's response codes in order: 4 after the first sign-up, a
 * refusal for a wrong OTP, 11 once verified, then 1 after the profile is saved and the account
 * signs in again. Session fields are filled in by hand after verification so that the profile and
 * home calls run as a signed-in user.
 */
package com.jalvavel.app.data

import com.jalvavel.app.data.model.request.GradeRequest
import com.jalvavel.app.data.model.request.HomePageRequest
import com.jalvavel.app.data.model.request.ProfileRequest
import com.jalvavel.app.data.model.request.SignupRequest
import com.jalvavel.app.data.model.request.UpdateVideoProgressRequest
import com.jalvavel.app.data.model.request.VerifyOTPRequest
import com.jalvavel.app.di.Injector
import com.jalvavel.app.exception.ServerException
import com.jalvavel.app.testing.TestServer
import com.jalvavel.app.testing.TestServer.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Sign-up -> OTP -> profile -> home data through the app's own UserRepository (from the app's Dagger
 * graph, so with its interceptors and AES) against the in-process stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class UserRepositoryFlowTest {

    private val repository = Injector.applicationComponent.provideUserRepository()
    private val session = Injector.applicationComponent.provideAppSession()

    @Test
    fun signUpVerifyCompleteProfileAndReadHomeBack() {
        val phone = "9000000901"
        val signUp = await { repository.signUp(SignupRequest("+91", phone, "device-1")) }
        assertEquals(4, signUp.responseBody!!.responseCode)
        assertEquals("0", signUp.responseBody!!.data.is_password)

        val otp = TestServer.server.lastOtp("+91", phone)
        // For any code from 1000 to 9999, this gives the next code up with wraparound, so it
        // always differs from the real one. For example, 1234 gives 1000 + 235 = 1235, and 9999
        // gives 1000 + 0 = 1000.
        val wrongOtp = (1000 + (otp.toInt() - 999) % 9000).toString()
        val rejected = await { repository.verifyOTP(VerifyOTPRequest("+91", "device-1", phone, wrongOtp)) }
        // A refusal (code 0) comes back as a ServerException carrying the server's message.
        assertEquals("Invalid OTP", (rejected.throwable as ServerException).message)

        val verified = await { repository.verifyOTP(VerifyOTPRequest("+91", "device-1", phone, otp)) }
        // Code 11 here, against code 1 further down once the profile is complete.
        assertEquals(11, verified.responseBody!!.responseCode)
        val user = verified.responseBody!!.data
        // The verified user's token and id go into the session so the calls below run as this
        // user.
        session.user = user
        session.userSession = user.token!!
        session.userId = user.id.toString()

        // Takes the second board and its third grade, so the server's lists need at least two
        // boards and three grades.
        val board = await { repository.getBoards() }.responseBody!!.data[1]
        val grade = await { repository.getGrades(GradeRequest(board.id!!)) }.responseBody!!.data[2]
        val profile = await {
            repository.addProfile(ProfileRequest(firstName = "Asha", grade = grade.id!!, lastName = "Rao",
                stateBoard = board.id!!, schoolName = "Sunrise Public School"))
        }
        assertEquals(1, profile.responseBody!!.responseCode)

        // Signing in again reads back what the profile saved: the account is complete now (code 1).
        await { repository.signUp(SignupRequest("+91", phone, "device-1")) }
        // The sign-up just above issues a new OTP, which lastOtp returns here.
        val again = await {
            repository.verifyOTP(VerifyOTPRequest("+91", "device-1", phone, TestServer.server.lastOtp("+91", phone)))
        }.responseBody!!
        assertEquals(1, again.responseCode)
        assertEquals(listOf("Asha", "Rao", board.name, grade.name, "Sunrise Public School", false),
            again.data.run { listOf(firstName, lastName, stateBoard?.name, this.grade?.name, school?.name, isIncomplete) })

        val home = await { repository.getHomePageData(HomePageRequest(user.id!!)) }.responseBody!!
        assertEquals(1, home.responseCode)
        // A new account has nothing in progress yet.
        assertTrue(home.data.continueWatching!!.isEmpty())
        val chapter = home.data.subjects!!.first()!!.chapters!!.first()!!

        // One minute in, as hours:minutes:seconds, which is read back below as startFrom 60
        // seconds.
        await { repository.updateVideoProgress(UpdateVideoProgressRequest(user.id, chapter.chapterId, "00:01:00", "0")) }
        val watching = await { repository.getHomePageData(HomePageRequest(user.id!!)) }.responseBody!!.data.continueWatching!!
        // Only the chapter just watched is listed.
        assertEquals(listOf(chapter.chapterId), watching.map { it.chapterId })
        assertEquals(60, watching[0].startFrom)
    }
}
