package com.jalvavel.app.auth

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.jalvavel.app.R
import com.jalvavel.app.di.Injector
import com.jalvavel.app.testing.TestServer
import com.jalvavel.app.testing.forgetSnackbars
import com.jalvavel.app.ui.auth.IsolatedFullActivity
import com.jalvavel.app.ui.manager.ActivityStarter
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Small helpers the auth tests share: opening screens, following started activities, tapping rows. */
object AuthTestSupport {

    val component get() = Injector.applicationComponent

    /**
     * The server is up before a screen calls it, and the device has an id as a phone has one
     * (Robolectric has no ANDROID_ID; AppSession.deviceId falls back to it).
     */
    fun deviceOnline() {
        TestServer.server
        forgetSnackbars()
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
    }

    /** Opens [page] in IsolatedFullActivity as loadActivity(IsolatedFullActivity, page) does. */
    fun open(page: Class<out Fragment>, args: Bundle = Bundle()): ActivityController<IsolatedFullActivity> {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, IsolatedFullActivity::class.java)
            .putExtras(args).putExtra(ActivityStarter.ACTIVITY_FIRST_PAGE, page.name)
        forgetSnackbars()
        return Robolectric.buildActivity(IsolatedFullActivity::class.java, intent).setup()
    }

    /** Builds (visible) the activity the app started last, as the system would. */
    @Suppress("UNCHECKED_CAST")
    fun followStarted(): ActivityController<Activity> {
        var intent: Intent? = null
        TestServer.waitUntil { intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; intent != null }
        val type = Class.forName(intent!!.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup()
    }

    fun startedClass(): String? =
        shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()?.component?.className

    /** The fragment shown in the activity's placeholder once it is an [F]. */
    inline fun <reified F : Fragment> Activity.page(): F {
        var page: F? = null
        TestServer.waitUntil {
            page = (this as FragmentActivity).supportFragmentManager.findFragmentById(R.id.placeHolder) as? F
            page?.view != null
        }
        return page!!
    }

    fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Lays the list out and taps the row at [position]. */
    fun RecyclerView.tapRow(position: Int) {
        measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST)
        )
        layout(0, 0, 1080, measuredHeight)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    fun typeCode(code: String, vararg boxes: EditText) = boxes.forEachIndexed { i, box -> box.setText(code[i].toString()) }

    /** Texts of the snackbars shown in the activity over the next two seconds. */
    fun Activity.snackbars(): List<String> {
        val texts = ArrayList<String>()
        fun walk(view: View) {
            if (view is TextView && view.id == com.google.android.material.R.id.snackbar_text) texts.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        // a snackbar queued behind one that is showing appears once that one has left: look for a while
        repeat(20) {
            idle(100)
            walk(window.decorView)
        }
        forgetSnackbars() // the next one need not queue behind these
        return texts
    }
}
