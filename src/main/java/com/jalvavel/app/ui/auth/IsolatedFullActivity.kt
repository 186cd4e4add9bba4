package com.jalvavel.app.ui.auth

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.jalvavel.app.R
import com.jalvavel.app.databinding.IsolatedAcitivtyFullBinding
import com.jalvavel.app.di.component.ActivityComponent
import com.jalvavel.app.ui.base.BaseActivity
import com.jalvavel.app.ui.manager.ActivityStarter

/**
 * Full-screen host of one fragment: the fragment class it is started with
 * (loadActivity(IsolatedFullActivity::class.java, X::class.java)), its intent extras as the
 * fragment's arguments.
 */
class IsolatedFullActivity : BaseActivity() {

    lateinit var binding: IsolatedAcitivtyFullBinding

    override fun createViewBinding(): View {
        binding = IsolatedAcitivtyFullBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun inject(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun findFragmentPlaceHolder() = R.id.placeHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            @Suppress("UNCHECKED_CAST")
            val page = Class.forName(intent.getStringExtra(ActivityStarter.ACTIVITY_FIRST_PAGE)!!) as Class<Fragment>
            val arguments = Bundle(intent.extras).apply { remove(ActivityStarter.ACTIVITY_FIRST_PAGE) }
            load(page).setBundle(arguments).replace(false)
        }
    }
}
