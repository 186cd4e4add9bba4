/*
 * Carries out FragmentHandler requests for one activity. openFragment opens a transaction on the
 * injected support FragmentManager, then adds or replaces the fragment in the placeholder
 * container under the given tag. It records the transaction on the back stack under that same tag
 * when asked to, and then commits it.
 */
package com.jalvavel.app.ui.manager

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import com.jalvavel.app.di.PerActivity
import javax.inject.Inject

/**
 * Runs the fragment transactions of one activity on its placeholder container.
 */
@PerActivity
class FragmentManager @Inject constructor(
    private val fragmentManager: androidx.fragment.app.FragmentManager,
    @IdRes private val placeHolder: Int
) : FragmentHandler {

    override fun openFragment(
        fragment: Fragment,
        option: FragmentHandler.Option,
        isToBackStack: Boolean,
        tag: String
    ) {
        val transaction = fragmentManager.beginTransaction()
        when (option) {
            FragmentHandler.Option.ADD -> transaction.add(placeHolder, fragment, tag)
            FragmentHandler.Option.REPLACE -> transaction.replace(placeHolder, fragment, tag)
        }
        if (isToBackStack) transaction.addToBackStack(tag)
        // commit() schedules the transaction, so the fragment is not yet attached when
        // openFragment returns.
        transaction.commit()
    }
}
