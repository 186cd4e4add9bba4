/*
 * Dagger graph scoped to one activity. It depends on ApplicationComponent for app-wide bindings,
 * takes the concrete BaseActivity as a bound instance through its builder, and injects the listed
 * activities. Fragments get their own child graph from plus, which inherits these activity
 * bindings, such as Navigator.
 */
package com.jalvavel.app.di.component

import com.jalvavel.app.di.PerActivity
import com.jalvavel.app.di.module.ActivityModule
import com.jalvavel.app.di.module.FragmentModule
import com.jalvavel.app.ui.auth.AuthActivity
import com.jalvavel.app.ui.auth.IsolatedFullActivity
import com.jalvavel.app.ui.base.BaseActivity
import com.jalvavel.app.ui.home.HomeActivity
import com.jalvavel.app.ui.manager.Navigator
import com.jalvavel.app.ui.quiz.QuizActivity
import com.jalvavel.app.ui.splash.SplashActivity
import com.jalvavel.app.ui.videoplayer.VideoPlayerActivity
import com.jalvavel.app.utils.ImagePickerActivity
import dagger.BindsInstance
import dagger.Component

@PerActivity
@Component(dependencies = [ApplicationComponent::class], modules = [ActivityModule::class])
interface ActivityComponent {

    fun activity(): BaseActivity

    fun navigator(): Navigator

    fun inject(activity: HomeActivity)

    fun inject(activity: SplashActivity)

    fun inject(activity: AuthActivity)

    fun inject(activity: IsolatedFullActivity)

    fun inject(activity: ImagePickerActivity)

    fun inject(activity: VideoPlayerActivity)

    fun inject(activity: QuizActivity)

    fun plus(module: FragmentModule): FragmentComponent

    @Component.Builder
    interface Builder {
        /**
         * Both the application component and the activity must be set before build().
         * ActivityModule derives the navigator, the fragment manager and the placeholder id from
         * the bound activity.
         */
        fun bindApplicationComponent(component: ApplicationComponent): Builder

        @BindsInstance
        fun bindActivity(activity: BaseActivity): Builder

        fun build(): ActivityComponent
    }
}
