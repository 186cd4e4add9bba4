/*
 * Declares the singleton graph that the application class builds once. The builder takes the API
 * key and the Application as bound instances, and the three modules supply the rest. Its provision
 * methods expose the context, resources, locale, ViewModel factory, repository, validator,
 * preferences and session to dependent graphs such as the activity and service components, which
 * can only see bindings listed here.
 */
package com.jalvavel.app.di.component

import android.app.Application
import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.ViewModelProvider
import com.jalvavel.app.core.AppPreferences
import com.jalvavel.app.core.AppSession
import com.jalvavel.app.data.repository.UserRepository
import com.jalvavel.app.di.JalvaVelApp
import com.jalvavel.app.di.module.ApplicationModule
import com.jalvavel.app.di.module.NetModule
import com.jalvavel.app.di.module.ServiceModule
import com.jalvavel.app.utils.Validator
import dagger.BindsInstance
import dagger.Component
import java.io.File
import java.util.Locale
import javax.inject.Named
import javax.inject.Singleton

/**
 * The application-wide graph. Its implementation is the kept generated DaggerApplicationComponent
 * (which also holds the ViewModel map).
 */
@Singleton
@Component(modules = [ApplicationModule::class, NetModule::class, ServiceModule::class])
interface ApplicationComponent {

    fun context(): Context

    fun provideCacheDir(): File

    fun provideResources(): Resources

    fun provideCurrentLocale(): Locale

    fun provideViewModelFactory(): ViewModelProvider.Factory

    fun inject(app: JalvaVelApp)

    fun provideUserRepository(): UserRepository

    fun provideValidator(): Validator

    fun providePreferences(): AppPreferences

    fun provideAppSession(): AppSession

    @Component.Builder
    interface ApplicationComponentBuilder {
        @BindsInstance
        fun apiKey(@Named("api-key") value: String): ApplicationComponentBuilder

        @BindsInstance
        fun application(application: Application): ApplicationComponentBuilder

        fun build(): ApplicationComponent
    }
}
