/*
 * Prepares fragment navigations for one activity. make binds a fragment class and the activity's
 * FragmentHandler into a FragmentActionPerformer. The performer collects an optional argument
 * bundle and an optional Passable. replace or add then creates the fragment, applies both of them,
 * and hands the fragment to the handler, tagged with the class's simple name.
 */
package com.jalvavel.app.ui.manager

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.jalvavel.app.di.PerActivity
import javax.inject.Inject

/**
 * Starts a fragment load: load(X::class.java).setBundle(..).hasData(..).replace(true).
 */
@PerActivity
class FragmentNavigationFactory @Inject constructor(private val fragmentHandler: FragmentHandler) {

    fun <T : Fragment> make(fragmentClass: Class<T>): FragmentActionPerformer<T> =
        FragmentActionPerformer(fragmentHandler, fragmentClass)
}

class FragmentActionPerformer<T : Fragment>(
    private val fragmentHandler: FragmentHandler,
    private val fragmentClass: Class<T>
) {
    private var bundle: Bundle? = null
    private var passable: Passable<T>? = null

    /** The bundle becomes the new fragment's arguments. */
    fun setBundle(bundle: Bundle) = apply { this.bundle = bundle }

    fun hasData(passable: Passable<T>) = apply { this.passable = passable }

    fun replace(addToBackStack: Boolean) = open(FragmentHandler.Option.REPLACE, addToBackStack)

    fun add(addToBackStack: Boolean) = open(FragmentHandler.Option.ADD, addToBackStack)

    private fun open(option: FragmentHandler.Option, addToBackStack: Boolean) {
        // Reflection needs a no-argument constructor; without one, getDeclaredConstructor throws
        // NoSuchMethodException.
        val fragment = fragmentClass.getDeclaredConstructor().newInstance()
        bundle?.let { fragment.arguments = it }
        // Runs after the arguments are set, so the Passable can read them, and before the fragment
        // reaches the handler.
        passable?.passData(fragment)
        fragmentHandler.openFragment(fragment, option, addToBackStack, fragmentClass.simpleName)
    }
}
