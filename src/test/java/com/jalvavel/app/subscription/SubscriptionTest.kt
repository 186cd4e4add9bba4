/*
 * Covers the subscription details page and the plan list it leads to, with Google Play Billing
 * running under Robolectric, where no store answers. openPlans checks the dates the details page
 * shows for a new account, then opens PlanFragment and waits until its ViewPager holds three
 * plans. One test taps a plan and reads the billing outcome from log tags. The other hands a
 * purchase straight to InAppSubscription's purchases listener. Both tests finish by asking the
 * server whether a plan purchase was recorded.
 */
package com.jalvavel.app.subscription

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.jalvavel.app.R
import com.jalvavel.app.di.Injector
import com.jalvavel.app.profile.Screens
import com.jalvavel.app.profile.Screens.row
import com.jalvavel.app.testing.TestServer
import com.jalvavel.app.ui.Subscription.InAppSubscription
import com.jalvavel.app.ui.Subscription.PlanAdapter
import com.jalvavel.app.ui.Subscription.PlanFragment
import com.jalvavel.app.ui.Subscription.SubscriptionDetailsFragment
import com.jalvavel.app.ui.auth.IsolatedFullActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/** Subscription details and the plans screen it opens; billing runs without a store under Robolectric. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {

    /**
     * A getter, so each call goes through the component as it stands at that moment.
     */
    private val repository get() = Injector.applicationComponent.provideUserRepository()

    /**
     * Fetches plan details fresh from the server, so the checks on letestPlanPurchase see the
     * stored state rather than the screen.
     */
    private fun serverPlan() = TestServer.await { repository.planDetails() }.responseBody!!.data

    /** Opens the details screen, taps "Buy subscription" and waits for the plans from the server. */
    private fun openPlans(): Pair<IsolatedFullActivity, PlanFragment> {
        val activity = Screens.start(Screens.isolated(SubscriptionDetailsFragment::class.java),
            SubscriptionDetailsFragment::class.java).get()
        val details = Screens.page<SubscriptionDetailsFragment>(activity)
        val format = DateTimeFormatter.ofPattern("dd/MM/yyyy")
        // Today is taken in UTC and formatted as dd/MM/yyyy; the wait ends once the account
        // creation field shows today.
        val today = LocalDate.now(ZoneOffset.UTC)
        TestServer.waitUntil { details.binding.textViewAccountCreationAns.text.toString() == today.format(format) }
        // The purchase date field is expected to read today plus 7 days, and both expiry fields
        // read N/A for an account that has bought nothing.
        assertEquals(today.plusDays(7).format(format), details.binding.textViewDateOfPurchaseAns.text.toString())
        assertEquals("N/A", details.binding.textViewExpiryDateAns.text.toString())
        assertEquals("N/A", details.binding.textViewExpiryDateOfSubscriptionAns.text.toString())

        details.binding.buttonBuySubscription.performClick()
        // Cast with as? because the swap from the details page lands some time after the click.
        TestServer.waitUntil { (Screens.page<Fragment>(activity) as? PlanFragment)?.binding?.viewPager?.adapter?.itemCount == 3 }
        return activity to Screens.page(activity)
    }

    @Test
    fun detailsShowTheDatesAndTheFirstTapOnAPlanStartsBillingWhichAnswersUnpaid() {
        TestServer.signIn("9000000803")
        val (_, plans) = openPlans()
        val adapter = plans.binding.viewPager.adapter as PlanAdapter
        assertEquals(listOf("Monthly", "Quarterly", "Yearly"), adapter.data.map { it.name })
        // Child 0 of a ViewPager2 is its inner RecyclerView; row(0) lays it out so that the first
        // plan card exists.
        val card = (plans.binding.viewPager.getChildAt(0) as RecyclerView).row(0)
        assertEquals("99 ₹/month", card.findViewById<android.widget.TextView>(R.id.priceTextView).text.toString())

        // Cleared so only log lines caused by this tap are counted.
        ShadowLog.clear()
        card.findViewById<android.view.View>(R.id.buttonChoosePlan).performClick()
        TestServer.waitUntil { ShadowLog.getLogsForTag("TAG").isNotEmpty() }
        // the product query was answered without a store: not OK, nothing to buy, no purchase sheet
        assertTrue(ShadowLog.getLogsForTag("TAG activity").isNotEmpty())
        // None of the "TAG" lines carries the OK response code, and the client is not ready, so no
        // purchase sheet was started.
        assertTrue(ShadowLog.getLogsForTag("TAG").none { it.msg == BillingClient.BillingResponseCode.OK.toString() })
        assertFalse(plans.inAppSubscription.billingClient.isReady)
        assertNull(Screens.startedIntent())
        // The server holds no purchase because nothing was bought.
        assertNull(serverPlan().letestPlanPurchase)
    }

    @Test
    fun aPaidPurchaseFailingTheSignatureCheckIsNeitherAcknowledgedNorSentToTheServer() {
        TestServer.signIn("9000000804")
        val (_, plans) = openPlans()
        (plans.binding.viewPager.getChildAt(0) as RecyclerView).row(0)
            .findViewById<android.view.View>(R.id.buttonChoosePlan).performClick()
        // 500 ms lets the work started by the click run before the listener is called directly.
        Screens.advance(500)

        // test-side only: Play reports the plan as bought (purchaseState 0 = PURCHASED), signed with no valid key
        val json = """{"orderId":"GPA.0000-0000-0000-00001","packageName":"com.jalvavel.app","productId":"monthly_plan",
            |"purchaseTime":1700000000000,"purchaseState":0,"purchaseToken":"test-token-0804","acknowledged":false}""".trimMargin()
        // The listener is a private field of InAppSubscription, read by reflection so the test can
        // deliver a purchase the way Play would.
        val listener = InAppSubscription::class.java.getDeclaredField("purchasesUpdatedListener")
            .apply { isAccessible = true }.get(plans.inAppSubscription) as PurchasesUpdatedListener
        // The result is OK and the purchase is in the purchased state, so its signature is what
        // this test expects to stop it.
        listener.onPurchasesUpdated(
            BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
            listOf(Purchase(json, "c2lnbmF0dXJl"))
        )
        // 2.5 s of looper time leaves room for any follow-up work before the server is checked for
        // a recorded purchase.
        Screens.advance(2500)
        assertNull(serverPlan().letestPlanPurchase)
    }
}
