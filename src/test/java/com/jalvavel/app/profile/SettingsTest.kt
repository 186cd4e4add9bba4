/*
 * Drives SettingsFragment inside IsolatedFullActivity, and each test first signs in its own phone
 * number through TestServer. Settings opens through Screens.start with the intent that
 * Screens.isolated builds. Taps on its bindings then call the server, and each result is checked
 * in the session user and again on the server through Screens.serverUser. Where settings leaves
 * for another screen, the test advances the main looper and reads the page class from the
 * ACTIVITY_FIRST_PAGE extra of the next started intent.
 */
package com.jalvavel.app.profile

import com.jalvavel.app.R
import com.jalvavel.app.data.model.request.LoginWithPhoneRequest
import com.jalvavel.app.di.Injector
import com.jalvavel.app.testing.TestServer
import com.jalvavel.app.ui.auth.fragment.StartScreenFragment
import com.jalvavel.app.ui.manager.ActivityStarter
import com.jalvavel.app.ui.profile.fragment.CreatePinFragment
import com.jalvavel.app.ui.profile.fragment.SelectLanguageFragment
import com.jalvavel.app.ui.profile.fragment.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** SettingsFragment (and the PIN screen it opens) as the profile hub opens it. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /**
     * A getter rather than a stored value, so each read goes through Injector.applicationComponent
     * as it stands at that moment.
     */
    private val session get() = Injector.applicationComponent.provideAppSession()
    private val repository get() = Injector.applicationComponent.provideUserRepository()

    /**
     * Returns the activity, not the fragment; callers fetch SettingsFragment from it with
     * Screens.page.
     */
    private fun openSettings() =
        Screens.start(Screens.isolated(SettingsFragment::class.java), SettingsFragment::class.java).get()

    @Test
    fun notificationSwitchFlipsOnTheServerAndSignOutOpensTheStartScreen() {
        // The account is signed in before the screen is built, because the checks that follow read
        // the session user and the server's record for this number.
        TestServer.signIn("9000000604")
        val activity = openSettings()
        val settings = Screens.page<SettingsFragment>(activity)
        assertTrue(settings.binding.switchMobileNotification.isChecked)

        settings.binding.switchMobileNotification.performClick()
        // The switch's update reaches the server asynchronously, so the test waits for the session
        // user's flag before checking the switch and the server.
        TestServer.waitUntil { session.user!!.isNotificationEnabled == false }
        assertFalse(settings.binding.switchMobileNotification.isChecked)
        // This reads the value the server stored, not local state, so it shows the flip reached
        // the server.
        assertEquals(false, Screens.serverUser("9000000604").isNotificationEnabled)

        settings.binding.buttonSignOut.performClick()
        // Sign-out waits on a confirmation dialog; textViewYes confirms it, then 500 ms of looper
        // time lets the delayed navigation run.
        Screens.clickInDialog(R.id.textViewYes)
        Screens.advance(500)
        assertNull(session.user)
        // The destination is told apart by the page class carried in ACTIVITY_FIRST_PAGE, since
        // each of these pages uses the same activity class.
        assertEquals(StartScreenFragment::class.java.name,
            Screens.startedIntent()!!.getStringExtra(ActivityStarter.ACTIVITY_FIRST_PAGE))
    }

    @Test
    fun aNewPinThenLogsIn() {
        TestServer.signIn("9000000605")
        // Tapping the PIN row starts a new activity instead of swapping fragments, so the started
        // intent is launched with Screens.start, which also asserts that it targets
        // CreatePinFragment.
        Screens.page<SettingsFragment>(openSettings()).binding.constraintLayoutPin.performClick()
        val activity = Screens.start(Screens.startedIntent()!!, CreatePinFragment::class.java).get()
        val pin = Screens.page<CreatePinFragment>(activity)
        // Submitting with all four boxes empty must be refused with the validation_pin message.
        pin.binding.buttonSubmit.performClick()
        Screens.assertSnackbar(activity, activity.getString(R.string.validation_pin))

        // Each box takes one digit: index i gets "4321".substring(i, i + 1), so the boxes hold 4,
        // 3, 2 and 1 in order.
        listOf(pin.binding.editTextOtpOne, pin.binding.editTextOtpTwo, pin.binding.editTextOtpThree,
            pin.binding.editTextOtpFour).forEachIndexed { i, box -> box.setText("4321".substring(i, i + 1)) }
        pin.binding.buttonSubmit.performClick()
        Screens.assertSnackbar(activity, "Your PIN has been set")

        // Logging in with the new PIN straight through the repository shows the server stored it;
        // responseCode 1 is what the test expects for a good login.
        val login = TestServer.await { repository.loginWithPin(LoginWithPhoneRequest("+91", "9000000605", "4321")) }
        assertEquals(1, login.responseBody!!.responseCode)
    }

    @Test
    fun deleteAccountRemovesTheUserAndOpensTheLanguageScreen() {
        // The returned user is kept so that its id can be compared with the account the same
        // number gets after deletion.
        val user = TestServer.signIn("9000000606")
        val settings = Screens.page<SettingsFragment>(openSettings())
        settings.binding.constraintLayoutDeleteAccount.performClick()
        Screens.clickInDialog(R.id.textViewDelete)
        // Waiting for the session user to clear keeps the 500 ms advance and the navigation check
        // from running before deletion finishes.
        TestServer.waitUntil { session.user == null }
        Screens.advance(500)
        assertEquals(SelectLanguageFragment::class.java.name,
            Screens.startedIntent()!!.getStringExtra(ActivityStarter.ACTIVITY_FIRST_PAGE))
        // the number now signs up a new, incomplete account
        val again = Screens.serverUser("9000000606")
        // A different id shows the old record was not reused; isIncomplete true marks the fresh
        // sign-up.
        assertNotEquals(user.id, again.id)
        assertEquals(true, again.isIncomplete)
    }
}
