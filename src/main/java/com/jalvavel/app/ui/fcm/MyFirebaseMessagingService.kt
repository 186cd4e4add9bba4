/*
 * Receives push data messages, copies their key/value payload into a Notification object and posts
 * a system notification that opens HomeActivity. onMessageReceived fills the object from the data
 * map. handleNotification matches the message's tag against the companion constants, adds one
 * boolean extra for that tag, wraps the intent in an immutable PendingIntent and hands it to
 * sendNotification. When the message carries an image URL, sendNotification blocks in
 * applyImageUrl while the image downloads, then posts the notification. After any message that has
 * a tag, up to two action-only broadcasts go out, depending on NotificationFragment.isActive and
 * JalvaVelApp.isActive(). PendingIntent request codes and notification ids both come from
 * getUniqueId, which reads the clock on each call.
 */
package com.jalvavel.app.ui.fcm

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.jalvavel.app.R
import com.jalvavel.app.di.JalvaVelApp
import com.jalvavel.app.ui.home.HomeActivity
import com.jalvavel.app.ui.home.fragment.NotificationFragment
import java.io.IOException
import java.net.URL
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class MyFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * Tag values that a message's "tag" field is compared with in handleNotification; a tag
     * matching none of them posts no system notification, though the refresh broadcasts still go
     * out.
     */
    companion object {
        /**
         * A plain val rather than const, and nothing in this class reads it.
         */
        val ACTION_PUSH = "MyFirebaseMsgService_ActionPush"
        const val SIGNUP = "signup"
        const val BUY_SUBSCRIPTION = "buy_subscription"
        const val RENEW_SUBSCRIPTION = "renew_subscription"

        const val EXPIRED_SUBSCRIPTION = "expired_subscription"
        const val SUBSCRIPTION_OVER_IN_SOME_DAY = "subscription_over_in_some_days"

        /**
         * Matching uses the value, not the name, so a message tagged "more_test_take_day" takes
         * the MORE_TEST_TAKE_VIDEO branch and sets the KEY_NOTIFICATIONS_MORE_TEST_TAKE_VIDEO
         * extra.
         */
        const val MORE_TEST_TAKE_VIDEO = "more_test_take_day"
        const val LESS_TEST_TAKE_DAY = "less_test_take_day"
        const val MORE_TEST_TAKE_WEEK = "more_test_take_week"
        const val LESS_TEST_TAKE_WEEK = "less_test_take_week"
        const val MORE_VIDEO_VIEW_DAY = "more_video_view_day"
        const val LESS_VIDEO_VIEW_DAY = "less_video_view_day"
        const val MORE_VIDEO_VIEW_WEEK = "more_video_view_week"
        const val LESS_VIDEO_VIEW_WEEK = "less_video_view_week"
        const val MORE_OPEN_APP_DAY = "more_open_app_day"
        const val LESS_OPEN_APP_DAY = "less_open_app_day"
        const val MORE_OPEN_APP_WEEK = "more_open_app_week"
        const val LESS_OPEN_APP_WEEK = "less_open_app_week"
        const val CUSTOM_ADMIN_NOTIFICATION = "admin_custom_notification"
        const val NEW_CHAPTER = "new_chapter"
    }

    /**
     * Holds the data payload of the most recent message and is reassigned on every
     * onMessageReceived call; reading it before the first message throws
     * UninitializedPropertyAccessException.
     */
    lateinit var notificationMap: Map<String, String>

    /**
     * Only defers to the superclass; this method neither stores the new token nor sends it
     * anywhere.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

    // Uses the last five digits of the current timestamp as the id
    private fun getUniqueId(): Int {
        // Date().time is epoch milliseconds, so a value ending in ...12345 yields 12345, and one
        // ending in ...00042 yields 42 because Integer.valueOf drops the leading zeros. Results
        // lie in 0..99999 and repeat every 100 seconds, so two calls in the same millisecond, or a
        // multiple of 100 seconds apart, give the same id.
        val time = Date().time.toString()
        val lastDigits = time.substring(time.length - 5)
        return Integer.valueOf(lastDigits)
    }

    /**
     * Runs once per incoming data message and reads values only from the data map; any key missing
     * from the map leaves the matching field null.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        notificationMap = remoteMessage.data
        // Notification resolves to a type outside android.app, since android.app.Notification is
        // not imported; its fields are set one by one from the payload.
        var notification = Notification()
        notification.tag = notificationMap["tag"]
        notification.title = notificationMap["title"]
        notification.messageStr = notificationMap["body"]
        // A missing chapter_id becomes 0, but a value that is not a decimal integer makes toInt
        // throw NumberFormatException, which ends this call before any notification is built.
        notification.chapterId = notificationMap["chapter_id"]?.toInt() ?: 0
        notification.imageUrl = notificationMap["image_url"]
        // Writes the whole payload at error log level on every message.
        Log.e("Data Message", notificationMap.toString())
        handleNotification(notification)
    }

    private fun handleNotification(
        notification: Notification,
    ) {
        // A message without a tag does nothing here: it posts no notification and sends no refresh
        // broadcast.
        if (notification.tag != null) {
            // Every tag targets HomeActivity, so the tag is told apart only through the extras
            // added in the branches below.
            val intent = Intent(this, HomeActivity::class.java)
            // Used only as the PendingIntent request code; sendNotification draws its own
            // getUniqueId for the notification id, so the two numbers can differ.
            var notificationId = 0
            when (notification.tag) {
                // Every branch follows the same steps. It sets one boolean extra named after the
                // tag and adds FLAG_ACTIVITY_CLEAR_TOP, so an existing HomeActivity in the task is
                // reused and the activities above it are closed. It then draws a fresh request
                // code, wraps the intent and posts it.
                SIGNUP -> {
                    intent.putExtra("KEY_NOTIFICATIONS_SIGNUP", true)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    notificationId = getUniqueId()
                    // The intents here differ only in extras, which Intent.filterEquals ignores,
                    // so a PendingIntent with an equal request code would resolve to an earlier
                    // token and keep its old extras. A changing request code keeps each
                    // notification's extra its own. A mutability flag is required when targeting
                    // Android 12 or later.
                    val pendingIntent: PendingIntent? = PendingIntent.getActivity(
                        this, notificationId,
                        intent, PendingIntent.FLAG_IMMUTABLE
                    )
                    // messageStr!! throws NullPointerException when the payload has no "body" key,
                    // so a tagged message without a body stops here before anything is posted or
                    // broadcast.
                    sendNotification(
                        notification.messageStr!!,
                        notification.imageUrl,
                        pendingIntent!!
                    )
                }

                BUY_SUBSCRIPTION -> {
                    intent.putExtra("KEY_NOTIFICATIONS_BUY_SUBSCRIPTION", true)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    notificationId = getUniqueId()
                    val pendingIntent: PendingIntent? = PendingIntent.getActivity(
                        this, notificationId,
                        intent, PendingIntent.FLAG_IMMUTABLE
                    )
                    sendNotification(
                        notification.messageStr!!,
                        notification.imageUrl,
                        pendingIntent!!
                    )
                }

                RENEW_SUBSCRIPTION -> {
                    intent.putExtra("KEY_NOTIFICATIONS_RENEW_SUBSCRIPTION", true)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    notificationId = getUniqueId()
                    val pendingIntent: PendingIntent? = PendingIntent.getActivity(
                        this, notificationId,
                        intent, PendingIntent.FLAG_IMMUTABLE
                    )
                    sendNotification(
                        notification.messageStr!!,
                        notification.imageUrl,
                        pendingIntent!!
                    )
                }

                EXPIRED_SUBSCRIPTION -> {
                    intent.putExtra("KEY_NOTIFICATIONS_EXPIRED_SUBSCRIPTION", true)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    notificationId = getUniqueId()
                    val pendingIntent: PendingIntent? = PendingIntent.getActivity(
                        this, notificationId,
                        intent, PendingIntent.FLAG_IMMUTABLE
                    )
                    sendNotification(
                        notification.messageStr!!,
                        notification.imageUrl,
                        pendingIntent!!
                    )
                }

                SUBSCRIPTION_OVER_IN_SOME_DAY -> {
                    intent.putExtra("KEY_NOTIFICATIONS_SUBSCRIPTION_OVER_IN_SOME_DAY", true)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    notificationId = getUniqueId()
                    val pendingIntent: PendingIntent? = PendingIntent.getActivity(
                        this, notificationId,
                        intent, PendingIntent.FLAG_IMMUTABLE
                    )
                    sendNotification(
                        notification.messageStr!!,
                        notification.imageUrl,
                        pendingIntent!!
                    )
                }

                MORE_TEST_TAKE_VIDEO -> {
                    intent.putExtra("KEY_NOTIFICATIONS_MORE_TEST_TAKE_VIDEO", true)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    notificationId = getUniqueId()
                    val pendingIntent: PendingIntent? = PendingIntent.getActivity(
                        this, notificationId,
                        intent, PendingIntent.FLAG_IMMUTABLE
                    )
                    sendNotification(
                        notification.messageStr!!,
                        notification.imageUrl,
                        pendingIntent!!
                    )
                }

                LESS_TEST_TAKE_DAY -> {
                    intent.putExtra("KEY_NOTIFICATIONS_LESS_TEST_TAKE_DAY", true)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    notificationId = getUniqueId()
                    val pendingIntent: PendingIntent? = PendingIntent.getActivity(
                        this, notificationId,
                        intent, PendingIntent.FLAG_IMMUTABLE
                    )
                    sendNotification(
                        notification.messageStr!!,
                        notification.imageUrl,
                        pendingIntent!!
                    )
                }

                MORE_TEST_TAKE_WEEK -> {
                    intent.putExtra("KEY_NOTIFICATIONS_MORE_TEST_TAKE_WEEK", true)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    notificationId = getUniqueId()
                    val pendingIntent: PendingIntent? = PendingIntent.getActivity(
                        this, notificationId,
                        intent, PendingIntent.FLAG_IMMUTABLE
                    )
                    sendNotification(
                        notification.messageStr!!,
                        notification.imageUrl,
                        pendingIntent!!
                    )
                }

                LESS_TEST_TAKE_WEEK -> {
                    intent.putExtra("KEY_NOTIFICATIONS_LESS_TEST_TAKE_WEEK", true)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    notificationId = getUniqueId()
                    val pendingIntent: PendingIntent? = PendingIntent.getActivity(
                        this, notificationId,
                        intent, PendingIntent.FLAG_IMMUTABLE
                    )
                    sendNotification(
                        notification.messageStr!!,
                        notification.imageUrl,
                        pendingIntent!!
                    )
                }

                MORE_VIDEO_VIEW_DAY -> {
                    intent.putExtra("KEY_NOTIFICATIONS_MORE_VIDEO_VIEW_DAY", true)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    notificationId = getUniqueId()
                    val pendingIntent: PendingIntent? = PendingIntent.getActivity(
                        this, notificationId,
                        intent, PendingIntent.FLAG_IMMUTABLE
                    )
                    sendNotification(
                        notification.messageStr!!,
                        notification.imageUrl,
                        pendingIntent!!
                    )
                }

                LESS_VIDEO_VIEW_DAY -> {
                    intent.putExtra("KEY_NOTIFICATIONS_LESS_VIDEO_VIEW_DAY", true)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    notificationId = getUniqueId()
                    val pendingIntent: PendingIntent? = PendingIntent.getActivity(
                        this, notificationId,
                        intent, PendingIntent.FLAG_IMMUTABLE
                    )
                    sendNotification(
                        notification.messageStr!!,
                        notification.imageUrl,
                        pendingIntent!!
                    )
                }

                MORE_VIDEO_VIEW_WEEK -> {
                    intent.putExtra("KEY_NOTIFICATIONS_MORE_VIDEO_VIEW_WEEK", true)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    notificationId = getUniqueId()
                    val pendingIntent: PendingIntent? = PendingIntent.getActivity(
                        this, notificationId,
                        intent, PendingIntent.FLAG_IMMUTABLE
                    )
                    sendNotification(
                        notification.messageStr!!,
                        notification.imageUrl,
                        pendingIntent!!
                    )
                }

                LESS_VIDEO_VIEW_WEEK -> {
                    intent.putExtra("KEY_NOTIFICATIONS_LESS_VIDEO_VIEW_WEEK", true)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    notificationId = getUniqueId()
                    val pendingIntent: PendingIntent? = PendingIntent.getActivity(
                        this, notificationId,
                        intent, PendingIntent.FLAG_IMMUTABLE
                    )
                    sendNotification(
                        notification.messageStr!!,
                        notification.imageUrl,
                        pendingIntent!!
                    )
                }

                MORE_OPEN_APP_DAY -> {
                    intent.putExtra("KEY_NOTIFICATIONS_MORE_OPEN_APP_DAY", true)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    notificationId = getUniqueId()
                    val pendingIntent: PendingIntent? = PendingIntent.getActivity(
                        this, notificationId,
                        intent, PendingIntent.FLAG_IMMUTABLE
                    )
                    sendNotification(
                        notification.messageStr!!,
                        notification.imageUrl,
                        pendingIntent!!
                    )
                }

                LESS_OPEN_APP_DAY -> {
                    intent.putExtra("KEY_NOTIFICATIONS_LESS_OPEN_APP_DAY", true)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    notificationId = getUniqueId()
                    val pendingIntent: PendingIntent? = PendingIntent.getActivity(
                        this, notificationId,
                        intent, PendingIntent.FLAG_IMMUTABLE
                    )
                    sendNotification(
                        notification.messageStr!!,
                        notification.imageUrl,
                        pendingIntent!!
                    )
                }

                MORE_OPEN_APP_WEEK -> {
                    intent.putExtra("KEY_NOTIFICATIONS_MORE_OPEN_APP_WEEK", true)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    notificationId = getUniqueId()
                    val pendingIntent: PendingIntent? = PendingIntent.getActivity(
                        this, notificationId,
                        intent, PendingIntent.FLAG_IMMUTABLE
                    )
                    sendNotification(
                        notification.messageStr!!,
                        notification.imageUrl,
                        pendingIntent!!
                    )
                }

                // Unlike the other branches, its extra key is KEY_NOTIFICATIONS_FROM_ANDROID
                // rather than one built from the tag, and it first logs an error-level line with
                // an empty message.
                CUSTOM_ADMIN_NOTIFICATION -> {
                    Log.e("ERROR", "CUSTOM_ADMIN_NOTIFICATION: ", )
                    intent.putExtra("KEY_NOTIFICATIONS_FROM_ANDROID", true)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    notificationId = getUniqueId()
                    val pendingIntent: PendingIntent? = PendingIntent.getActivity(
                        this, notificationId,
                        intent, PendingIntent.FLAG_IMMUTABLE
                    )
                    sendNotification(
                        notification.messageStr!!,
                        notification.imageUrl,
                        pendingIntent!!
                    )
                }

                LESS_OPEN_APP_WEEK -> {
                    intent.putExtra("KEY_NOTIFICATIONS_LESS_OPEN_APP_WEEK", true)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    notificationId = getUniqueId()
                    val pendingIntent: PendingIntent? = PendingIntent.getActivity(
                        this, notificationId,
                        intent, PendingIntent.FLAG_IMMUTABLE
                    )
                    sendNotification(
                        notification.messageStr!!,
                        notification.imageUrl,
                        pendingIntent!!
                    )
                }

                // This is the only branch that adds a second extra: KEY_CHAPTER carries the int
                // chapterId, which is 0 when the message had no chapter_id.
                NEW_CHAPTER -> {
                    intent.putExtra("KEY_NOTIFICATION_NEW_CHAPTER_ADDED", true)
                    intent.putExtra("KEY_CHAPTER", notification.chapterId)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    notificationId = getUniqueId()
                    val pendingIntent: PendingIntent? = PendingIntent.getActivity(
                        this, notificationId,
                        intent, PendingIntent.FLAG_IMMUTABLE
                    )
                    sendNotification(
                        notification.messageStr!!,
                        notification.imageUrl,
                        pendingIntent!!
                    )
                }
            }

            // Runs after the when block, so it fires for any tagged message, including tags that
            // matched no branch; the two checks are independent, and both broadcasts can go out
            // for one message.
            if (NotificationFragment.isActive) {
                val updateNotification = Intent()
                // An action-only implicit Intent; this action string is the only link to a
                // receiver, so any receiver must register exactly this value.
                updateNotification.action = "UPDATE_NOTIFICATION_FRAGMENT"
                sendBroadcast(updateNotification)
            }

            if (JalvaVelApp.isActive()) {
                val updateNotification = Intent()
                // Sent whenever JalvaVelApp.isActive() is true, whether or not the notification
                // screen is showing.
                updateNotification.action = "UPDATE_NOTIFICATION_COUNT"
                sendBroadcast(updateNotification)
            }
        }
    }

    /**
     * largeIcon is the image URL from the payload, not a bitmap; null skips the download entirely.
     */
    private fun sendNotification(
        messageBody: String, largeIcon: String? = null,
        pendingIntent: PendingIntent
    ) {

        // Below Android O the channel id is ignored by NotificationCompat. From O on, the
        // notification is posted to the "JalvaVel_FCM" channel.
        val channelId =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) "JalvaVel_FCM" else "com.jalvavel.app"
        // The title is always the app name. messageBody is set both as the collapsed content text
        // and as BigTextStyle text, so long bodies show in full when expanded. PRIORITY_HIGH and
        // DEFAULT_LIGHTS take effect below Android O; from O on, the channel's importance decides
        // how the notification is shown.
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_push_notification_transparent)
            .setAutoCancel(true)
            .setContentTitle(getString(R.string.app_name))
            .setStyle(NotificationCompat.BigTextStyle().bigText(messageBody))
            .setContentIntent(pendingIntent)
            .setColor(Color.parseColor("#000000"))
            .setDefaults(NotificationCompat.DEFAULT_LIGHTS)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentText(messageBody)
        // Runs before build() so the large icon, if the download succeeds, is part of the posted
        // notification; posting waits until the image step finishes or fails.
        if (largeIcon != null) applyImageUrl(notificationBuilder, largeIcon)
        val notification = notificationBuilder.build()
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // A fresh clock-based id lets notifications stack rather than replace each other; two
        // posts that land on the same id within getUniqueId's 100-second cycle replace the earlier
        // one.
        notificationManager.notify(getUniqueId(), notification)
    }

    /**
     * runBlocking blocks the calling thread until the download and decode finish;
     * FirebaseMessagingService calls onMessageReceived off the main thread.
     */
    fun applyImageUrl(
        builder: NotificationCompat.Builder,
        imageUrl: String,
    ) = runBlocking {
        // The outer catch swallows any other Exception from the download or from setLargeIcon, so
        // a failure in the image step does not stop the notification from being posted.
        try {
            // The network read runs on the IO dispatcher, but the caller still waits for its
            // result.
            val bitmap = withContext(Dispatchers.IO) {
                try {
                    // use closes the stream even when decoding fails. decodeStream returns null
                    // when the bytes are not a decodable image, and a malformed URL or network
                    // error is an IOException caught just below, so these failures all end as a
                    // null bitmap.
                    URL(imageUrl).openStream().use { stream ->
                        BitmapFactory
                            .decodeStream(stream)
                    }
                } catch (e: IOException) {
                    null
                }
            }
            // With a null bitmap the builder is left unchanged, and the notification is posted
            // without a large icon.
            bitmap?.let { builder.setLargeIcon(it) }
        } catch (e: Exception) {
        }
    }
}
