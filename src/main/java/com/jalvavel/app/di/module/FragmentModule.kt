/*
 * Binds the fragment given at construction as BaseFragment<*>, one instance per @PerFragment
 * scope.
 */
package com.jalvavel.app.di.module

import com.jalvavel.app.di.PerFragment
import com.jalvavel.app.ui.base.BaseFragment
import dagger.Module
import dagger.Provides

@Module
class FragmentModule(private val fragment: BaseFragment<*>) {

    @Provides
    @PerFragment
    internal fun provideBaseFragment(): BaseFragment<*> = fragment
}
