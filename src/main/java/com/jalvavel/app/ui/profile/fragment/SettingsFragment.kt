/*
 * Builds the profile settings screen. Click handlers set in bindData send every row to
 * onViewClick, which opens web pages, the PIN screen, the store listing or the share sheet, or
 * shows confirmation dialogs for account deletion and sign-out. Observers registered in onCreate
 * react to view model results: a successful deletion clears the session and restarts at language
 * selection, and a notification reply updates both the session user and the switch. Both view
 * models' loading flags drive the host activity's loader. onResume syncs the switch and sets the
 * status bar color, and onDestroyView sets it back.
 */
package com.jalvavel.app.ui.profile.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ShareCompat
import androidx.lifecycle.ViewModelProvider
import com.jalvavel.app.R
import com.jalvavel.app.data.model.request.HomePageRequest
import com.jalvavel.app.databinding.AlertDeleteAccountBinding
import com.jalvavel.app.databinding.AlertLogoutBinding
import com.jalvavel.app.databinding.ProfileFragmentSettingsBinding
import com.jalvavel.app.di.component.FragmentComponent
import com.jalvavel.app.ui.auth.IsolatedFullActivity
import com.jalvavel.app.ui.auth.fragment.WebViewFragment
import com.jalvavel.app.ui.auth.viewmodel.LoginViewModel
import com.jalvavel.app.ui.base.BaseActivity
import com.jalvavel.app.ui.base.BaseFragment
import com.jalvavel.app.ui.home.viewmodel.NotificationViewModel

class SettingsFragment : BaseFragment<ProfileFragmentSettingsBinding>() {

    /**
     * Created on first read with the injected factory and scoped to this fragment. The first read
     * happens in observeViewModel, so viewModelFactory must be set before onCreate runs.
     */
    private val viewModel: LoginViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[LoginViewModel::class.java]
    }
    /**
     * Handles the notification toggle request and its loading state, and is scoped the same way as
     * viewModel.
     */
    private val notificationViewModel: NotificationViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[NotificationViewModel::class.java]
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this);
    }

    /**
     * Inflates with the fragment's own layoutInflater and ignores the container and attachToRoot
     * arguments.
     */
    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) = ProfileFragmentSettingsBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Observers are registered before super.onCreate runs. They use the fragment itself as
        // lifecycle owner, not the view lifecycle.
        observeViewModel()
        super.onCreate(savedInstanceState)
    }

    private fun observeViewModel() {
        viewModel.deleteAccountData.observe(this, {
            // Only responseCode 1 counts as success. Any other code leaves the user signed in and
            // on this screen.
            if (it.responseCode == 1) {
                preferences.putBoolean("KEY_FIRST_TIME", false)
                session.user = null
                clearOfflineVideos()

                // Navigation runs 400 ms after the session is cleared and posts to the main
                // looper. byFinishingAll is applied before start, so language selection opens in
                // place of the current activity stack.
                Handler(Looper.getMainLooper()).postDelayed({
                    navigator.loadActivity(IsolatedFullActivity::class.java, SelectLanguageFragment::class.java).byFinishingAll().start()
                },400)
            }
        }, {
            true
        })
        viewModel.isLoading().observe(this) {
            (requireActivity() as BaseActivity).toggleLoader(it)
        }
        notificationViewModel.manageNotifications.observe(
            this,
            {
                // The reply's data value becomes both the session user's flag and the switch
                // state. The user is assigned back to session.user so the setter receives the
                // change. A null user or data value throws here.
                val user = session.user!!
                user.isNotificationEnabled = it.data
                session.user = user
                binding.switchMobileNotification.isChecked = it.data!!
            },
            {
                true
            }
        )
        notificationViewModel.isLoading().observe(this) {
            (requireActivity() as BaseActivity).toggleLoader(it)
        }
    }

    override fun bindData() {
        binding.apply {
            toolbar.buttonBack.setOnClickListener {
                navigator.goBack()
            }
            // The request carries only the user id. The switch's final state comes from the server
            // reply in the observer, not from this tap.
            switchMobileNotification.setOnClickListener {
                notificationViewModel.manageNotifications(HomePageRequest(userId = session.user!!.id!!))
            }

            // Each row forwards to onViewClick, which matches the clicked view by identity against
            // the binding fields.
            constraintLayoutFAQ.setOnClickListener {
                onViewClick(it)
            }
            constraintLayoutTnC.setOnClickListener {
                onViewClick(it)
            }
            constraintLayoutPrivacyPolicy.setOnClickListener {
                onViewClick(it)
            }
            constraintLayoutAboutUs.setOnClickListener {
                onViewClick(it)
            }
            constraintLayoutRateApp.setOnClickListener {
                onViewClick(it)
            }
            constraintLayoutShareApp.setOnClickListener {
                onViewClick(it)
            }
            constraintLayoutDeleteAccount.setOnClickListener {
                onViewClick(it)
            }
            constraintLayoutPin.setOnClickListener {
                onViewClick(it)
            }
            buttonSignOut.setOnClickListener {
                onViewClick(it)
            }
        }
    }

    /**
     * The base handler runs first. A view not listed in the when falls through and does nothing
     * more.
     */
    override fun onViewClick(view: View) {
        super.onViewClick(view)

        when (view) {
            binding.constraintLayoutPin -> {
                navigator.loadActivity(IsolatedFullActivity::class.java, CreatePinFragment::class.java).start()
            }
            binding.constraintLayoutRateApp -> {
                launchMarket()
            }
            binding.constraintLayoutShareApp -> {
                // Shares a store listing link built from this app's package name through the
                // system chooser.
                ShareCompat.IntentBuilder(requireActivity())
                    .setType("text/plain")
                    .setChooserTitle(getString(R.string.app_name))
                    .setText("http://play.google.com/store/apps/details?id=" + requireContext().packageName)
                    .startChooser()
            }
            binding.constraintLayoutAboutUs -> {
                // The four web rows differ only in the address and the title string. Both are
                // passed to WebViewFragment under the KEY_WEB_VIEW and KEY_WEB_VIEW_TITLE keys.
                val args = Bundle()
                args.putString("KEY_WEB_VIEW", "https://www.tutorhub.example/about-us")
                args.putString("KEY_WEB_VIEW_TITLE", getString(R.string.label_about_us))
                navigator.loadActivity(IsolatedFullActivity::class.java, WebViewFragment::class.java)
                    .addBundle(args)
                    .start()
            }
            binding.constraintLayoutTnC -> {
                val args = Bundle()
                args.putString("KEY_WEB_VIEW", "https://www.tutorhub.example/terms-condition")
                args.putString("KEY_WEB_VIEW_TITLE", getString(R.string.label_terms_and_conditions))
                navigator.loadActivity(IsolatedFullActivity::class.java, WebViewFragment::class.java)
                    .addBundle(args)
                    .start()
            }
            binding.constraintLayoutPrivacyPolicy -> {
                val args = Bundle()
                args.putString("KEY_WEB_VIEW", "https://www.tutorhub.example/privacy-policy")
                args.putString("KEY_WEB_VIEW_TITLE", getString(R.string.label_privacy_policy))
                navigator.loadActivity(IsolatedFullActivity::class.java, WebViewFragment::class.java)
                    .addBundle(args)
                    .start()
            }
            binding.constraintLayoutFAQ -> {
                val args = Bundle()
                args.putString("KEY_WEB_VIEW", "https://www.tutorhub.example/faq")
                args.putString("KEY_WEB_VIEW_TITLE", getString(R.string.label_faq))
                navigator.loadActivity(IsolatedFullActivity::class.java, WebViewFragment::class.java)
                    .addBundle(args)
                    .start()
            }
            binding.constraintLayoutDeleteAccount -> {
                // Deletion is requested only after the dialog's delete view is tapped. The result
                // arrives through deleteAccountData, observed above.
                showDeleteDialog {
                    viewModel.deleteAccount(HomePageRequest(userId = session.user!!.id!!))
                }
            }
            binding.buttonSignOut -> {
                // logout runs only after the user confirms in the dialog.
                showLogoutDialog {
                    logout()
                }
            }
        }
    }

    /**
     * Builds a dialog around an inflated custom layout. The confirm view runs the callback and
     * then dismisses the dialog; the other view only dismisses it.
     */
    private fun showDeleteDialog(onDeleteClick: () -> Unit) {
        val builder = AlertDialog.Builder(requireContext())
        val binding = AlertDeleteAccountBinding.inflate(layoutInflater)
        builder.setView(binding.root)
        val dialog = builder.create()

        binding.textViewDelete.setOnClickListener {
            onDeleteClick.invoke()
            dialog.dismiss()
        }

        binding.buttonDontDelete.setOnClickListener {
            dialog.dismiss()
        }

        // A transparent window background leaves only the inflated layout's own shape visible.
        // window is non-null here because create() has already run.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    /**
     * Same structure as showDeleteDialog, using the logout layout's yes and no views.
     */
    private fun showLogoutDialog(onLogoutClick: () -> Unit) {
        val builder = AlertDialog.Builder(requireContext())
        val binding = AlertLogoutBinding.inflate(layoutInflater)
        builder.setView(binding.root)
        val dialog = builder.create()

        binding.textViewYes.setOnClickListener {
            onLogoutClick.invoke()
            dialog.dismiss()
        }

        binding.buttonNo.setOnClickListener {
            dialog.dismiss()
        }

        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    fun launchMarket() {

        // Targets the store app through the market scheme using this app's package name.
        val uri = Uri.parse("market://details?id=" + activity?.packageName)
        val intent = Intent(Intent.ACTION_VIEW, uri)


        try {

            // If no installed app handles the market URI, startActivity throws
            // ActivityNotFoundException and a message is shown instead.
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // no app can handle the market link
            showMessage(" Sorry, Not able to open!")
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the switch from the session each time the screen resumes, so a change made
        // elsewhere shows up. Both the user and its flag must be non-null.
        session.user!!.let {
            binding.switchMobileNotification.isChecked = it.isNotificationEnabled!!
        }
        // darkYellow applies while this screen is shown and lightYellow is set back in
        // onDestroyView.
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.darkYellow)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs on view destruction rather than onPause, so the bar stays darkYellow while this
        // view exists, even when it is paused.
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.lightYellow)
    }
}
