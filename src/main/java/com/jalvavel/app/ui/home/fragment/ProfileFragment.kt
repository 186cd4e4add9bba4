/*
 * Shows the signed-in user's profile on the home tab and opens other screens from it. Observers
 * are registered in onCreate with the fragment itself as lifecycle owner. One keeps the session
 * user's notification flag in line with NotificationViewModel results; the other drives the host
 * activity's loader. bindData sets up the toolbar and routes six tappable views through
 * onViewClick, which opens the matching fragment inside IsolatedFullActivity via the navigator.
 * onResume redraws the user details from the session and darkens the status bar each time the
 * screen returns, and onDestroyView restores the lighter colour.
 */
package com.jalvavel.app.ui.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.jalvavel.app.R
import com.jalvavel.app.databinding.HomeFragmentProfileBinding
import com.jalvavel.app.di.component.FragmentComponent
import com.jalvavel.app.ui.LeaderBoard.fragment.SelectSchoolOptionsFragment
import com.jalvavel.app.ui.Subscription.SubscriptionDetailsFragment
import com.jalvavel.app.ui.auth.IsolatedFullActivity
import com.jalvavel.app.ui.base.BaseActivity
import com.jalvavel.app.ui.base.BaseFragment
import com.jalvavel.app.ui.home.viewmodel.NotificationViewModel
import com.jalvavel.app.ui.profile.fragment.EditProfileFragment
import com.jalvavel.app.ui.profile.fragment.SelectLanguageFragment
import com.jalvavel.app.ui.profile.fragment.SettingsFragment
import com.jalvavel.app.ui.profile.fragment.SupportTicketsFragment
import com.jalvavel.app.utils.extensions.loadCircular

class ProfileFragment: BaseFragment<HomeFragmentProfileBinding>() {

    /**
     * Built on first access, which is the observeViewModel call in onCreate, and scoped to this
     * fragment through the injected viewModelFactory.
     */
    private val notificationViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[NotificationViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        observeViewModel()
        super.onCreate(savedInstanceState)
    }

    private fun observeViewModel() {
        notificationViewModel.manageNotifications.observe(this, {
            // The user is changed in place and then assigned back to session.user, so the
            // session's setter receives the update rather than the change living only on the
            // object.
            session.user!!.apply {
                this.isNotificationEnabled = it.data
                session.user = this
            }
        }, {
            true
        })
        // The loader belongs to the host activity, so this fragment has to run inside a
        // BaseActivity for the cast to hold.
        notificationViewModel.isLoading().observe(this, { (requireActivity() as BaseActivity).toggleLoader(it) })
    }

    override fun inject(fragmentComponent: FragmentComponent) = fragmentComponent.inject(this)

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): HomeFragmentProfileBinding {
        // Inflates with the fragment's own layoutInflater and ignores container and attachToRoot,
        // so the view is not attached to a parent here.
        return HomeFragmentProfileBinding.inflate(layoutInflater)
    }

    override fun bindData() {
        setupLayout()
        binding.apply {
            imageViewEditProfile.setOnClickListener{ onViewClick(it) }
            constraintLeaderBoard.setOnClickListener{ onViewClick(it) }
            constraintSubscriptionPlan.setOnClickListener{ onViewClick(it) }
            constraintLayoutSupportTickets.setOnClickListener{ onViewClick(it) }
            constraintLayoutChangeLanguage.setOnClickListener{ onViewClick(it) }
            constraintLayoutSettings.setOnClickListener{ onViewClick(it) }
        }
    }

    private fun setupLayout() {

        binding.toolbar.apply {
            textViewTitle.text = getString(R.string.label_profile)
            buttonBack.visibility = View.INVISIBLE
        }
        // A TextView set to marquee ellipsizing only scrolls while selected, so this lets a long
        // school name scroll.
        binding.textViewSchoolName.isSelected = true
    }

    override fun onViewClick(view: View) {
        super.onViewClick(view)
        // Views are matched against the binding's views, and a view that matches none of them does
        // nothing beyond the base handling.
        when(view) {
            binding.imageViewEditProfile -> {
                navigator.loadActivity(IsolatedFullActivity::class.java, EditProfileFragment::class.java)
                    .start()
            }
            binding.constraintLeaderBoard-> {
                // The leaderboard, subscription and language screens each receive the same boolean
                // flag under "KEY_CHANGE_LANGUAGE", while the other destinations get no bundle.
                val bundle = Bundle()
                bundle.putBoolean("KEY_CHANGE_LANGUAGE", true)
                navigator.loadActivity(IsolatedFullActivity::class.java, SelectSchoolOptionsFragment::class.java)
                    .addBundle(bundle)
                    .start()
            }
            binding.constraintSubscriptionPlan-> {
                val bundle = Bundle()
                bundle.putBoolean("KEY_CHANGE_LANGUAGE", true)
                navigator.loadActivity(IsolatedFullActivity::class.java, SubscriptionDetailsFragment::class.java)
                    .addBundle(bundle)
                    .start()
            }
            binding.constraintLayoutSupportTickets -> {
                navigator.loadActivity(IsolatedFullActivity::class.java, SupportTicketsFragment::class.java)
                    .start()
            }
            binding.constraintLayoutChangeLanguage -> {
                val bundle = Bundle()
                bundle.putBoolean("KEY_CHANGE_LANGUAGE", true)
                navigator.loadActivity(IsolatedFullActivity::class.java, SelectLanguageFragment::class.java)
                    .addBundle(bundle)
                    .start()
            }
            binding.constraintLayoutSettings -> {
                navigator.loadActivity(IsolatedFullActivity::class.java, SettingsFragment::class.java)
                    .start()
            }
        }
    }

    /**
     * This runs on every return to the screen, not only on the first display, so details changed
     * elsewhere in the session, such as after editing the profile, show up here.
     */
    override fun onResume() {
        super.onResume()

        val user = session.user!!

        user.let {
            binding.apply {
                textViewStudentName.text = "${it.firstName} ${it.lastName}"
                textViewStudentBoardAndClass.text = "${it.stateBoard} • ${it.grade}"
                textViewSchoolName.text = "${it.school}"

                // A profile image is loaded only when the value differs from an empty string;
                // otherwise the view keeps whatever image it already shows.
                if (it.profileImage != "") {
                    imageViewProfile.loadCircular(it.profileImage)
                }
            }
        }
        // The dark status bar colour is set while the profile is visible and is swapped back to
        // light yellow in onDestroyView.
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.darkYellow)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.lightYellow)

    }


}
