package com.jalvavel.app.di.module

import com.jalvavel.app.BuildConfig
import com.jalvavel.app.core.AESCryptoInterceptor
import com.jalvavel.app.core.Session
import com.jalvavel.app.exception.AuthenticationException
import com.jalvavel.app.exception.ServerError
import dagger.Module
import dagger.Provides
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.HttpURLConnection
import javax.inject.Named
import javax.inject.Singleton

@Module
class NetModule {

    /**
     * Sends the session values with every call; the token identifies the user.
     */
    @Provides
    @Singleton
    @Named("header")
    internal fun provideHeaderInterceptor(session: Session): Interceptor = Interceptor { chain ->
        val request = chain.request().newBuilder()
            .header(Session.API_KEY, session.apiKey)
            .header(Session.USER_SESSION, session.userSession)
            .header(Session.APP, session.app)
            .header(Session.LANGUAGE, session.language)
            .build()
        chain.proceed(request)
    }

    /**
     * Turns an HTTP failure into the app's exceptions: 401 logs out, any other non-2xx is a ServerError.
     */
    @Provides
    @Singleton
    @Named("network")
    internal fun provideNetworkInterceptor(): Interceptor = Interceptor { chain ->
        val response = chain.proceed(chain.request())
        if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            response.close()
            throw AuthenticationException()
        }
        if (!response.isSuccessful) {
            val errorBody = response.body()?.string() ?: ""
            throw ServerError(response.message(), errorBody)
        }
        response
    }

    @Provides
    @Singleton
    @Named("aes")
    internal fun provideAesCryptoInterceptor(aesCryptoInterceptor: AESCryptoInterceptor): Interceptor =
        aesCryptoInterceptor

    /**
     * Order: headers are added, then the body is encrypted; the network interceptor sees the
     * HTTP status after the answer is decompressed and decrypted.
     */
    @Provides
    @Singleton
    internal fun provideClient(
        @Named("header") headerInterceptor: Interceptor,
        @Named("network") networkInterceptor: Interceptor,
        @Named("aes") aesCryptoInterceptor: Interceptor
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(headerInterceptor)
        .addInterceptor(networkInterceptor)
        .addInterceptor(aesCryptoInterceptor)
        .build()

    @Provides
    @Singleton
    internal fun provideRetrofit(client: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(BuildConfig.BASE_URL)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}
