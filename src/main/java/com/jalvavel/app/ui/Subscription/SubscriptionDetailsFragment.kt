/*
 * Shows the user's subscription dates and offers a way to buy a plan. onCreate registers an
 * observer on PlanDetailsViewModel's planDetailsData, and bindData then sends the request. When a
 * response has responseCode 1 and non-null data, setSubscriptionData fills four text views,
 * putting N/A in place of any missing date. Clicks on the toolbar back button and on the buy
 * button both go through onViewClick.
 */
package com.jalvavel.app.ui.Subscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.jalvavel.app.R
import com.jalvavel.app.databinding.FragmentSubscriptionDetailsBinding
import com.jalvavel.app.di.component.FragmentComponent
import com.jalvavel.app.ui.base.BaseFragment
import com.jalvavel.app.utils.convertServerDate

class SubscriptionDetailsFragment : BaseFragment<FragmentSubscriptionDetailsBinding>() {
    /**
     * Resolved lazily on first use. ViewModelProvider with this fragment as owner returns the same
     * instance each time, so the observer set in onCreate and the request sent in bindData share
     * one ViewModel.
     */
    private val planDetailsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(
            PlanDetailsViewModel::class.java
        )
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentSubscriptionDetailsBinding {
        return FragmentSubscriptionDetailsBinding.inflate(layoutInflater)
    }

    override fun bindData() {
        // This only starts the request. The result comes back through the observer registered in
        // onCreate, not here.
        callSubscriptionDetailScreenAPi()
        binding.toolbar.textViewTitle.text = getString(R.string.subscription_details_label)
        binding.buttonBuySubscription.setOnClickListener(::onViewClick)
        binding.toolbar.buttonBack.setOnClickListener(::onViewClick)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observing in onCreate, with the fragment as lifecycle owner, registers the observer once
        // per fragment instance rather than again each time the view is rebuilt.
        observeViewModel()
    }

    override fun onViewClick(view: View) {
        super.onViewClick(view)
        // Views are matched by identity. A click from any other view gets only the base handling
        // above.
        when (view) {
            binding.toolbar.buttonBack -> {
                navigator.finish()
            }
            binding.buttonBuySubscription -> {
                // Opens PlanFragment in place of this screen.
                navigator.load(PlanFragment::class.java).replace(false)
            }
        }
    }

    /**
     * All four fields follow one rule: a null or empty string shows the literal N/A, and anything
     * else is formatted by convertServerDate. For example, a null letestPlanExpiry puts N/A in
     * textViewExpiryDateOfSubscriptionAns.
     */
    private fun setSubscriptionData(subscriptionDetailDataVal: SubscriptionDeatilsResponse) {
        if (subscriptionDetailDataVal.accountCreationDate.isNullOrEmpty()) {
            binding.textViewAccountCreationAns.text = "N/A"
        } else {
            binding.textViewAccountCreationAns.text =
                convertServerDate(subscriptionDetailDataVal.accountCreationDate)
        }
        if (subscriptionDetailDataVal.freePlanExpiry.isNullOrEmpty()) {
            binding.textViewDateOfPurchaseAns.text = "N/A"
        } else {
            binding.textViewDateOfPurchaseAns.text =
                convertServerDate(subscriptionDetailDataVal.freePlanExpiry)
        }
        if (subscriptionDetailDataVal.letestPlanPurchase.isNullOrEmpty()) {
            binding.textViewExpiryDateAns.text = "N/A"
        } else {
            binding.textViewExpiryDateAns.text =
                convertServerDate(subscriptionDetailDataVal.letestPlanPurchase)
        }
        if (subscriptionDetailDataVal.letestPlanExpiry.isNullOrEmpty()) {
            binding.textViewExpiryDateOfSubscriptionAns.text =
                "N/A"
        } else {
            binding.textViewExpiryDateOfSubscriptionAns.text =
                convertServerDate(subscriptionDetailDataVal.letestPlanExpiry)
        }

    }

    private fun callSubscriptionDetailScreenAPi() {
        planDetailsViewModel.planDetails()
    }

    private fun observeViewModel() {
        // The screen changes only when responseCode is 1 and data is non-null. Any other code, or
        // a null data field, leaves the text that was already shown.
        planDetailsViewModel.planDetailsData.observe(this, { it ->
            if (it.responseCode == 1) {
                it.data?.let { data -> setSubscriptionData(data) }

            }
        }, { false })
    }

}
