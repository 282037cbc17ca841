/*
 * Supplies the app-wide networking objects to Hilt. A user-agent string built from the app label
 * and version feeds an OkHttp client. That client backs a Retrofit WPApi, which is wrapped in one
 * WPApiRepository. The client, API and repository are singletons; the user agent is rebuilt
 * whenever it is requested.
 */
package com.brivera.di

import android.content.Context
import com.brivera.api.WPApi
import com.brivera.data.WPApiRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    /**
     * The site's address; the system property brivera.baseUrl points the app at another server.
     */
    private const val BASE_URL = "https://app.example/demo/"

    @Provides
    fun provideUserAgent(@ApplicationContext context: Context): String {
        // Flags of 0 ask only for basic package info. The result is label/versionName, e.g. an app
        // labelled Foo at version 1.2 sends Foo/1.2.
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        return "${context.applicationInfo.loadLabel(context.packageManager)}/${packageInfo.versionName}"
    }

    /**
     * Every request through this client gets the User-Agent header, replacing any value set
     * earlier on the request.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(userAgent: String): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("User-Agent", userAgent).build())
        }
        .build()

    @Provides
    @Singleton
    fun provideWpApi(okHttpClient: OkHttpClient): WPApi = Retrofit.Builder()
        .baseUrl(System.getProperty("brivera.baseUrl") ?: BASE_URL)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(WPApi::class.java)

    @Provides
    @Singleton
    fun provideWpApiRepo(wpApi: WPApi): WPApiRepository = WPApiRepository(wpApi)
}
