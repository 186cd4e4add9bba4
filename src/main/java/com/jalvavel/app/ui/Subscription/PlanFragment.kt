/*
 * Shows subscription plans in a ViewPager2 carousel and runs the in-app subscription purchase for
 * the chosen plan. bindData registers the observers, requests the plan list and starts the billing
 * client. When the list arrives, the adapter is filled and the pager is styled. Choosing a plan
 * sets planId and starts a purchase. The billing success callback then sends the purchase token
 * and order id to the subscription API, and a successful reply goes back after two seconds. planId
 * is the state shared by selection, purchase and the API request.
 */
package com.jalvavel.app.ui.Subscription

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.android.billingclient.api.BillingClient
import com.jalvavel.app.R
import com.jalvavel.app.data.model.request.InAppPurchaseRequest
import com.jalvavel.app.data.model.response.PlanResponseItem
import com.jalvavel.app.databinding.FragmentPlanBinding
import com.jalvavel.app.di.component.FragmentComponent
import com.jalvavel.app.ui.base.BaseActivity
import com.jalvavel.app.ui.base.BaseFragment
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PlanFragment : BaseFragment<FragmentPlanBinding>(), PlanAdapter.CallBack {

    @Inject
    lateinit var inAppSubscription: InAppSubscription

    /**
     * Stays null until a plan is chosen, and an empty id is passed to subscribePlan in that case.
     */
    private var planId: String? = null

    private val planAdapter: PlanAdapter by lazy { PlanAdapter(this) }
    private val subscriptionViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SubscriptionViewModel::class.java]
    }
    private val subscriptionPlanViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SubscriptionPlanViewModel::class.java]
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentPlanBinding {
        return FragmentPlanBinding.inflate(layoutInflater)
    }

    override fun bindData() {

        // Observers are attached before the plan request is made, so its result and the loading
        // state reach this screen.
        observeViewModel()
        callSubscriptionPlanApi()
        // The helper is given the host activity before its billing client is initialized.
        inAppSubscription.activity = requireActivity()
        inAppSubscription.initBillingClient()

        binding.buttonBack.setOnClickListener { onViewClick(it) }

        binding.buttonAddNewTicket.setOnClickListener {
            // A purchase starts only while the adapter's isSelectedCallBack flag is true, using
            // whatever planId was last chosen.
            if (planAdapter.isSelectedCallBack) {
                inAppSubscription.subscribePlan(planId ?: "", BillingClient.ProductType.SUBS)
                inAppSubscription.successAck = {
                    callSubscriptionAPi(
                        it.purchaseToken.toString(), it.orderId.toString()
                    )
                }

            }
        }
    }

    private fun setupWalkthroughSteps() {

        binding.viewPager.adapter = planAdapter

        // Keeps one page on each side laid out, so the neighbouring cards can peek in.
        binding.viewPager.offscreenPageLimit = 1
        // Shift per unit of page position: the visible width of the next item plus the current
        // item's margin.
        val ftr =
            resources.getDimension(R.dimen.viewpager_next_item_visible) + resources.getDimension(R.dimen.viewpager_current_item_horizontal_margin)
        // Example: the page at position 0 is unchanged, while the page at position 1 moves left by
        // ftr and is scaled to 0.75 height. The page at -1 moves right by ftr and gets the same
        // scale.
        val pageTransformer = ViewPager2.PageTransformer { page: View, position: Float ->
            page.translationX = -ftr * position
            page.scaleY = 1 - (0.25f * abs(position))
        }

        binding.viewPager.setPageTransformer(pageTransformer)
        val itemDecoration = HorizontalMarginItemDecoration(
            requireContext(), R.dimen.viewpager_current_item_horizontal_margin
        )
        binding.viewPager.addItemDecoration(itemDecoration)

    }

    override fun onViewClick(view: View) {
        super.onViewClick(view)
        when (view) {
            binding.buttonBack -> {
                navigator.goBack()
            }

        }
    }

    override fun onPlanSelected(planData: ArrayList<PlanResponseItem>, position: Int) {

        // Marks only the tapped index as selected and clears every other item before the adapter
        // is refreshed.
        for ((index, it) in planData.withIndex()) {
            if (position == index) {
                it.setSelected(true)
            } else {
                it.setSelected(false)
            }
            planAdapter.notifyDataSetChanged()
        }

        // position must be a valid index into planData, otherwise this lookup throws.
        planId = planData[position].planId
        if (planAdapter.isSelectedCallBack) {
            inAppSubscription.subscribePlan(planId ?: "", BillingClient.ProductType.SUBS)
            inAppSubscription.successAck = {
                callSubscriptionAPi(
                    it.purchaseToken.toString(), it.orderId.toString()
                )
            }
        }

    }


    /**
     * The plan name is looked up in the adapter data by planId and is null if no item matches. The
     * other fields are the token, the order id and two fixed values.
     */
    fun callSubscriptionAPi(purchaseToken: String, purchaseId: String) {
        subscriptionPlanViewModel.subscription(
            InAppPurchaseRequest(
                purchaseToken,
                purchaseId,
                "A",
                "1",
                planAdapter.data.firstOrNull { it.planId == planId }?.name, planId,
            )
        )
    }



    private fun observeViewModel() {


        // Only responseCode 1 with a non-empty list fills the pager. Failures show their message,
        // and the handler returns true.
        subscriptionPlanViewModel.subscriptionPlanData.observe(this, {

            if (it.responseCode == 1) {
                if (!it.data.isNullOrEmpty()) {
                    planAdapter.data = it.data
                    setupWalkthroughSteps()

                }
            }

        }, {
            showMessage(it.message.toString())
            true
        })

        // A successful subscription shows a confirmation, then waits 2000 ms in lifecycleScope
        // before going back. The wait is cancelled if the fragment's lifecycle is destroyed.
        subscriptionPlanViewModel.subscribeSubscriptionLiveData.observe(this, {
            if (it.responseCode == 1) {
                showMessage("Successfully subscribed plan")
                lifecycleScope.launch {
                    delay(2000)
                    navigator.goBack()
                }

            }
        }, {
            // Failures here show no message.
            true
        })

        // Requires the host activity to be a BaseActivity, since the cast throws otherwise.
        subscriptionPlanViewModel.isLoading().observe(this, {
            (requireActivity() as BaseActivity).toggleLoader(it)
        })
    }


    private fun callSubscriptionPlanApi() {
        subscriptionPlanViewModel.subscriptionPlan()
    }

    class HorizontalMarginItemDecoration(context: Context, horizontalMarginInDp: Int) :
        RecyclerView.ItemDecoration() {

        /**
         * Read once as a pixel dimension from the resource and truncated to Int.
         */
        private val horizontalMarginInPx: Int =
            context.resources.getDimension(horizontalMarginInDp).toInt()

        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            // Every page gets the same margin on both sides, which works together with the
            // translation in the page transformer.
            outRect.right = horizontalMarginInPx
            outRect.left = horizontalMarginInPx
        }

    }


}
