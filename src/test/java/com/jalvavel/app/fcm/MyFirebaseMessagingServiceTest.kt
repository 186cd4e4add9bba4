/*
 * Posts a data message through MyFirebaseMessagingService, checks the one notification it leaves,
 * then starts HomeActivity with that notification's content intent to see where home sends the
 * user. The push helper does the posting and returns the saved intent, and tap builds home from
 * it. The single test runs each tag in turn for one signed-in user and reads the screen home then
 * starts or selects.
 */
package com.jalvavel.app.fcm

import android.app.NotificationManager
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import com.jalvavel.app.R
import com.jalvavel.app.testing.TestServer
import com.jalvavel.app.ui.Subscription.PlanFragment
import com.jalvavel.app.ui.fcm.MyFirebaseMessagingService
import com.jalvavel.app.ui.home.HomeActivity
import com.jalvavel.app.ui.home.fragment.ChapterDetailsFragment
import com.jalvavel.app.ui.manager.ActivityStarter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A data message posts on "JalvaVel_FCM"; tapping it opens home, which routes by the tag's extra. */
@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {

    /** Gives the service a data message and returns the intent of the notification it posts. */
    private fun push(vararg data: Pair<String, String>): Intent {
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        // Clears what earlier pushes in the same test posted, so single() below sees only this
        // message's notification and fails if the service posts none or more than one.
        service.getSystemService(NotificationManager::class.java)!!.cancelAll()
        val manager = shadowOf(service.getSystemService(NotificationManager::class.java))
        service.onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com")
            .setData(mapOf("title" to "JalvaVel", "body" to "Something new for you", *data)).build())
        val notification = manager.allNotifications.single()
        assertEquals("JalvaVel_FCM", notification.channelId)
        assertEquals(HomeActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)
        return shadowOf(notification.contentIntent).savedIntent
    }

    private fun tap(intent: Intent) = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()

    @Test
    fun eachPushOpensTheScreenItsTagSelects() {
        TestServer.signIn("9000000601")

        // The chapter id arrives as the string "101" in the data map, but home passes it on as an
        // int extra, which the second check reads with 0 as its default.
        val chapterHome = tap(push("tag" to "new_chapter", "chapter_id" to "101"))
        val chapter = shadowOf(chapterHome).nextStartedActivity
        assertEquals(ChapterDetailsFragment::class.java.name, chapter.getStringExtra(ActivityStarter.ACTIVITY_FIRST_PAGE))
        assertEquals(101, chapter.getIntExtra("KEY_CHAPTER", 0))

        val adminHome = tap(push("tag" to "admin_custom_notification"))
        assertEquals(R.id.nav_notifications, adminHome.binding.bottomNavigationHome.selectedItemId)

        val renewHome = tap(push("tag" to "renew_subscription"))
        assertEquals(PlanFragment::class.java.name,
            shadowOf(renewHome).nextStartedActivity.getStringExtra(ActivityStarter.ACTIVITY_FIRST_PAGE))
    }
}
