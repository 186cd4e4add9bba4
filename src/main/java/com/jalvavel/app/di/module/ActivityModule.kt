/*
 * Derives per-activity bindings from the bound BaseActivity. The activity itself serves as
 * Navigator, its support fragment manager is exposed, and the app's own FragmentManager class is
 * bound as FragmentHandler. Each binding is cached once per activity graph.
 */
package com.jalvavel.app.di.module

import androidx.fragment.app.FragmentManager
import com.jalvavel.app.di.PerActivity
import com.jalvavel.app.ui.base.BaseActivity
import com.jalvavel.app.ui.manager.FragmentHandler
import com.jalvavel.app.ui.manager.Navigator
import dagger.Module
import dagger.Provides

@Module
class ActivityModule {

    @Provides
    @PerActivity
    internal fun navigator(activity: BaseActivity): Navigator = activity

    @Provides
    @PerActivity
    internal fun fragmentManager(activity: BaseActivity): FragmentManager = activity.supportFragmentManager

    /**
     * The container id the activity's fragments are placed in.
     */
    @Provides
    @PerActivity
    internal fun placeHolder(activity: BaseActivity): Int = activity.findFragmentPlaceHolder()

    /**
     * The parameter is the app's own FragmentManager class, not the androidx one provided above.
     */
    @Provides
    @PerActivity
    internal fun fragmentHandler(fragmentManager: com.jalvavel.app.ui.manager.FragmentManager): FragmentHandler =
        fragmentManager
}
