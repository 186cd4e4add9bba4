package com.jalvavel.app.splash

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.ViewModelProvider
import com.jalvavel.app.data.model.User
import com.jalvavel.app.di.Injector
import com.jalvavel.app.testing.TestServer
import com.jalvavel.app.ui.auth.IsolatedFullActivity
import com.jalvavel.app.ui.auth.fragment.AddProfileFragment
import com.jalvavel.app.ui.auth.fragment.StartScreenFragment
import com.jalvavel.app.ui.auth.viewmodel.AppOpenViewModel
import com.jalvavel.app.ui.home.HomeActivity
import com.jalvavel.app.ui.manager.ActivityStarter
import com.jalvavel.app.ui.profile.fragment.SelectLanguageFragment
import com.jalvavel.app.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The splash routes after 2 s: language selection on a fresh install, the start screen once
 * KEY_FIRST_TIME is set, profile setup for a stored incomplete user, home for a complete one.
 * The app-open call goes to the stand-in server meanwhile.
 */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    private val component get() = Injector.applicationComponent

    /** Runs the splash through its 2 s delay and returns the activity it started. */
    private fun routeFromSplash(beforeDelay: (SplashActivity) -> Unit = {}): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        beforeDelay(splash)
        assertNull(shadowOf(splash).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        assertTrue(splash.isFinishing)
        return shadowOf(splash).nextStartedActivity
    }

    private fun assertPage(intent: Intent, page: Class<*>) {
        assertEquals(IsolatedFullActivity::class.java.name, intent.component!!.className)
        assertEquals(page.name, intent.getStringExtra(ActivityStarter.ACTIVITY_FIRST_PAGE))
    }

    @Test
    fun freshInstallOpensLanguageSelection() {
        // a splash left (back) within its delay opens nothing
        val left = Robolectric.buildActivity(SplashActivity::class.java).setup().pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        assertNull(shadowOf(left.get()).nextStartedActivity)
        assertPage(routeFromSplash(), SelectLanguageFragment::class.java)
    }

    @Test
    fun returningVisitorOpensStartScreen() {
        component.providePreferences().putBoolean("KEY_FIRST_TIME", true)
        assertPage(routeFromSplash(), StartScreenFragment::class.java)
    }

    @Test
    fun incompleteProfileOpensProfileSetupFromSplash() {
        component.provideAppSession().user = User(id = 7, isIncomplete = true)
        val intent = routeFromSplash()
        assertPage(intent, AddProfileFragment::class.java)
        assertTrue(intent.getBooleanExtra("KEY_IS_FROM_SPLASH", false))
    }

    @Test
    fun signedInUserOpensHomeAndTheAppOpenIsCounted() {
        // Robolectric has no ANDROID_ID (the device id sign-up sends); a device has one.
        Settings.Secure.putString(component.context().contentResolver, Settings.Secure.ANDROID_ID, "splash-device")
        TestServer.signIn("9800000038")
        val intent = routeFromSplash { splash ->
            val appOpen = ViewModelProvider(splash, splash.viewModelFactory)[AppOpenViewModel::class.java].appOpenLiveData
            TestServer.waitUntil { appOpen.value != null }
            val reply = appOpen.value!!.responseBody!!
            assertEquals(1, reply.responseCode)
            assertEquals(1, (reply.data as Number).toInt()) // this user's first app open
        }
        assertEquals(HomeActivity::class.java.name, intent.component!!.className)
    }
}
