/*
 * Shows an onboarding pager whose pages come from DummyProvider.getWalkthrough, with a Next button
 * and a Skip link. bindData builds the adapter first, because the page callback and the Next
 * handler both call isLastStep, which reads the adapter's data. Each page change updates the
 * button label and the matching indicator. Next moves forward one page; on the last page it acts
 * like Skip, storing KEY_FIRST_TIME in preferences and opening StartScreenFragment inside
 * IsolatedFullActivity while finishing the current activity. The status bar is white while the
 * fragment is resumed and turns lightYellow once its view is destroyed.
 */
package com.jalvavel.app.ui.auth.fragment

import androidx.viewpager2.widget.ViewPager2
import com.jalvavel.app.R
import com.jalvavel.app.databinding.AuthFragmentWalkthroughBinding
import com.jalvavel.app.di.component.FragmentComponent
import com.jalvavel.app.ui.auth.IsolatedFullActivity
import com.jalvavel.app.ui.auth.adapter.WalkthroughAdapter
import com.jalvavel.app.ui.base.BaseFragment
import com.jalvavel.app.utils.DummyProvider
import android.view.LayoutInflater
import android.view.ViewGroup

class WalkthroughFragment : BaseFragment<AuthFragmentWalkthroughBinding>() {

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) = AuthFragmentWalkthroughBinding.inflate(layoutInflater)

    /**
     * Assigned in setupWalkthroughSteps; isLastStep reads it, so that setup must run before any
     * page callback or click can fire.
     */
    private lateinit var walkthroughAdapter: WalkthroughAdapter

    override fun bindData() {
        setupLayout()

        requireActivity().window.decorView.setBackgroundColor(requireContext().getColor(R.color.white))
    }

    private fun setupLayout() {
        setupWalkthroughSteps()
        setupNextButton()
        setupSkipButton()
    }

    private fun setupSkipButton() {
        binding.textViewSkip.setOnClickListener {
            goToSignUp()
        }
    }

    private fun setupWalkthroughSteps() {
        walkthroughAdapter = WalkthroughAdapter()
        binding.viewPagerWalkThrough.adapter = walkthroughAdapter
        walkthroughAdapter.setData(DummyProvider.getWalkthrough(requireContext()))

        binding.viewPagerWalkThrough.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // With three pages lastIndex is 2, so position 2 gets the get-started label and
                // positions 0 and 1 get the next label.
                if (isLastStep(position))
                    binding.buttonNext.text = getString(R.string.button_get_started)
                else binding.buttonNext.text = getString(R.string.button_next)

                // Only positions 0 to 2 have an indicator; any other position leaves the
                // indicators as they were.
                when (position) {
                    0 -> binding.indicator1.isChecked = true
                    1 -> binding.indicator2.isChecked = true
                    2 -> binding.indicator3.isChecked = true
                }
            }
        })
    }

    private fun setupNextButton() {
        binding.buttonNext.setOnClickListener {
            val currentPosition = binding.viewPagerWalkThrough.currentItem
            // With three pages, a click at position 1 animates to page 2, and a click at page 2
            // leaves the walkthrough.
            if (isLastStep(currentPosition)) goToSignUp()
            else binding.viewPagerWalkThrough.setCurrentItem(currentPosition + 1, true)
        }
    }

    /**
     * Compares against the last index of the adapter's list; an empty list gives -1, so no page
     * position counts as last.
     */
    private fun isLastStep(position: Int) = walkthroughAdapter.getData().lastIndex == position

    private fun goToSignUp() {
        preferences.putBoolean("KEY_FIRST_TIME", true)
        navigator.loadActivity(IsolatedFullActivity::class.java, StartScreenFragment::class.java)
            .byFinishingCurrent().start()
    }

    override fun onResume() {
        super.onResume()

        requireActivity().window.statusBarColor = requireContext().getColor(R.color.white)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Puts back the lightYellow status bar in place of the white one set in onResume.
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.lightYellow)
    }
}
