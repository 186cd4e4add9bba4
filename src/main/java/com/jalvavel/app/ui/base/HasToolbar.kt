/*
 * Lets fragments control the host activity's toolbar; BaseFragment stores the activity in its
 * toolbar field when the activity implements this interface.
 */
package com.jalvavel.app.ui.base

import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar

interface HasToolbar {
    fun showToolbar(isToolbarVisible: Boolean)

    fun showBackButton(isShowBackButton: Boolean)

    fun setToolbarElevation(isHaveElevation: Boolean)

    fun setToolbar(toolbar: Toolbar)

    fun setToolbarTitle(title: CharSequence)

    fun setToolbarTitle(@StringRes title: Int)

    fun setToolbarColor(color: Int)
}
