/*
 * Concrete BaseActivity for the auth screens. BaseActivity.onCreate calls inject before
 * super.onCreate and then sets createViewBinding's root as content. Its onBackPressed asks the
 * fragment in R.id.placeHolder first.
 */
package com.jalvavel.app.ui.auth

import android.view.View
import com.jalvavel.app.R
import com.jalvavel.app.databinding.AuthAcitivtyBinding
import com.jalvavel.app.di.component.ActivityComponent
import com.jalvavel.app.ui.base.BaseActivity

/**
 * Activity of the auth flow; its fragments are loaded into placeHolder.
 */
class AuthActivity : BaseActivity() {

    /**
     * Assigned only in createViewBinding, which BaseActivity.onCreate calls; reading it before
     * that throws.
     */
    lateinit var binding: AuthAcitivtyBinding

    override fun createViewBinding(): View {
        binding = AuthAcitivtyBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun inject(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun findFragmentPlaceHolder() = R.id.placeHolder
}
