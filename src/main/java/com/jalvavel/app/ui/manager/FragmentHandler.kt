package com.jalvavel.app.ui.manager

import androidx.fragment.app.Fragment

/**
 * Puts a fragment on the screen of the current activity.
 */
interface FragmentHandler {

    enum class Option { ADD, REPLACE }

    fun openFragment(fragment: Fragment, option: Option, isToBackStack: Boolean, tag: String)
}
