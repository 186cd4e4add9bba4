/*
 * Robolectric tests that walk the onboarding screens as a user would. Each activity the app starts
 * is built with followStarted, and page<...>() waits until the expected fragment holds the
 * placeholder. The tests cover first-run language choice from the splash through the walkthrough
 * to the start screen, a later change from settings, a change for a signed-in user, and the terms
 * link. Language choice works through Restring, whose locale is process-wide, which is why it is
 * reset after each test.
 */
package com.jalvavel.app.auth

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import androidx.core.os.bundleOf
import com.jalvavel.app.R
import com.jalvavel.app.auth.AuthTestSupport.component
import com.jalvavel.app.auth.AuthTestSupport.deviceOnline
import com.jalvavel.app.auth.AuthTestSupport.followStarted
import com.jalvavel.app.auth.AuthTestSupport.idle
import com.jalvavel.app.auth.AuthTestSupport.open
import com.jalvavel.app.auth.AuthTestSupport.page
import com.jalvavel.app.auth.AuthTestSupport.snackbars
import com.jalvavel.app.auth.AuthTestSupport.tapRow
import com.jalvavel.app.testing.TestServer
import com.jalvavel.app.ui.auth.fragment.LoginFragment
import com.jalvavel.app.ui.auth.fragment.StartScreenFragment
import com.jalvavel.app.ui.auth.fragment.WalkthroughFragment
import com.jalvavel.app.ui.auth.fragment.WebViewFragment
import com.jalvavel.app.ui.home.HomeActivity
import com.jalvavel.app.ui.profile.fragment.SelectLanguageFragment
import com.jalvavel.app.ui.splash.SplashActivity
import dev.b3nedikt.restring.Restring
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/** J1 language on first run, J2 language change, J3 walkthrough, J4 start screen, J5 web page. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    @Before
    fun device() = deviceOnline()

    /** Restring is process-wide: later tests get the app's own strings again. */
    @After
    fun defaultLanguage() {
        Restring.locale = Locale.getDefault()
    }

    @Test
    fun freshInstallLanguageLabelsWalkthroughStartScreen() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Advances the main looper by two seconds, so whatever the splash schedules within that
        // time runs before its started activity is looked for.
        idle(2000)
        val language = followStarted().get().page<SelectLanguageFragment>()
        val list = language.binding.recyclerViewLanguages
        // Rows can be tapped only once the adapter holds the two languages the server lists.
        TestServer.waitUntil { list.adapter!!.itemCount == 2 }
        list.tapRow(1) // हिन्दी

        // its labels replace the app's strings: the screen is reworded, the walkthrough opens with them
        TestServer.waitUntil { language.binding.textViewSelectLanguage.text.toString() == "भाषा चुनें" }
        // The choice is stored as its language code, not its label.
        assertEquals("hi", component.providePreferences().getString("KEY_SELECTED_LANGUAGE"))
        val walkthrough = followStarted().get().page<WalkthroughFragment>()
        // Three taps in all: the first two advance the pages and relabel the button with the Hindi
        // strings Restring supplied, and the third ends the walkthrough.
        walkthrough.binding.buttonNext.performClick()
        assertEquals("आगे", walkthrough.binding.buttonNext.text.toString())
        walkthrough.binding.buttonNext.performClick()
        assertEquals("शुरू करें", walkthrough.binding.buttonNext.text.toString())
        walkthrough.binding.buttonNext.performClick()

        assertTrue(component.providePreferences().getBoolean("KEY_FIRST_TIME"))
        val start = followStarted().get()
        assertEquals("साइन इन", start.page<StartScreenFragment>().binding.buttonSignIn.text.toString())
        start.page<StartScreenFragment>().binding.buttonSignIn.performClick()
        // Waiting for LoginFragment is itself the check, since it returns only once the
        // placeholder holds that page.
        start.page<LoginFragment>()

        // signed in and started again as a new process (Restring's memory gone, init reads back what it kept),
        // the splash opens home with a Hindi bottom bar; after English is chosen in Settings, screens opened next are English
        TestServer.signIn("9000000005")
        // Called without an argument, it builds a fresh HomeActivity, so the labels come from
        // whatever locale is current at that moment; bottom-bar items 0 and 3 are compared.
        fun homeBar(home: Activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()) =
            (home as HomeActivity).binding.bottomNavigationHome.menu.run { listOf(getItem(0).title.toString(), getItem(3).title.toString()) }
        Restring.init(RuntimeEnvironment.getApplication())
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        idle(2000)
        assertEquals(listOf("होम", "प्रोफ़ाइल"), homeBar(followStarted().get()))
        // Opened with KEY_CHANGE_LANGUAGE set to true, as for a change made after onboarding.
        val settings = open(SelectLanguageFragment::class.java, bundleOf("KEY_CHANGE_LANGUAGE" to true)).get()
        val languages = settings.page<SelectLanguageFragment>().binding.recyclerViewLanguages
        TestServer.waitUntil { languages.adapter!!.itemCount == 2 }
        languages.tapRow(0)
        // The locale switch is waited for rather than assumed, since it is applied after the tap
        // returns.
        TestServer.waitUntil { Restring.locale.language == "en" }
        assertEquals(listOf("Home", "Profile"), homeBar())
    }

    @Test
    fun changeLanguageFromProfile() {
        // A signed-in user whose stored language is English picks the second row. The change has
        // to reach the session's user, show the success message and close the screen.
        TestServer.signIn("9000000002")
        component.providePreferences().putString("KEY_SELECTED_LANGUAGE", "en")
        val activity = open(SelectLanguageFragment::class.java, bundleOf("KEY_CHANGE_LANGUAGE" to true)).get()
        val screen = activity.page<SelectLanguageFragment>()
        val list = screen.binding.recyclerViewLanguages
        TestServer.waitUntil { list.adapter!!.itemCount == 2 }
        list.tapRow(1)

        TestServer.waitUntil { component.provideAppSession().user?.language == "hi" }
        assertTrue(activity.snackbars().contains(activity.getString(R.string.language_changed_successfully)))
        // After the two seconds that snackbars() idles, a further quarter second of main-looper
        // time is allowed for the screen to finish.
        idle(250)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun termsOpenInWebView() {
        // English is stored so that the title and the URL's last path segment are the English
        // ones.
        component.providePreferences().putString("KEY_SELECTED_LANGUAGE", "en")
        val terms = open(StartScreenFragment::class.java).get().page<StartScreenFragment>().binding.textViewTerms
        val text = terms.text as Spanned
        // single() fails unless the terms text holds exactly one clickable span; calling its
        // onClick takes the place of a tap on the link.
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(terms)

        val web = followStarted().get().page<WebViewFragment>()
        assertEquals("Terms and Conditions", web.binding.textViewTitle.text.toString())
        // ShadowWebView records the last URL passed to loadUrl, so this checks the page that was
        // requested, including its language segment.
        assertEquals(
            "https://www.appvendor.example/terms-condition/en",
            shadowOf(web.binding.webView as WebView).lastLoadedUrl
        )
    }
}
