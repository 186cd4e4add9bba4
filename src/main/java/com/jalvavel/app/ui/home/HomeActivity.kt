package com.jalvavel.app.ui.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jalvavel.app.R
import com.jalvavel.app.data.model.request.HomePageRequest
import com.jalvavel.app.databinding.HomeActivityBinding
import com.jalvavel.app.di.component.ActivityComponent
import com.jalvavel.app.ui.Subscription.PlanFragment
import com.jalvavel.app.ui.auth.IsolatedFullActivity
import com.jalvavel.app.ui.base.BaseActivity
import com.jalvavel.app.ui.home.fragment.ChapterDetailsFragment
import com.jalvavel.app.ui.home.fragment.DownloadsFragment
import com.jalvavel.app.ui.home.fragment.HomeFragment
import com.jalvavel.app.ui.home.fragment.NotificationFragment
import com.jalvavel.app.ui.home.fragment.ProfileFragment
import com.jalvavel.app.ui.home.viewmodel.NotificationViewModel

class HomeActivity : BaseActivity(), View.OnClickListener {

    lateinit var binding: HomeActivityBinding


    companion object {
        /**
         * Identifies the result of the update flow in the activity's result callbacks.
         */
        private const val APP_UPDATE_REQUEST_CODE = 1991
    }

    /**
     * Read once, from the intent that started the activity. Every later selection of the home tab
     * passes the same value.
     */
    private val popup by lazy {
        intent.getBooleanExtra("popup", false)
    }

    private val appUpdateManager: AppUpdateManager by lazy {
        AppUpdateManagerFactory.create(this)
    }

    /**
     * Set when this activity starts a flexible update, so onResume does not turn it into an
     * immediate one.
     */
    private var flexibleUpdateStarted = false

    /**
     * A single lazy instance is used, so the object registered for a flexible update is the same
     * one that removes itself once the install finishes.
     */
    private val appUpdatedListener: InstallStateUpdatedListener by lazy {
        object : InstallStateUpdatedListener {
            override fun onStateUpdate(installState: InstallState) {
                when {
                    // A flexible update only downloads in the background. It is not installed
                    // until completeUpdate is called, which the snackbar's action does.
                    installState.installStatus() == InstallStatus.DOWNLOADED -> {
                        popupSnackForCompleteUpdate()
                    }
                    installState.installStatus() == InstallStatus.INSTALLED -> {
                        appUpdateManager.unregisterListener(this)
                    }
                    else -> {
                        Log.d(
                            "App Update",
                            "InstallStateUpdatedListener: state: " + installState.installStatus()
                        )
                    }
                }
            }
        }
    }


    private val notificationViewModel: NotificationViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(NotificationViewModel::class.java)
    }


    /**
     * Any UPDATE_NOTIFICATION_COUNT broadcast causes a fresh unread-count request. That request
     * needs a logged-in user whose id is set, or the !! throws.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == "UPDATE_NOTIFICATION_COUNT") {
                notificationViewModel.getUnreadNotificationCount(
                    HomePageRequest(session.user!!.id!!)
                )
            }
        }
    }

    override fun findFragmentPlaceHolder() = R.id.placeHolder

    override fun createViewBinding(): View {
        binding = HomeActivityBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun inject(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i("TAG", "onCreate: " + session.user)

        checkForAppUpdate()
        observeViewModel()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // Check if Android version is Oreo or later
            // Registered in onCreate and removed in onDestroy, so the receiver lives as long as
            // the activity.
            registerReceiver(
                broadcastReceiver,
                IntentFilter("UPDATE_NOTIFICATION_COUNT"),
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            registerReceiver(broadcastReceiver, IntentFilter("UPDATE_NOTIFICATION_COUNT"))
        }

        setupBottomNavigation()

        // Assigning selectedItemId fires the listener set up just above, so that is what loads the
        // first fragment. setupBottomNavigation must run before this line, or nothing is shown.
        binding.bottomNavigationHome.selectedItemId = when (intent?.action) {
            "OPEN_DOWNLOADS_FRAGMENT" -> R.id.nav_downloads
            else -> R.id.nav_home
        }

        // Runs after the action-based choice, so this flag overrides both the downloads and the
        // home tab.
        if (intent.getBooleanExtra("KEY_NOTIFICATIONS_FROM_ANDROID", false))
            binding.bottomNavigationHome.selectedItemId = R.id.nav_notifications


        if (intent.getBooleanExtra("KEY_NOTIFICATION_NEW_CHAPTER_ADDED", false)) {
            val chapter = intent.getIntExtra("KEY_CHAPTER", 0)
            // getIntExtra returns 0 when the extra is absent, so 0 is taken to mean no chapter was
            // supplied.
            if (chapter != 0)
                loadActivity(
                    IsolatedFullActivity::class.java,
                    ChapterDetailsFragment::class.java
                ).addBundle(bundleOf("KEY_CHAPTER" to chapter)).start()
            else
                showToast(getString(R.string.label_chapter_not_available))
        }

        if (intent.getBooleanExtra("KEY_NOTIFICATIONS_BUY_SUBSCRIPTION", false)) {
            loadActivity(
                IsolatedFullActivity::class.java,
                PlanFragment::class.java
            ).start()
        }

        if (intent.getBooleanExtra("KEY_NOTIFICATIONS_RENEW_SUBSCRIPTION", false)) {
            loadActivity(
                IsolatedFullActivity::class.java,
                PlanFragment::class.java
            ).start()
        }

    }

    override fun onClick(v: View) {

    }

    private fun observeViewModel() {
        notificationViewModel.unreadNotificationCount.observe(
            this
        ) {
            // The same observer handles counts requested from onResume and from the broadcast.
            setUnreadNotificationCount(it.responseBody?.data)
        }
    }

    private fun setupBottomNavigation() {
        binding.bottomNavigationHome.setOnItemSelectedListener {
            return@setOnItemSelectedListener when (it.itemId) {
                R.id.nav_home -> {
                    val bundle = Bundle().apply {
                        putBoolean("popup", popup) // Pass the popup value
                    }
                    load(HomeFragment::class.java).setBundle(bundle).replace(false)
                    true
                }

                R.id.nav_downloads -> {
                    load(DownloadsFragment::class.java).replace(false)
                    true
                }

                R.id.nav_me -> {
                    load(ProfileFragment::class.java).replace(false)
                    true
                }

                R.id.nav_notifications -> {
                    load(NotificationFragment::class.java).replace(false)
                    true
                }

                else -> false
            }
        }
    }

    /**
     * A null or zero count hides the badge, and only a positive count shows it.
     */
    private fun setUnreadNotificationCount(unreadNotificationCount: Int? = null) {
        val badge = binding.bottomNavigationHome.getOrCreateBadge(R.id.nav_notifications).apply {
            this.badgeGravity = BadgeDrawable.TOP_END
            // 5dp is converted to pixels and truncated. For example, at a density of 2.75 it gives
            // 13.75, which becomes 13 px.
            val offsetDp5 = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 5f, resources.displayMetrics
            ).toInt()
            this.verticalOffset = offsetDp5
            this.horizontalOffset = offsetDp5
        }

        if (unreadNotificationCount != null) {
            // The number is set even when the badge is about to be hidden, so it already holds the
            // latest value when it is next shown.
            badge.number = unreadNotificationCount
            if (unreadNotificationCount > 0)
                badge.isVisible = true
            else
                removeNotificationBadge()
        } else {
            removeNotificationBadge()
        }
    }

    private fun removeNotificationBadge() {
        binding.bottomNavigationHome.getOrCreateBadge(R.id.nav_notifications).apply {
            isVisible = false
        }
    }

    override fun onResume() {
        super.onResume()
        //getCount
        checkUnreadNotificationCount()
        try {
            // Failures inside the success callback are not caught by the outer try. That try
            // covers only setting up the request.
            appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED)
                    popupSnackForCompleteUpdate()

                try {
                    when {
                        // Resumes an immediate update the user left before it finished, so the
                        // blocking update screen comes back.
                        appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS && !flexibleUpdateStarted ->
                            appUpdateManager.startUpdateFlowForResult(
                                appUpdateInfo,
                                AppUpdateType.IMMEDIATE,
                                this,
                                APP_UPDATE_REQUEST_CODE
                            )
                    }
                } catch (error: IntentSender.SendIntentException) {
                    error.printStackTrace()
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Requires a logged-in session with a non-null user id. Otherwise the !! throws.
     */
    fun checkUnreadNotificationCount() {
        Log.i("TAG", "null : " + session.user!!.id!!)
        notificationViewModel.getUnreadNotificationCount(
            HomePageRequest(session.user!!.id!!)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregister the receiver when the activity is destroyed to avoid memory leaks
        unregisterReceiver(broadcastReceiver)
        appUpdateManager.unregisterListener(appUpdatedListener)
    }

    private fun checkForAppUpdate() {
        try {
            appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    try {
                        // Flexible is preferred when both types are allowed, so the user can keep
                        // using the app while the download runs.
                        val appUpdateType = when {
                            appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE) -> AppUpdateType.FLEXIBLE
                            appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) -> AppUpdateType.IMMEDIATE
                            else -> null
                        }
                        // The listener is registered only for flexible updates. The immediate flow
                        // shows its own progress and install screens.
                        if (appUpdateType != null && appUpdateType == AppUpdateType.FLEXIBLE) {
                            appUpdateManager.registerListener(appUpdatedListener)
                            flexibleUpdateStarted = true
                        }
                        if (appUpdateType != null) appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            appUpdateType,
                            this,
                            APP_UPDATE_REQUEST_CODE
                        )
                    } catch (error: IntentSender.SendIntentException) {
                        error.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Displays the snackbar notification and call to action.
     * Needed only for Flexible app update
     */
    private fun popupSnackForCompleteUpdate() {
        try {
            // LENGTH_INDEFINITE keeps the prompt visible until the user restarts or the snackbar
            // is dismissed.
            val snackBar: Snackbar =
                Snackbar.make(
                    binding.root,
                    getString(R.string.label_app_update_downloaded),
                    Snackbar.LENGTH_INDEFINITE
                )
            snackBar.setAction("RESTART") { appUpdateManager.completeUpdate() }
            snackBar.setActionTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorAccent
                )
            )
            snackBar.show()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }


}
