/*
 * Two Context helpers: one resolves a color resource to a color int through ContextCompat, and the
 * other reports whether the active network advertises internet capability.
 */
package com.jalvavel.app.utils.extensions

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun Context.getColorFromResource(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

/** True when the active network can reach the internet. */
fun Context.checkForInternet(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // If there is no active network, or no capabilities are known for it, the result is false.
    val network = connectivityManager.activeNetwork ?: return false
    val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}
