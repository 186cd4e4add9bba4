/*
 * Clips its children to a rounded rectangle through the view outline. The provider rebuilds the
 * outline from the view's current width and height each time it is asked, and clipToOutline
 * applies that outline to drawing.
 */
package com.jalvavel.app.utils

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * A ConstraintLayout whose content is clipped to a rectangle with rounded corners.
 */
class RoundedConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * 24 dp converted to pixels: on a screen with density 2.0 the radius is 48 px.
     */
    private val cornerRadius = 24 * resources.displayMetrics.density

    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, cornerRadius)
            }
        }
        clipToOutline = true
    }
}
