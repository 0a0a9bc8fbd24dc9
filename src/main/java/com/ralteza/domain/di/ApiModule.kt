/*
 * Builds the app's network and repository graph for Hilt at application scope. A single LruCache
 * goes to a CacheInterceptor inside the shared OkHttpClient, which RetrofitManager wraps into one
 * Retrofit. Every API service interface is created from that Retrofit, so they all share its host,
 * client and response cache. The repositories are built by hand from those services plus
 * databases, boxes and use cases supplied elsewhere in the graph. Every provider is @Singleton, so
 * Dagger builds each object once and reuses it.
 */
package com.ralteza.domain.di

import android.content.Context
import android.util.LruCache
import com.ralteza.data.api.ClientApiService
import com.ralteza.data.api.NotificationsApiService
import com.ralteza.data.api.OkHttpProvider
import com.ralteza.data.api.RetrofitManager
import com.ralteza.data.api.WeatherApiService
import com.ralteza.data.api.XtreamApiService
import com.ralteza.data.api.interceptors.CacheInterceptor
import com.ralteza.data.db.CategoryDatabase
import com.ralteza.data.db.ChannelsBox
import com.ralteza.data.db.ChannelsCategoriesBox
import com.ralteza.data.db.ChannelsDatabase
import com.ralteza.data.db.WeatherDatabase
import com.ralteza.data.db.XtreamCategoriesBox
import com.ralteza.data.db.XtreamChannelsBox
import com.ralteza.data.db.XtreamDatabase
import com.ralteza.data.db.XtreamMoviesBox
import com.ralteza.data.db.XtreamSeriesBox
import com.ralteza.data.db.XtreamSeriesEpisodesBox
import com.ralteza.data.entity.cache.CacheResponse
import com.ralteza.data.repository.AuthRepository
import com.ralteza.data.repository.ClientRepository
import com.ralteza.data.repository.SystemInfoRepository
import com.ralteza.data.repository.UserPreferencesRepository
import com.ralteza.data.repository.XtreamCodesApiRepository
import com.ralteza.data.utils.RoomMigrationHelper
import com.ralteza.domain.auth.AuthRepositoryImplementation
import com.ralteza.domain.client.ClientRepositoryImplementation
import com.ralteza.domain.notifications.usecase.SetNotificationListUseCase
import com.ralteza.domain.notifications.usecase.SetNotificationUseCase
import com.ralteza.domain.user_preferences.usecase.GetTvIdUseCase
import com.ralteza.domain.user_preferences.usecase.SetCountryCodeUseCase
import com.ralteza.domain.user_preferences.usecase.SetMyLocationUseCase
import com.ralteza.domain.util.SystemInfoRepositoryImplementation
import com.ralteza.domain.xtream.XtreamCodesApiRepositoryImplementation
import com.ralteza.domain.xtream.usecase.GetXtreamApiHostUseCase
import com.ralteza.domain.xtream.usecase.GetXtreamApiLoginUseCase
import com.ralteza.domain.xtream.usecase.GetXtreamApiPasswordUseCase
import com.ralteza.domain.xtream.usecase.SearchXtreamContentUseCase
import com.ralteza.framework.ads.AdsHolder
import com.ralteza.framework.tools.NetworkManager
import com.ralteza.framework.tools.PreferenceHelper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * This value goes straight to LruCache, whose default sizeOf counts each entry as 1, so it caps
 * the cache at 200 * 1024 = 204,800 responses rather than bytes.
 */
private const val CACHE_SIZE: Int = 200 * 1024

@Module
@InstallIn(SingletonComponent::class)
object ApiModule {

    /**
     * NetworkManager is built with the application context, which lives as long as this singleton
     * does.
     */
    @Provides
    @Singleton
    fun getNetworkManager(@ApplicationContext context: Context) = NetworkManager(context)

    /**
     * This is the one cache instance, handed to the interceptor below, and every other injection
     * of this type gets the same object.
     */
    @Provides
    @Singleton
    fun provideLruCache(): LruCache<String, CacheResponse> {
        return LruCache(CACHE_SIZE)
    }

    /**
     * The cache interceptor is the only interceptor passed here, so every request through this
     * client shares the same LruCache.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(lruCache: LruCache<String, CacheResponse>): OkHttpClient =
        OkHttpProvider.createOkHttpClient(listOf(CacheInterceptor(lruCache)))

    /**
     * The base host comes from the JVM system property api.host when it is set, and otherwise from
     * the hard-coded default. Because the Retrofit is a singleton, the property is read only once.
     */
    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient,preferenceHelper: PreferenceHelper): Retrofit = RetrofitManager.getRetrofit(okHttpClient,preferenceHelper, System.getProperty("api.host") ?: "https://app.example")

    /**
     * Retrofit generates the implementation from the interface's annotations, so the service
     * inherits the client, cache and host set up above.
     */
    @Provides
    @Singleton
    fun provideClientService(retrofit: Retrofit): ClientApiService = retrofit.create(ClientApiService::class.java)

    @Provides
    @Named("ApplicationCoroutineScope")
    @Singleton
    fun provideApplicationCoroutineScope(): CoroutineScope {
        // The SupervisorJob keeps one failed child coroutine from cancelling its siblings or the
        // scope, and Dispatchers.Default suits CPU-bound work rather than blocking I/O. Nothing
        // here cancels the scope, so it lasts for the life of the process.
        return CoroutineScope(SupervisorJob() + Dispatchers.Default)
    }

    @Provides
    @Singleton
    fun provideClientRepository(
        apiService : ClientApiService,
        xtreamDatabase : XtreamDatabase,
        weatherDatabase : WeatherDatabase,
        channelsDatabase : ChannelsDatabase,
        categoryDatabase: CategoryDatabase,
        preferenceHelper: PreferenceHelper,
        setMyLocationUseCase: SetMyLocationUseCase,
        userPreferencesRepository : UserPreferencesRepository,
        adsHolder : AdsHolder,
        authRepository: AuthRepository,
        setNotificationUseCase: SetNotificationUseCase,
        setNotificationListUseCase: SetNotificationListUseCase,
        setCountryCodeUseCase: SetCountryCodeUseCase,
        @ApplicationContext context: Context,
        channelsBox: ChannelsBox,
        channelsCategoriesBox : ChannelsCategoriesBox,
        getTvIdUseCase : GetTvIdUseCase,
        xtreamCategoriesBox: XtreamCategoriesBox,
        xtreamChannelsBox: XtreamChannelsBox,
        xtreamSeriesEpisodesBox : XtreamSeriesEpisodesBox,
        xtreamMoviesBox : XtreamMoviesBox,
        xtreamSeriesBox : XtreamSeriesBox,
        roomMigrationHelper: RoomMigrationHelper
    ): ClientRepository {
        // The arguments are positional and follow the constructor's order, which differs from the
        // parameter list above (for example, channelsCategoriesBox comes before channelsBox). When
        // you add a dependency, keep the two orders matched by type.
        return ClientRepositoryImplementation(
            apiService,
            channelsDatabase,
            categoryDatabase,
            xtreamDatabase,
            weatherDatabase,
            preferenceHelper,
            userPreferencesRepository,
            adsHolder,
            authRepository,
            setNotificationUseCase,
            setNotificationListUseCase,
            setMyLocationUseCase,
            setCountryCodeUseCase,
            context,
            getTvIdUseCase,
            channelsCategoriesBox,
            channelsBox,
            xtreamCategoriesBox,
            xtreamChannelsBox,
            xtreamMoviesBox,
            xtreamSeriesBox,
            xtreamSeriesEpisodesBox,
            roomMigrationHelper
        )
    }

    /**
     * This repository is also assembled by hand. It receives the Xtream host, login and password
     * use cases alongside the Retrofit-built XtreamApiService and the Xtream boxes.
     */
    @Provides
    @Singleton
    fun provideXtreamCodesApiRepository(
        applicationDatabase : XtreamDatabase,
        xtreamApiService : XtreamApiService,
        xtreamChannelsBox: XtreamChannelsBox,
        xtreamMoviesBox : XtreamMoviesBox,
        xtreamSeriesBox : XtreamSeriesBox,
        xtreamCategoriesBox: XtreamCategoriesBox,
        xtreamSeriesEpisodesBox : XtreamSeriesEpisodesBox,
        getXtreamApiHostUseCase : GetXtreamApiHostUseCase,
        getXtreamApiLoginUseCase : GetXtreamApiLoginUseCase,
        getXtreamApiPasswordUseCase : GetXtreamApiPasswordUseCase,
        searchXtreamContentUseCase: SearchXtreamContentUseCase,
    ): XtreamCodesApiRepository {
        return XtreamCodesApiRepositoryImplementation(
            applicationDatabase,
            xtreamApiService,
            xtreamChannelsBox,
            xtreamMoviesBox,
            xtreamSeriesBox,
            xtreamCategoriesBox,
            xtreamSeriesEpisodesBox,
            getXtreamApiHostUseCase,
            getXtreamApiLoginUseCase,
            getXtreamApiPasswordUseCase,
            searchXtreamContentUseCase
        )
    }

    /**
     * This service comes from the same shared Retrofit, so weather calls use the same host and
     * response cache as the client API.
     */
    @Provides
    @Singleton
    fun provideWeatherService(retrofit: Retrofit): WeatherApiService = retrofit.create(WeatherApiService::class.java)

    @Provides
    @Singleton
    fun provideXtreamService(retrofit: Retrofit): XtreamApiService = retrofit.create(XtreamApiService::class.java)

    @Provides
    @Singleton
    fun provideNotificationsApiService(retrofit: Retrofit): NotificationsApiService = retrofit.create(NotificationsApiService::class.java)


    /**
     * The provider takes no dependencies, so one instance is made on first request and reused
     * across the app.
     */
    @Provides
    @Singleton
    fun provideTokenRepository(): AuthRepository = AuthRepositoryImplementation()

    /**
     * The repository is given the application context, so this singleton never holds a
     * shorter-lived context.
     */
    @Provides
    @Singleton
    fun provideSystemInfoRepository(@ApplicationContext context: Context): SystemInfoRepository = SystemInfoRepositoryImplementation(context)

}
