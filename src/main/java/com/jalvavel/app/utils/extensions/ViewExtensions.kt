/*
 * View helpers. show and gone set the visibility and return the same typed receiver, so calls can
 * chain. The three image loaders hand a URL to Glide with no transform, with a rounded center
 * crop, or with a circle crop. The two setters resolve font and color resources through the view's
 * context.
 */
package com.jalvavel.app.utils.extensions

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.FontRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/** Makes the view visible and returns it. */
fun <T : View> T.show(): T {
    visibility = View.VISIBLE
    return this
}

/** Hides the view without keeping its space and returns it. */
fun <T : View> T.gone(): T {
    visibility = View.GONE
    return this
}

fun ImageView.load(url: String?) {
    Glide.with(this).load(url).into(this)
}

/** Center-cropped with 8dp rounded corners. */
fun ImageView.loadRounded(url: String?) {
    // Converts 8dp to pixels and truncates: at density 2.75 this is 22, and at density 1.5 it is
    // 12.
    val radius = (8 * resources.displayMetrics.density).toInt()
    Glide.with(this).load(url).transform(CenterCrop(), RoundedCorners(radius)).into(this)
}

fun ImageView.loadCircular(url: String?) {
    Glide.with(this).load(url).circleCrop().into(this)
}

fun TextView.setFontRes(@FontRes fontRes: Int) {
    typeface = ResourcesCompat.getFont(context, fontRes)
}

fun TextView.setTextColorRes(@ColorRes colorRes: Int) {
    setTextColor(ContextCompat.getColor(context, colorRes))
}
