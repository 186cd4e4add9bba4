/*
 * Sets up app-wide state when the process starts. It initialises Restring and Firebase, builds the
 * Dagger application graph with the build's API key, injects the app itself and publishes the
 * graph through Injector. It then creates the notification channel. It also counts started minus
 * stopped activities, so isActive() can tell whether any of the app's screens is visible.
 */
package com.jalvavel.app.di

import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import android.os.Bundle
import com.google.firebase.FirebaseApp
import com.jalvavel.app.BuildConfig
import com.jalvavel.app.R
import com.jalvavel.app.core.AppSession
import com.jalvavel.app.di.component.DaggerApplicationComponent
import com.jalvavel.app.utils.AppKeys
import dev.b3nedikt.restring.Restring
import javax.inject.Inject

class JalvaVelApp : Application() {

    companion object {
        /** Number of the app's activities that are started (visible). */
        private var startedActivities = 0

        /**
         * True while at least one activity is between onStart and onStop. For example, two starts
         * and one stop leave 1, so the result is true.
         */
        fun isActive(): Boolean = startedActivities > 0
    }

    @Inject
    lateinit var appSession: AppSession

    override fun onCreate() {
        super.onCreate()
        Restring.init(this)
        // Firebase reads its options from the app's own resources (values/firebase.xml).
        FirebaseApp.initializeApp(this)

        val component = DaggerApplicationComponent.builder()
            .apiKey(BuildConfig.API_KEY)
            .application(this)
            .build()
        component.inject(this)
        // Set right after injection so that activities and services created later can read it.
        // Reading the lateinit before this line runs throws an uninitialised-property exception.
        Injector.applicationComponent = component

        createNotificationChannel()
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                startedActivities++
            }

            override fun onActivityStopped(activity: Activity) {
                startedActivities--
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    /**
     * The channel MyFirebaseMessagingService posts to.
     */
    private fun createNotificationChannel() {
        // Notification channels exist only from API 26, so below that this method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                AppKeys.FCM.CHANNEL_ID,
                getString(R.string.app_name),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
        }
    }
}
