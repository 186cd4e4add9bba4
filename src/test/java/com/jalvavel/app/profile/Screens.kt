package com.jalvavel.app.profile

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.jalvavel.app.R
import com.jalvavel.app.data.model.request.SignupRequest
import com.jalvavel.app.di.Injector
import com.jalvavel.app.testing.TestServer
import com.jalvavel.app.testing.forgetSnackbars
import com.jalvavel.app.ui.auth.IsolatedFullActivity
import com.jalvavel.app.ui.manager.ActivityStarter
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Test-side helpers for the profile, leaderboard and subscription screens. */
object Screens {

    val app: Application get() = RuntimeEnvironment.getApplication()

    /** The intent the app builds with loadActivity(IsolatedFullActivity::class.java, page). */
    fun isolated(page: Class<out Fragment>): Intent =
        Intent(app, IsolatedFullActivity::class.java).putExtra(ActivityStarter.ACTIVITY_FIRST_PAGE, page.name)

    /** Starts the IsolatedFullActivity an intent names, after checking the page it asks for. */
    fun start(intent: Intent, page: Class<out Fragment>): ActivityController<IsolatedFullActivity> {
        assertEquals(IsolatedFullActivity::class.java.name, intent.component!!.className)
        assertEquals(page.name, intent.getStringExtra(ActivityStarter.ACTIVITY_FIRST_PAGE))
        forgetSnackbars()
        return Robolectric.buildActivity(IsolatedFullActivity::class.java, intent).setup()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Fragment> page(activity: IsolatedFullActivity): T =
        activity.supportFragmentManager.findFragmentById(R.id.placeHolder) as T

    fun startedIntent(): Intent? = shadowOf(app).nextStartedActivity

    /** What the server holds for a phone number (user/signup answers an existing account with it). */
    fun serverUser(phone: String) = TestServer.await {
        Injector.applicationComponent.provideUserRepository()
            .signUp(SignupRequest("+91", phone, Injector.applicationComponent.provideAppSession().deviceId))
    }.responseBody!!.data

    /** Lets delayed main-thread work (postDelayed navigation, dialog timers) run. */
    fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Waits (advancing the clock in steps, at most 5 s of it and of real time) until the newest snackbar in [activity] shows [text];
     * a snackbar left over from an earlier screen is dismissed first by the shared SnackbarManager.
     */
    fun assertSnackbar(activity: IsolatedFullActivity, text: String) {
        fun all(v: View): List<View> =
            listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        var shown: String? = null
        repeat(50) {
            advance(100)
            Thread.sleep(100) // a snackbar that follows a server reply waits for OkHttp's thread, which runs in real time
            shown = all(activity.window.decorView).lastOrNull { it.id == com.google.android.material.R.id.snackbar_text }
                ?.let { (it as TextView).text.toString() }
            if (shown == text) return forgetSnackbars() // the next one need not queue behind this one
        }
        assertEquals(text, shown)
    }

    /** Clicks a view of the dialog shown last (the app's custom alert layouts). */
    fun clickInDialog(id: Int) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<View>(id)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun RecyclerView.row(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }
}
