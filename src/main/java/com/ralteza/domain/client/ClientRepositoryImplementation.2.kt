package com.ralteza.domain.client

import com.ralteza.data.api.ClientApiService
import com.ralteza.data.data.AuthReturn
import com.ralteza.data.db.CategoryDatabase
import com.ralteza.data.db.ChannelsDatabase
import com.ralteza.data.db.WeatherDatabase
import com.ralteza.data.db.XtreamDatabase
import com.ralteza.data.entity.api.auth.AuthReturnEntity
import com.ralteza.data.mappers.toPrefs
import com.ralteza.data.repository.AuthRepository
import com.ralteza.data.repository.ClientRepository
import com.ralteza.data.utils.RoomMigrationHelper
import com.ralteza.domain.notifications.usecase.SetNotificationListUseCase
import com.ralteza.domain.notifications.usecase.SetNotificationUseCase
import com.ralteza.domain.user_preferences.usecase.SetCountryCodeUseCase
import com.ralteza.domain.user_preferences.usecase.SetMyLocationUseCase
import com.ralteza.domain.util.toAuthReturn
import com.ralteza.domain.util.toNotificationsList
import com.ralteza.domain.util.toSingleNotification
import com.ralteza.framework.ads.AdsHolder
import com.ralteza.framework.tools.Logger
import com.ralteza.framework.tools.PreferenceHelper

// Signs the device in: imports local data, calls the server and stores the settings it returns.
class ClientRepositoryImplementation(
    private val apiService: ClientApiService,
    private val channelsDatabase: ChannelsDatabase,
    private val categoryDatabase: CategoryDatabase,
    private val xtreamDatabase: XtreamDatabase,
    private val weatherDatabase: WeatherDatabase,
    private val preferenceHelper: PreferenceHelper,
    private val adsHolder: AdsHolder,
    private val authRepository: AuthRepository,
    private val setNotificationUseCase: SetNotificationUseCase,
    private val setNotificationListUseCase: SetNotificationListUseCase,
    private val setMyLocationUseCase: SetMyLocationUseCase,
    private val setCountryCodeUseCase: SetCountryCodeUseCase,
    private val roomMigrationHelper: RoomMigrationHelper,
) : ClientRepository {


    // Imports the Room data, then authenticates with the server and applies the returned settings
    override suspend fun authenticateUser(deviceId: String): AuthReturn {
        // Any throwable from the imports, the request or the settings writes is logged and becomes
        // a failed result. It does not propagate to the caller.
        val result = runCatching {
            // Import Room data
            roomMigrationHelper.importRoomChannelsCategories(categoryDatabase)
            // The imports run before the request, so an import that throws means the server is
            // never contacted.
            roomMigrationHelper.importRoomChannels(channelsDatabase)
            roomMigrationHelper.importRoomXtreamCategories(xtreamDatabase)
            roomMigrationHelper.importRoomXtreamMovies(xtreamDatabase)
            roomMigrationHelper.importRoomXtreamSeries(xtreamDatabase)
            roomMigrationHelper.importRoomXtreamSeriesEpisodes(xtreamDatabase)
            roomMigrationHelper.importWeatherCountries(weatherDatabase)
            roomMigrationHelper.importWeatherCities(weatherDatabase)

            val jsonMap = hashMapOf<String, Any>()

            jsonMap["info"] = getInfoString()

            jsonMap["id"] = deviceId

            val androidIdTemp = preferenceHelper.getAndroidId()
            // A stored Android id is sent when it is non-empty; otherwise getCurrentDeviceId()
            // supplies it.
            val androidId = if (!androidIdTemp.isNullOrEmpty()) androidIdTemp else getCurrentDeviceId()
            jsonMap["deviceId"] = androidId

            jsonMap["ver"] = preferenceHelper.getAppVersionCode()
            jsonMap["platform"] = preferenceHelper.getPlatform()
            jsonMap["language"] = preferenceHelper.getLanguage()
            Logger.d("jsonMap $jsonMap")
            // call network service
            val data = apiService.authenticateUser(jsonMap)

            // A non-2xx response has no body, so an empty entity is used. It still carries the
            // HTTP code for the caller.
            val dataRe = data.body() ?: AuthReturnEntity()
            dataRe.responseCode = data.code()

            when (data.code()) {
                200 -> {
                    // The base URL is replaced only when the server sends one, so the previous
                    // value stays otherwise.
                    dataRe.appApiUrl?.let {
                        preferenceHelper.setBaseUrl(it)
                    }
                    preferenceHelper.setLogoServerUrl(dataRe.logoUrl + "/")

                    setNotificationUseCase.invoke(dataRe.notification?.toSingleNotification())
                    setNotificationListUseCase.invoke(dataRe.notifications?.toNotificationsList())

                    setMyLocationUseCase.invoke(dataRe.countryCityInfo.toPrefs())
                    // The code from countryCityInfo wins, and the top-level countryCode is the
                    // fallback. For example, "" and "DE" give "de". If both are missing, "" is
                    // stored.
                    setCountryCodeUseCase.invoke(dataRe.countryCityInfo.countryCode.lowercase().ifEmpty { dataRe.countryCode?.lowercase() ?: "" })

                    authRepository.setWebSiteUrl(dataRe.baseDomain ?: "website.example")
                    authRepository.setQrCodeUrls(dataRe.qrCodeUrls)
                    authRepository.setLogoServerUrl(dataRe.logoUrl + "/")

                    adsHolder.setAdTagUrl(dataRe.adSettings.adTagUrl)
                    adsHolder.setAdTags(dataRe.adSettings.adTags)
                    adsHolder.setAdTagsShow(dataRe.adSettings.showAd)

                    adsHolder.setAdMobsTags(dataRe.adMobSettings.adUnitIDs)
                    adsHolder.setAdMobsTagsShow(dataRe.adMobSettings.showAd)
                }

                // Only 401 flags the device as new. Any other non-200 code changes no stored
                // settings.
                401 -> {
                    // Mark the device as new
                    dataRe.newDevice = true
                }
            }
            // The entity is returned for every status code, with responseCode set.
            dataRe
        }.onFailure { Logger.e(it, "RunCatching") }
        return result.toAuthReturn()
    }

    override suspend fun addNewDevice(token: String, tvId: String) {
        apiService.addNewDeviceIds(token, tvId)
    }
}
