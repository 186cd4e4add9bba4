/*
 * Supplies the data-layer singletons. AuthenticationService is a Retrofit proxy of that interface,
 * built from the injected Retrofit, and UserRepository is bound to UserLiveDataSource.
 */
package com.jalvavel.app.di.module

import com.jalvavel.app.data.datasource.UserLiveDataSource
import com.jalvavel.app.data.repository.UserRepository
import com.jalvavel.app.data.service.AuthenticationService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import javax.inject.Singleton

@Module
class ServiceModule {

    @Provides
    @Singleton
    fun provideAuthenticationService(retrofit: Retrofit): AuthenticationService =
        retrofit.create(AuthenticationService::class.java)

    /**
     * Returns the data source itself, so UserLiveDataSource must implement UserRepository.
     */
    @Provides
    @Singleton
    fun provideUserRepository(userLiveDataSource: UserLiveDataSource): UserRepository = userLiveDataSource
}
