package com.jalvavel.app.ui.manager

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * Navigation of the host activity, used by its fragments (BaseActivity implements it).
 */
interface Navigator {

    fun <T : Fragment> load(tClass: Class<T>): FragmentActionPerformer<T>

    fun loadActivity(aClass: Class<out Activity>): ActivityStarter.ActivityBuilder

    fun <T : Fragment> loadActivity(aClass: Class<out Activity>, pageTClass: Class<T>): ActivityStarter.ActivityBuilder

    fun goBack()

    fun finish()
}
