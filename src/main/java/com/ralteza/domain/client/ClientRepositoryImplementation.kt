package com.ralteza.domain.client

import android.content.Context
import com.ralteza.data.api.ClientApiService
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
import com.ralteza.data.repository.AuthRepository
import com.ralteza.data.repository.ClientRepository
import com.ralteza.data.repository.UserPreferencesRepository
import com.ralteza.data.utils.RoomMigrationHelper
import com.ralteza.domain.notifications.usecase.SetNotificationListUseCase
import com.ralteza.domain.notifications.usecase.SetNotificationUseCase
import com.ralteza.domain.user_preferences.usecase.GetTvIdUseCase
import com.ralteza.domain.user_preferences.usecase.SetCountryCodeUseCase
import com.ralteza.domain.user_preferences.usecase.SetMyLocationUseCase
import com.ralteza.framework.ads.AdsHolder
import com.ralteza.framework.tools.PreferenceHelper
import javax.inject.Inject

// Implements ClientRepository on top of the injected dependencies; the active device
// and playlist are read from preferences.
class ClientRepositoryImplementation @Inject constructor(

    private val apiService: ClientApiService,
    private val channelsDatabase: ChannelsDatabase,
    private val categoryDatabase: CategoryDatabase,
    private val xtreamDatabase: XtreamDatabase,
    private val weatherDatabase: WeatherDatabase,
    private val preferenceHelper: PreferenceHelper,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val adsHolder: AdsHolder,
    private val authRepository: AuthRepository,
    private val setNotificationUseCase: SetNotificationUseCase,
    private val setNotificationListUseCase: SetNotificationListUseCase,
    private val setMyLocationUseCase: SetMyLocationUseCase,
    private val setCountryCodeUseCase: SetCountryCodeUseCase,
    private val context: Context,
    private val getTvIdUseCase: GetTvIdUseCase,
    private val channelsCategoriesBox: ChannelsCategoriesBox,
    private val channelsBox: ChannelsBox,
    private val xtreamCategoriesBox: XtreamCategoriesBox,
    private val xtreamChannelsBox: XtreamChannelsBox,
    private val xtreamMoviesBox: XtreamMoviesBox,
    private val xtreamSeriesBox: XtreamSeriesBox,
    private val xtreamSeriesEpisodesBox: XtreamSeriesEpisodesBox,
    private val roomMigrationHelper: RoomMigrationHelper,

    ) : ClientRepository {


    /**
     * Unlike getCurrentDeviceId, this returns a non-null String, so callers get no null signal for
     * an unset playlist. The value is fetched on each call rather than cached in this class, so a
     * playlist switch takes effect on the next call.
     */
    private fun getActivePlaylist(): String {
        return preferenceHelper.getActivePlaylist()
    }

    /**
     * Returns null when no active TV id is stored, so callers must handle a missing device rather
     * than assume one exists. Like getActivePlaylist, it is looked up on every call and not held
     * here.
     */
    private fun getCurrentDeviceId(): String? {
        return preferenceHelper.getActiveTvId()
    }

}
