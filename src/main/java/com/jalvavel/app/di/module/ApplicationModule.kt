/*
 * Turns the bound Application into the app-wide bindings: the context, the resources, the first
 * locale of the current configuration, AppSession seen as Session, the AES key from the build
 * config and the cache directory. All but the cache directory are singletons.
 */
package com.jalvavel.app.di.module

import android.app.Application
import android.content.Context
import android.content.res.Resources
import com.jalvavel.app.BuildConfig
import com.jalvavel.app.core.AppSession
import com.jalvavel.app.core.Session
import dagger.Module
import dagger.Provides
import java.io.File
import java.util.Locale
import javax.inject.Named
import javax.inject.Singleton

@Module
class ApplicationModule {

    @Provides
    @Singleton
    internal fun provideApplicationContext(application: Application): Context = application

    @Provides
    @Singleton
    internal fun provideResources(application: Application): Resources = application.resources

    @Provides
    @Singleton
    internal fun provideCurrentLocale(resources: Resources): Locale = resources.configuration.locales[0]

    @Provides
    @Singleton
    internal fun getSession(appSession: AppSession): Session = appSession

    /**
     * The key AES derives its cipher key from.
     */
    @Provides
    @Singleton
    @Named("aes-key")
    internal fun provideAESKey(): String = BuildConfig.AES_KEY

    /**
     * Unscoped, so each request reads cacheDir from the Application again.
     */
    @Provides
    internal fun provideCacheDir(application: Application): File = application.cacheDir
}
