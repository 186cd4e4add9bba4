/*
 * Wraps a Play Billing client: it starts a purchase flow for one product and then verifies,
 * acknowledges and consumes the purchases that come back. initBillingClient must run before
 * subscribePlan or endConnection, because billingClient is lateinit and reading it earlier throws.
 * subscribePlan connects, queries the product and launches the flow on activity. Completed
 * purchases arrive through purchasesUpdatedListener into handlePurchase. handlePurchase reports
 * success through successAck once acknowledgement finishes.
 */
package com.jalvavel.app.ui.Subscription

import android.app.Activity
import android.content.Context
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import java.io.IOException
import javax.inject.Inject

class InAppSubscription @Inject constructor(
    private val context: Context
) {
    var activity: Activity? = null
    /**
     * Set by the caller to receive the token and order id once a purchase is acknowledged; if
     * null, acknowledgement still happens but nobody is notified.
     */
    var successAck: ((InAppModel) -> Unit)? = null

    /**
     * Only an OK response with a non-null list is processed; every other response code is dropped
     * here without any callback.
     */
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, list ->
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && list != null) {
            for (purchase in list) {
                handlePurchase(purchase)
            }
        }
    }

    lateinit var billingClient: BillingClient
    fun initBillingClient() {
        billingClient = BillingClient.newBuilder(context)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()
    }

    /**
     * A consume request is sent first for every purchase. Only PURCHASED purchases go through
     * signature checking and acknowledgement. Any other state, such as pending, gets only that
     * first consume.
     */
    private fun handlePurchase(purchase: Purchase) {


        val consumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()

        val listener = ConsumeResponseListener { _, _ ->
        }

        billingClient.consumeAsync(consumeParams, listener)
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            val receipt: String = purchase.originalJson
            val signature: String = purchase.signature
            // A failed signature check returns before acknowledgement, so successAck is not called
            // for that purchase.
            val isPaymentVerified: Boolean = verifyValidSignature(receipt, signature)
            if (!isPaymentVerified) {
                return
            }

        }
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            // Already-acknowledged purchases are skipped, so successAck fires only for the first
            // acknowledgement of a token.
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
                // successAck runs inside the acknowledge callback, then a second consume is sent
                // for the same token.
                billingClient.acknowledgePurchase(acknowledgePurchaseParams) {
                    successAck?.invoke(InAppModel(purchase.purchaseToken, purchase.orderId))
                    val consumeParams = ConsumeParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()
                    billingClient.consumeAsync(consumeParams) { _, _ ->
                    }
                }
            }
        }
    }

    /**
     * Returns the Boolean from Security.verifyPurchase for the receipt JSON and signature, and
     * maps an IOException to false.
     */
    private fun verifyValidSignature(signedData: String, signature: String): Boolean {
        return try {
            Security.verifyPurchase(
                "YOUR_BASE64_ENCODED_PUBLIC_KEY",
                signedData,
                signature
            )
        } catch (e: IOException) {
            false
        }
    }

    fun subscribePlan(planId: String, type: String) {
        // Kotlin's hashCode on a null activity returns 0, so this line does not throw even when
        // activity is unset.
        Log.e("TAG activity", activity.hashCode().toString())
        // Each call opens a new connection, and the product query runs from the setup callback
        // without checking the setup result code.
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                Log.e("TAG", "Disconnected")
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                val productList = arrayListOf<QueryProductDetailsParams.Product>()

                val product = QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(planId)
                    .setProductType(type)
                    .build()

                productList.add(product)

                val queryProductDetailsParams =
                    QueryProductDetailsParams.newBuilder()
                        .setProductList(
                            productList
                        )
                        .build()

                // The callback launches one billing flow per returned product; with a single
                // queried id that is normally at most one launch.
                billingClient.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, productDetailsList ->
                    Log.e("TAG", billingResult.responseCode.toString())
                    for (productDetails in productDetailsList) {
                        // Only the first subscription offer of the product is used for the flow.
                        val offerToken: String =
                            productDetails.subscriptionOfferDetails?.get(0)?.offerToken ?: ""

                        val productDetailsParamsList = listOf(
                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(productDetails)
                                .setOfferToken(offerToken)
                                .build()
                        )
                        val billingFlowParams = BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(productDetailsParamsList)
                            .build()

                        // Launch the billing flow
                        activity?.let {
                            billingClient.launchBillingFlow(it, billingFlowParams)
                        }

                    }
                }

            }
        })
    }

    fun endConnection() {
        billingClient.endConnection()
    }

}
