/*
 * Holds the purchase token and order id of one in-app purchase.
 */
package com.jalvavel.app.ui.Subscription

data class InAppModel(var purchaseToken: String? = null, var orderId: String? = null)
