/*
 * Supplies the app's player-related repositories to Dagger as singletons: playback, TV program
 * guide, downloads, playlist upload, player and PIN state, ads preferences, notifications and
 * weather. Each provider takes its dependencies from the graph, builds one implementation and
 * returns it under the repository type, so consumers depend only on that type. AuthRepository is
 * shared by the download, playlist upload, notifications and weather repositories. The
 * DownloadRepository built here is itself injected into the playlist upload provider, so Dagger
 * creates it first and both use the same instance.
 */
package com.ralteza.domain.di

import android.content.Context

import com.ralteza.data.api.ClientApiService
import com.ralteza.data.api.NotificationsApiService
import com.ralteza.data.api.WeatherApiService
import com.ralteza.data.data_sources.DataStoreSource
import com.ralteza.data.db.WeatherCitiesBox
import com.ralteza.data.db.WeatherCountriesBox
import com.ralteza.data.db.weather.WeatherRepository
import com.ralteza.data.repository.AuthRepository
import com.ralteza.data.repository.DownloadRepository
import com.ralteza.data.repository.EpisodeSelectorRepository
import com.ralteza.data.repository.NotificationsRepository
import com.ralteza.data.repository.PinCodeStateRepository
import com.ralteza.data.repository.PlaybackRepository
import com.ralteza.data.repository.PlayerStateRepository
import com.ralteza.data.repository.PlaylistUploadRepository
import com.ralteza.data.repository.TvProgramRepository
import com.ralteza.domain.ads.AdsPreferencesRepositoryImplementation
import com.ralteza.domain.archives.EpisodeSelectorRepositoryImplementation
import com.ralteza.domain.client.usecase.GetEpgInfoMapUseCase
import com.ralteza.domain.client.usecase.GetNextChannelUseCase
import com.ralteza.domain.client.usecase.GetPrevChannelUseCase
import com.ralteza.domain.notifications.NotificationsManagerRepositoryImplementation
import com.ralteza.domain.pincode.PinCodeStateRepositoryImplementation
import com.ralteza.domain.playback.PlaybackRepositoryImplementation
import com.ralteza.domain.playback.PlayerStateRepositoryImplementation
import com.ralteza.domain.playback.TvProgramRepositoryImplementation
import com.ralteza.domain.playlist.PlaylistUploadRepositoryImplementation
import com.ralteza.domain.user_preferences.usecase.GetMyLocationUseCase
import com.ralteza.domain.user_preferences.usecase.GetTvIdUseCase
import com.ralteza.domain.weather.WeatherRepositoryImplementation
import com.ralteza.domain.xtream.usecase.GetFullXtreamChannelEpgUseCase
import com.ralteza.framework.ads.repository.AdsPreferencesRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

/**
 * Declared as an object, so the providers are static-like functions holding no state of their own.
 */
@Module
object PlayerModule {

    @Provides
    @Singleton
    fun providePlaybackRepository(
        getNextChannelUseCase: GetNextChannelUseCase,
        getPrevChannelUseCase: GetPrevChannelUseCase
    ): PlaybackRepository {
        return PlaybackRepositoryImplementation(
            getNextChannelUseCase,
            getPrevChannelUseCase,
        )
    }

    /**
     * Returns TvProgramRepository despite the shorter function name; it combines the EPG info map
     * use case with the full Xtream channel EPG use case.
     */
    @Provides
    @Singleton
    fun provideProgramRepository(
        getEpgInfoMapUseCase: GetEpgInfoMapUseCase,
        getFullXtreamChannelEpgUseCase: GetFullXtreamChannelEpgUseCase
    ): TvProgramRepository {
        return TvProgramRepositoryImplementation(
            getEpgInfoMapUseCase,
            getFullXtreamChannelEpgUseCase
        )
    }

    /**
     * DownloadRepository is constructed directly instead of through a separate implementation
     * type, and this singleton is the one passed to providePlaylistUploadRepository.
     */
    @Provides
    @Singleton
    fun provideDownloadRepository(
        apiService: ClientApiService,
        authRepository: AuthRepository
    ): DownloadRepository {
        return DownloadRepository(apiService, authRepository)
    }

    /**
     * Takes no dependencies; singleton scope means all screens that inject it share one object.
     */
    @Provides
    @Singleton
    fun provideEpisodeSelectorRepository(): EpisodeSelectorRepository {
        return EpisodeSelectorRepositoryImplementation()
    }

    /**
     * The context is the application context, so the repository can keep it without holding an
     * activity alive.
     */
    @Provides
    @Singleton
    fun providePlaylistUploadRepository(
        downloadRepository: DownloadRepository,
        authRepository: AuthRepository,
        @ApplicationContext context: Context,
        getTvIdUseCase: GetTvIdUseCase,
    ): PlaylistUploadRepository {
        return PlaylistUploadRepositoryImplementation(downloadRepository, authRepository, context, getTvIdUseCase)
    }

    /**
     * Like the PIN state provider below, this has no inputs, and singleton scope lets every
     * consumer see the same player state object.
     */
    @Provides
    @Singleton
    fun providePlayerStateRepository(): PlayerStateRepository {
        return PlayerStateRepositoryImplementation()
    }

    @Provides
    @Singleton
    fun providePinStateRepository(): PinCodeStateRepository {
        return PinCodeStateRepositoryImplementation()
    }

    /**
     * Ads preferences are backed by DataStoreSource.
     */
    @Provides
    @Singleton
    fun provideAdsPreferencesRepository(dataStoreSource: DataStoreSource) : AdsPreferencesRepository{
        return AdsPreferencesRepositoryImplementation(dataStoreSource)
    }

    /**
     * Binds NotificationsRepository to the notifications manager implementation, which pairs the
     * notifications API with auth.
     */
    @Provides
    @Singleton
    fun provideNotificationsRepository(apiService: NotificationsApiService, authRepository: AuthRepository) : NotificationsRepository{
        return NotificationsManagerRepositoryImplementation(apiService, authRepository)
    }

    /**
     * Weather combines the remote weather API, the current-location use case, the local country
     * and city boxes and auth in one singleton.
     */
    @Provides
    @Singleton
    fun provideWeatherRepository(
        apiService: WeatherApiService,
        getMyLocationUseCase: GetMyLocationUseCase,
        weatherCountriesBox: WeatherCountriesBox,
        weatherCitiesBox: WeatherCitiesBox,
        authRepository: AuthRepository,
    ) : WeatherRepository{
        return WeatherRepositoryImplementation(
            apiService,
            getMyLocationUseCase,
            weatherCountriesBox,
            weatherCitiesBox,
            authRepository
        )
    }

}
