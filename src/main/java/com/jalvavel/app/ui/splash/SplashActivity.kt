/*
 * Shows a splash screen and reports an app open through the view model. After a two-second delay
 * it sends the user to the right first screen, finishing itself in every branch. With no signed-in
 * user, a stored preference decides between language selection and the start screen. A user with
 * an incomplete profile goes to profile entry, and any other user goes to the home screen. The
 * pending delayed navigation is cancelled in onDestroy.
 */
package com.jalvavel.app.ui.splash

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.jalvavel.app.databinding.SplashActivityBinding
import com.jalvavel.app.di.component.ActivityComponent
import com.jalvavel.app.ui.auth.IsolatedFullActivity
import com.jalvavel.app.ui.auth.fragment.AddProfileFragment
import com.jalvavel.app.ui.auth.fragment.StartScreenFragment
import com.jalvavel.app.ui.auth.viewmodel.AppOpenViewModel
import com.jalvavel.app.ui.base.BaseActivity
import com.jalvavel.app.ui.home.HomeActivity
import com.jalvavel.app.ui.profile.fragment.SelectLanguageFragment

class SplashActivity : BaseActivity() {
    /**
     * Created on first access, which happens in onCreate through callAppOpenAPi.
     */
    private val viewModel: AppOpenViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(AppOpenViewModel::class.java)
    }

    override fun createViewBinding(): View {
        splashActivityBinding = SplashActivityBinding.inflate(layoutInflater)
        return splashActivityBinding.root
    }

    override fun inject(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun findFragmentPlaceHolder() = 0

    lateinit var splashActivityBinding: SplashActivityBinding
    /**
     * Bound to the main looper, so the delayed routing runs on the UI thread.
     */
    private val splashHandler = Handler(Looper.getMainLooper())
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The API call is only fired off; routing waits on the fixed delay, not on the call's
        // result.
        callAppOpenAPi()
        splashHandler.postDelayed({
            when(session.user) {
                null -> {
                    loadScreen()
                } else -> {
                    // Any value of isIncomplete other than true goes to HomeActivity.
                    when(session.user!!.isIncomplete) {
                        true -> loadActivity(
                            IsolatedFullActivity::class.java,
                            AddProfileFragment::class.java
                        )
                            .addBundle(bundleOf("KEY_IS_FROM_SPLASH" to true))
                            .byFinishingCurrent()
                            .start()
                        else -> loadActivity(HomeActivity::class.java)
                            .byFinishingCurrent()
                            .start()
                    }

                }
            }
        }, 2000)
    }

    override fun onDestroy() {
        // Removing every pending callback stops the delayed routing from starting a screen after
        // this activity is gone, for example when the user leaves within the two seconds.
        splashHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }


    private fun loadScreen() {
        // A false KEY_FIRST_TIME sends the user to language selection first; a true value goes
        // straight to the start screen.
        if (!preferences.getBoolean("KEY_FIRST_TIME")){
            loadActivity(IsolatedFullActivity::class.java, SelectLanguageFragment::class.java)
                .byFinishingCurrent()
                .start()
        }else{
            loadActivity(IsolatedFullActivity::class.java, StartScreenFragment::class.java)
                .byFinishingCurrent()
                .start()
        }
    }

    private fun callAppOpenAPi() {
        viewModel.appOpenCountApi()
    }
}
