/*
 * Authenticates the device with the server and copies the returned settings into preferences, the
 * ad holder, the auth repository and the notification and location use cases. It downloads
 * playlists and stores them in the local channel and category boxes, then serves channels,
 * categories, favourites and EPG data from those boxes. Playlist management, logging and cast
 * pairing calls are passed on to the API service. Most network calls read the bearer token from
 * authRepository.tokenValue, so authentication or getAuthWithDemo must set it first; the EPG
 * methods poll until it is non-empty. The playlist name saved by getAllChannelsMinified decides
 * which categories later queries return.
 */
package com.ralteza.domain.client

import android.content.Context
import android.os.Build
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.ralteza.data.Globals
import com.ralteza.data.api.ClientApiService
import com.ralteza.data.data.AllPlaylistItem
import com.ralteza.data.data.AuthReturn
import com.ralteza.data.data.Channel
import com.ralteza.data.data.ChannelCategory
import com.ralteza.data.data.DeletePlaylistResponse
import com.ralteza.data.data.EpgInfo
import com.ralteza.data.data.FavoriteType
import com.ralteza.data.data.MinifiedPlaylistData
import com.ralteza.data.data.PlaylistInfoResponse
import com.ralteza.data.data.SearchContentType
import com.ralteza.data.data.SetActivePlaylistResponse
import com.ralteza.data.data.TokenValue
import com.ralteza.data.data.cast.CastPairedDevices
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
import com.ralteza.data.db.entity.ChannelBoxEntity
import com.ralteza.data.entity.api.EpgDataEntity
import com.ralteza.data.entity.api.EpgEntity
import com.ralteza.data.entity.api.MinifiedChannelsEntity
import com.ralteza.data.entity.api.auth.AuthReturnEntity
import com.ralteza.data.entity.api.unlock.TvPlaylistEntity
import com.ralteza.data.entity.api.unlock.UnlockResponseEntity
import com.ralteza.data.entity.db.CategoryEntity
import com.ralteza.data.mappers.minifiedToDbData
import com.ralteza.data.mappers.toContentInfoUiChannel
import com.ralteza.data.mappers.toPrefs
import com.ralteza.data.repository.AuthRepository
import com.ralteza.data.repository.ClientRepository
import com.ralteza.data.repository.UserPreferencesRepository
import com.ralteza.data.state.ContentInfoUi
import com.ralteza.data.utils.RoomMigrationHelper
import com.ralteza.data.utils.translateErrorCode
import com.ralteza.domain.notifications.usecase.SetNotificationListUseCase
import com.ralteza.domain.notifications.usecase.SetNotificationUseCase
import com.ralteza.domain.user_preferences.usecase.GetTvIdUseCase
import com.ralteza.domain.user_preferences.usecase.SetCountryCodeUseCase
import com.ralteza.domain.user_preferences.usecase.SetMyLocationUseCase
import com.ralteza.domain.util.toAuthReturn
import com.ralteza.domain.util.toDeletePlaylistResponse
import com.ralteza.domain.util.toMinifiedChannels
import com.ralteza.domain.util.toNotificationsList
import com.ralteza.domain.util.toSetActivePlaylistResponse
import com.ralteza.domain.util.toSingleNotification
import com.ralteza.framework.ads.AdsHolder
import com.ralteza.framework.extensions.Download
import com.ralteza.framework.extensions.bearerToken
import com.ralteza.framework.extensions.convertToUtc
import com.ralteza.framework.extensions.decodeIfBase64
import com.ralteza.framework.extensions.toLocalDateTime
import com.ralteza.framework.tools.Logger
import com.ralteza.framework.tools.PreferenceHelper
import com.ralteza.framework.tools.isNotNull
import com.ralteza.framework.util.getDeviceName
import java.time.LocalDateTime
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response

// Implements ClientRepository on top of the injected dependencies; the active device
// and playlist are read from preferences.
class ClientRepositoryImplementation @Inject constructor(

    internal val apiService: ClientApiService,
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
    internal val context: Context,
    private val getTvIdUseCase: GetTvIdUseCase,
    private val channelsCategoriesBox: ChannelsCategoriesBox,
    internal val channelsBox: ChannelsBox,
    private val xtreamCategoriesBox: XtreamCategoriesBox,
    internal val xtreamChannelsBox: XtreamChannelsBox,
    private val xtreamMoviesBox: XtreamMoviesBox,
    private val xtreamSeriesBox: XtreamSeriesBox,
    private val xtreamSeriesEpisodesBox: XtreamSeriesEpisodesBox,
    private val roomMigrationHelper: RoomMigrationHelper,

    ) : ClientRepository {


    /**
     * Returns the playlist name that getAllChannelsMinified writes to preferences; category
     * listing and search use it so that they return only the current playlist's categories.
     */
    private fun getActivePlaylist(): String {
        return preferenceHelper.activePlaylist
    }

    /**
     * Returns the stored TV id. It is the device id for demo authentication, the fallback when no
     * Android id is stored, and the id sent with log lines.
     */
    private fun getCurrentDeviceId(): String {
        return preferenceHelper.activeTvId
    }


    // Imports the Room data, then authenticates with the server and applies the returned settings
    override suspend fun authenticateUser(deviceId: String): AuthReturn {
        // Everything below runs inside runCatching, including the Room imports, so any exception
        // becomes a failed Result that is logged and then mapped by toAuthReturn. Nothing is
        // thrown to the caller.
        val result = runCatching {
            // Import Room data
            roomMigrationHelper.importRoomChannelsCategories(categoryDatabase)
            roomMigrationHelper.importRoomChannels(channelsDatabase)
            roomMigrationHelper.importRoomXtreamCategories(xtreamDatabase)
            roomMigrationHelper.importRoomXtreamMovies(xtreamDatabase)
            roomMigrationHelper.importRoomXtreamSeries(xtreamDatabase)
            roomMigrationHelper.importRoomXtreamSeriesEpisodes(xtreamDatabase)
            roomMigrationHelper.importWeatherCountries(weatherDatabase)
            roomMigrationHelper.importWeatherCities(weatherDatabase)

            val jsonMap = hashMapOf<String, String?>()

            // Builds a device description such as "model:X;manufacturer:Y;product:Z;api:33" from
            // the Build fields.
            jsonMap["info"] = getInfoString()

            jsonMap["id"] = deviceId

            val androidIdTemp = preferenceHelper.androidId
            // Uses the stored Android id when it is neither null nor empty. Otherwise the active
            // TV id is sent as deviceId.
            val androidId = if (!androidIdTemp.isNullOrEmpty()) androidIdTemp else getCurrentDeviceId()
            jsonMap["deviceId"] = androidId

            jsonMap["ver"] = preferenceHelper.appVersionCode
            jsonMap["platform"] = preferenceHelper.platform
            jsonMap["language"] = preferenceHelper.language
            Logger.d("jsonMap $jsonMap")
            // call network service
            val data = apiService.authenticateUser(jsonMap)

            // A missing body is replaced by a default entity so that the HTTP code can still be
            // recorded. responseCode is set before the branch below, so callers see it for every
            // status.
            val dataRe = data.body() ?: AuthReturnEntity()
            dataRe.responseCode = data.code()

            // Only 200 and 401 change anything. For any other status the entity is returned with
            // its parsed body and code, and no settings are stored.
            when (data.code()) {
                200 -> {
                    dataRe.appApiUrl?.let {
                        preferenceHelper.baseUrl = it
                    }
                    // The logo URL is stored with a trailing slash appended. The same value is
                    // copied to authRepository below.
                    preferenceHelper.logoServerUrl = dataRe.logoUrl + "/"

                    setNotificationUseCase.invoke(dataRe.notification?.toSingleNotification())
                    setNotificationListUseCase.invoke(dataRe.notifications?.toNotificationsList())

                    setMyLocationUseCase.invoke(dataRe.countryCityInfo.toPrefs())
                    // Prefers the lowercased country code from countryCityInfo. If that is empty,
                    // it falls back to the top-level countryCode, lowercased, or to an empty
                    // string; for example, "" with a top-level "DE" gives "de".
                    setCountryCodeUseCase.invoke(dataRe.countryCityInfo.countryCode.lowercase().ifEmpty { dataRe.countryCode?.lowercase() ?: "" })

                    // When the server sends no baseDomain, the fixed fallback domain is used.
                    authRepository.webSiteUrl = dataRe.baseDomain ?: "website.example"
                    authRepository.qrCodeUrls = dataRe.qrCodeUrls
                    authRepository.logoServerUrl = dataRe.logoUrl + "/"

                    // Ad tag settings and AdMob unit settings are copied as they arrive, including
                    // the show flags.
                    adsHolder.adTagUrl = dataRe.adSettings.adTagUrl
                    adsHolder.adTags = dataRe.adSettings.adTags
                    adsHolder.adTagsShow = dataRe.adSettings.showAd

                    adsHolder.adMobsTags = dataRe.adMobSettings.adUnitIDs
                    adsHolder.adMobsTagsShow = dataRe.adMobSettings.showAd
                }

                // A 401 stores no settings and only flags the returned entity as a new device.
                401 -> {
                    // Mark the device as new
                    dataRe.isNewDevice = true
                }
            }
            dataRe
        }.onFailure { Logger.e(it, "RunCatching") }
        return result.toAuthReturn()
    }

    /**
     * Forwards the registration to the API. The response is ignored and exceptions reach the
     * caller.
     */
    override suspend fun addNewDevice(token: String, tvId: String) {
        apiService.addNewDeviceIds(token, tvId)
    }

    /**
     * Downloads the playlist data from [fullUrl] on the IO dispatcher
     */
    override fun getLargeData(fullUrl: String, forceUpdate: Boolean): Flow<Download<MinifiedPlaylistData>> =
        flow {
            // flowOn moves the upstream work, the whole download, onto the IO dispatcher, while
            // collectors keep their own context.
            emitAll(downloadLargeData(fullUrl, forceUpdate))
        }.flowOn(Dispatchers.IO)

    /**
     * The download is delegated to LargePlaylistDownload. It receives this repository and the
     * forceUpdate flag, and it is invoked with this flow's collector.
     */
    private fun downloadLargeData(fullUrl: String, forceUpdate: Boolean): Flow<Download<MinifiedPlaylistData>> =
        flow { LargePlaylistDownload(fullUrl, this@ClientRepositoryImplementation, forceUpdate)(this) }

    /**
     * Get playlistInfo for the given token
     */
    override suspend fun getPlaylistInfo(token: String): PlaylistInfoResponse =
        apiService.getPlaylistInfo(token = token)


    /**
     * Unlike getChannelById, this is not a suspend function and reads the channel box
     * synchronously.
     */
    override fun getLiveChannel(channelId: Int): Channel? =
        channelsBox.getChannelById(channelId)?.toChannel()


    /**
     * Always returns a success. A network exception gives 0, a 2xx response gives its HTTP code,
     * and an error response gives the server's "error" value. For example, a 404 with body
     * {"error":12} gives 12, and a 500 with an unparsable body gives 500.
     */
    override suspend fun checkPlaylistUploading(token: String): Result<Int> {
        val response: Response<ResponseBody> =
            try {
                apiService.checkPlaylistUploading(token.bearerToken())
            } catch (e: Exception) {
                /** request failed*/
                return Result.success(0)
            }

        // errorCode is set to the HTTP code before the body is parsed, so a parse failure in the
        // catch still reports the HTTP status.
        var errorCode: Int? = null
        return try {
            if (response.isSuccessful) {
                /** success*/
                Result.success(response.code())
            } else {
                /** some error occured*/
                errorCode = response.code()
                val errorBody = response.errorBody()
                if (errorBody != null) {
                    val jsonObject = JSONObject(errorBody.string())
                    errorCode = jsonObject.getInt("error")
                }
                // Throwing here sends control to the catch, which wraps whichever errorCode was
                // reached.
                throw Exception()
            }
        } catch (e: Exception) {
            Result.success(errorCode ?: 0)
        }
    }


    /**
     * A 200 returns the body, which may be null. Any other status becomes an IllegalStateException
     * carrying the server's "error" value, or the HTTP code when there is no error body. A body
     * that is not valid JSON is returned as its own parsing exception.
     */
    override suspend fun unlockTv(body: JsonObject): Result<UnlockResponseEntity?> =
        try {
            val response: Response<UnlockResponseEntity> =
                apiService.unlockTv(authRepository.tokenValue.token, body)
            if (response.code() == 200) {
                Result.success(response.body())
            } else {
                val errorCode: Int =
                    if (response.errorBody() != null) {
                        val jsonObjectError = JSONObject(response.errorBody()!!.string())
                        jsonObjectError.getInt("error")
                    } else
                        response.code()
                val throwable = IllegalStateException("Error code: $errorCode")
                Result.failure(throwable)
            }
        } catch (e: Exception) {
            Result.failure(e)
        }

    /**
     * Follows the same error handling as unlockTv, but calls the fetch-playlist endpoint and
     * returns a TvPlaylistEntity.
     */
    override suspend fun unlockTvFetch(body: JsonObject): Result<TvPlaylistEntity?> =
        try {
            val response: Response<TvPlaylistEntity> =
                apiService.unlockTvFetchPlaylist(authRepository.tokenValue.token, body)
            if (response.code() == 200) {
                Result.success(response.body())
            } else {
                val errorCode: Int =
                    if (response.errorBody() != null) {
                        val jsonObjectError = JSONObject(response.errorBody()!!.string())
                        jsonObjectError.getInt("error")
                    } else
                        response.code()

                val throwable = IllegalStateException("Error code: $errorCode")
                Result.failure(throwable)
            }
        } catch (e: Exception) {
            Result.failure(e)
        }


    /**
     * Produces the semicolon-separated key:value string sent as "info" during authentication.
     */
    private fun getInfoString(): String =
        ("model:" + Build.MODEL + ";" +
                "manufacturer:" + Build.MANUFACTURER + ";" + "product:" + Build.PRODUCT + ";" + "api:" +
                Build.VERSION.SDK_INT)

    /**
     * Authenticates with only the active TV id and no version or platform fields. On success it
     * stores the token, base URL, logo URL, location and ad tag URL, and it always marks the
     * result as a new device. Any Throwable is logged and returned as a failure.
     */
    private suspend fun authenticateUserDemo(): Result<AuthReturnEntity> =
        try {
            val hashMap = HashMap<String, String?>()
            hashMap["id"] = getCurrentDeviceId()
            val authenticateResponse = apiService.authenticateUser(hashMap)
            val loginData: AuthReturnEntity =
                authenticateResponse.body() ?: AuthReturnEntity()
            Logger.d("loginData $loginData")

            // The demo flag is true only when the active TV id equals Globals.demoDeviceId.
            authRepository.tokenValue =
                TokenValue(
                    loginData.token,
                    getCurrentDeviceId() == Globals.demoDeviceId
                )
            Logger.d("authToken received")
            //store baseurl
            loginData.appApiUrl?.let {
                preferenceHelper.baseUrl = it
            }
            preferenceHelper.logoServerUrl = "${loginData.logoUrl}/"

            // store location info
            setMyLocationUseCase(loginData.countryCityInfo.toPrefs())

            // Only adTagUrl is copied here; the other ad settings set in authenticateUser are left
            // as they were.
            if (loginData.adSettings.isNotNull()) {
                adsHolder.adTagUrl = loginData.adSettings.adTagUrl
            }
            loginData.isNewDevice = true
            Result.success(loginData)
        } catch (e: Throwable) {
            Logger.e(e, "RunCatching")
            Result.failure(e)
        }


    /**
     * Registers the active TV id under the current token and then authenticates as that device.
     * authenticateUserDemo runs whether the registration succeeds, fails or throws, so its Result
     * is what the caller receives.
     */
    private suspend fun addNewDeviceID(): Result<AuthReturnEntity> =
        try {
            val response: Response<Void> =
                apiService.addNewDeviceIds(authRepository.tokenValue.token, getCurrentDeviceId())
            if (response.isSuccessful) {
                authenticateUserDemo()
            } else {
                authenticateUserDemo()
            }
        } catch (e: Throwable) {
            authenticateUserDemo()
        }

    /**
     * Authenticates with the shared demo id. If a token comes back, it is stored as a demo token,
     * this device is registered under it and the device re-authenticates; a failure there gives an
     * empty entity. With an empty token the demo response itself is returned.
     */
    override suspend fun getAuthWithDemo(): AuthReturn {
        val loginData = kotlin.runCatching {
            val demoObject = HashMap<String, String>()
            demoObject["id"] = Globals.demoDeviceId
            val response = apiService.authenticateUser(demoObject)
            // A null body makes this cast throw, and runCatching turns that into a failed result.
            val body = response.body() as AuthReturnEntity
            val loginData =
                if (body.token.isNotEmpty()) {

                    authRepository.tokenValue =
                        TokenValue(
                            token = response.body()?.token.toString(),
                            demo = true
                        )
                    addNewDeviceID().getOrNull() ?: AuthReturnEntity()
                } else body
            Logger.d("loginData $loginData")
            loginData
        }.onFailure {
            Logger.e(it, "RunCatching")
        }

        return loginData.toAuthReturn()
    }

    /**
     * Success needs both a 2xx status and a non-null body. Anything else is reported as a
     * NullPointerException failure, and exceptions become failures too.
     */
    override suspend fun getAllPlaylist(): Result<ArrayList<AllPlaylistItem>> {
        return try {
            val token = authRepository.tokenValue.token
            val listResult = apiService.getAllPlaylist(token)

            if (listResult.isSuccessful && listResult.body() != null) {
                Result.success(listResult.body()!!)
            } else {
                Result.failure(NullPointerException())
            }
        } catch (e: Exception) {
            Result.failure(e)
        }

    }

    /**
     * Fetches the minified playlist, records its name as active and may rewrite the local
     * database. The mapped response is returned in every case except a stale playlist, which gives
     * empty data. Exceptions from the API call propagate.
     */
    override suspend fun getAllChannelsMinified(
        token: String,
        forceUpdate: Boolean,
        demoMode: Boolean,
        isTV: Boolean
    ): MinifiedPlaylistData {
        val responseData = apiService.getAllChannelsMinified(token)
        // The stored hash is read before any save, so the comparison below uses the value from
        // before this call writes a new one.
        val currentHash = userPreferencesRepository.getString("playlist_hash").first()
        if (responseData.isSuccessful && responseData.body() != null) {
            responseData.body()?.let { data ->
                if (!data.updated.isNullOrEmpty()) {
                    // A playlist last updated before the install date is not applied
                    val installDate = userPreferencesRepository.getLong("install_date").first() ?: 0L
                    // Converts the playlist's updated timestamp to UTC so that it can be compared
                    // with the stored install_date.
                    val updatedUtc = data.updated.convertToUtc()
                    // A playlist updated before installation is ignored, with no preference or
                    // database change. For example, an install_date of 1700 and an updatedUtc of
                    // 1600 returns empty data. A value of 0, or one equal to the install date,
                    // falls outside the range; demo mode and Xtream playlists skip this check.
                    if (updatedUtc in 1L until installDate && !demoMode && data.xtreamCodes == null) {
                        return MinifiedPlaylistData()
                    }
                }

                // The active playlist is set before the database write, and both this preference
                // and the global default get the new name.
                preferenceHelper.activePlaylist = data.name ?: ""
                Globals.defaultActivePlaylist = data?.name ?: ""

                // Storing happens only when fullUrl is an empty string; a null or non-empty
                // fullUrl skips the database here.
                if (data.fullUrl?.isEmpty() == true) {
                    if ( data.xtreamCodes == null) {
                        // Forces a rewrite on TVs when the hash has changed. For example, a stored
                        // hash "a", a new hash "b", isTV true and forceUpdate false passes true
                        // and the data is rewritten. On a non-TV device the same case passes
                        // false, and clearAndSavePlaylistMinifiedToDB returns early because a hash
                        // is already stored.
                        clearAndSavePlaylistMinifiedToDB(data, forceUpdate || ( isTV && data.hash != currentHash ))
                    } else {
                        // For Xtream playlists nothing is saved here; a forced update only empties
                        // the boxes.
                        if (forceUpdate)
                            clearDBDataByPlaylist()
                    }
                }
            }
        }

        return responseData.toMinifiedChannels()
    }

    /**
     * Lists the categories of the active playlist, mapped to ChannelCategory in box order.
     */
    override suspend fun getAllCategories(): List<ChannelCategory> {
        return channelsCategoriesBox.getAllCategories(getActivePlaylist()).map { it.toCategory() }
    }

    /**
     * Builds a list with a synthetic "All favorite channels" entry (id -1, count = number of
     * favourite channels) first, then the pinned categories, then the unpinned ones. Box order is
     * kept within each group.
     */
    override suspend fun getAllCategoriesStoredByPinned(): List<ChannelCategory> {
        val result = mutableListOf<ChannelCategory>()

        val list =
            channelsCategoriesBox.getAllCategories(getActivePlaylist()).map { it.toCategory() }

        val favoriteChannels = channelsBox.getFavoriteChannels()

        val pinList = CategoryEntity(
            -1,
            "All favorite channels",
            getActivePlaylist(),
            favoriteChannels.size,
            false,
            0
        ).toCategory()

        result.add(0, pinList)

        val listPinned = list.filter { it.isPinned }
        val listNoPinned = list.filter { !it.isPinned }

        result.addAll(listPinned)
        result.addAll(listNoPinned)

        return result
    }

    /**
     * Toggles the pin and then re-reads the category so the caller gets its new state. The result
     * is null if the id is no longer in the box.
     */
    override suspend fun changePin(channelCategory: ChannelCategory): ChannelCategory? {
        return channelsCategoriesBox.toggleCategoryPinned(channelCategory.id).run {
            channelsCategoriesBox.getCategoryById(channelCategory.id)?.toCategory()
        }
    }

    override suspend fun getCategoryById(categoryId: Int): ChannelCategory? =
        channelsCategoriesBox.getCategoryById(categoryId = categoryId)?.toCategory()

    override suspend fun getCategoryByName(categoryName: String): ChannelCategory? =
        channelsCategoriesBox.getCategoryByName(categoryName = categoryName)?.toCategory()

    /**
     * Delegates to the categories box, which takes the PIN value and the category name.
     */
    override suspend fun updatePinNumber(pinNumber: String, categoryName: String) =
        channelsCategoriesBox.updatePinNumber(pinNumber, categoryName)

    /**
     * Raises both counters, one for the channel by id and one for its category by name.
     */
    override suspend fun incrementMostViewed(channelId: Int, categoryName: String) {
        channelsBox.incrementMostViewedChannel(channelId = channelId)
        channelsCategoriesBox.incrementMostViewed(categoryName = categoryName)
    }

    /**
     * Returns only the names of the unlocked categories from the box.
     */
    override suspend fun getUnlockedCategoriesNames(): List<String> =
        channelsCategoriesBox.getUnlockedCategoriesNames().map { it.categoryName }

    /**
     * Returns only the names of the most-viewed categories from the box.
     */
    override suspend fun getMostViewedCategoriesNames(): List<String> =
        channelsCategoriesBox.getMostViewedCategoriesNames().map { it.categoryName }

    /**
     * Looks the channel up in the box by id; the result is null if no such channel exists.
     */
    override suspend fun getChannelById(channelId: Int): Channel? =
        channelsBox.getChannelById(channelId = channelId)?.toChannel()

    /**
     * Returns the box's most-viewed channels for the named category, without loading EPG data.
     */
    override suspend fun getMostViewedChannels(categoryName: String): List<Channel> =
        channelsBox.getMostViewedChannels(categoryName = categoryName).map { it.toChannel() }

    /**
     * The search string is passed as it is; searchChannelsInCategory wraps it in % itself. EPG
     * fields are filled only on API 26 and above, so on older devices the channels come back
     * without current programme data.
     */
    override suspend fun searchChannels(searchStr: String): List<Channel> {
        val list = channelsBox.searchChannels(searchStr)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            list.loadEpgs()
        }
        return list.map { it.toChannel() }
    }

    override suspend fun searchChannelsInCategory(searchStr: String, categoryName: String): List<Channel> {
        // Wraps the term in percent signs, so "news" is sent as "%news%".
        val list = channelsBox.searchChannelsInCategory("%$searchStr%", categoryName)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            list.loadEpgs()
        }
        return list.map { it.toChannel() }
    }

    /**
     * Searches only the active playlist's categories, with the same % wrapping.
     */
    override suspend fun searchCategories(searchStr: String): List<ChannelCategory> =
        channelsCategoriesBox.searchCategories("%$searchStr%", getActivePlaylist()).map { it.toCategory() }

    /**
     * Deletes the channels by category name first and then the category row by id.
     */
    override suspend fun deleteCategory(channelCategory: ChannelCategory) {
        channelsBox.deleteChannelsByCategory(channelCategory.categoryName)
        channelsCategoriesBox.deleteCategory(channelCategory.id)
    }

    /**
     * Polls every 100 ms until a token exists, with no time limit. A non-2xx status or an empty
     * body returns EpgInfo(true), and an exception returns EpgInfo(false) with its message.
     */
    override suspend fun getEpgSingle(epgUrl: String, minutesBefore: Int, minutesAfter: Int): EpgInfo {
        // Wait until a token is available
        while (authRepository.tokenValue.token.isEmpty()) {
            delay(100)
        }
        return try {
            val response = apiService.getEPG(
                authRepository.tokenValue.token,
                epgUrl,
                minutesBefore,
                minutesAfter
            )
            if (response.isSuccessful && response.body() != null) {
                response.body()!!.toEpgInfo()
            } else {
                EpgInfo(true)
            }
        } catch (e: Exception) {
            EpgInfo(false, e.message ?: "")
        }
    }


    /**
     * Puts favourites first and keeps box order within each group. loadEpgs runs on the original
     * list, but favs holds the same entity objects, so the EPG fields it sets appear in the
     * result.
     */
    override suspend fun getAllChannelsByCategory(categoryName: String): List<Channel> {
        val list = channelsBox.getChannelsByCategory(categoryName = categoryName)
        val favs = ArrayList<ChannelBoxEntity>().apply {
            addAll(list.filter { it.isFavorite })
            addAll(list.filter { !it.isFavorite })
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            list.loadEpgs()
        }
        return favs.map { it.toChannel() }
    }

    /**
     * Groups favourite channels by category name in order of first appearance. For example,
     * A(News), B(Sport), C(News) gives {News:[A,C], Sport:[B]}. Repeated names rebuild the same
     * list, and the result is always a success.
     */
    override suspend fun getFavoriteChannelsMap(): Result<Map<String, List<Channel>>> {
        val categories2channels = mutableMapOf<String, List<Channel>>()
        val favs = channelsBox.getFavoriteChannels()
        favs.map { it.categoryName }.forEach { cName ->
            val chs = favs.map { it.toChannel() }.filter { it.categoryName == cName }
            if (chs.isNotEmpty()) categories2channels[cName] = chs
        }
        return Result.success(categories2channels)
    }

    /**
     * Returns favourite channels, with EPG data loaded on API 26 and above.
     */
    override suspend fun getFavoriteChannels(): List<Channel> {
        val favs = channelsBox.getFavoriteChannels()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            favs.loadEpgs()
        }
        return favs.map { it.toChannel() }
    }

    /**
     * Same as getFavoriteChannels, but reads the box's local favourites.
     */
    override suspend fun getLocalFavoriteChannels(): List<Channel> {
        val favs = channelsBox.getLocalFavoriteChannels()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            favs.loadEpgs()
        }
        return favs.map { it.toChannel() }
    }

    /**
     * Asks the channel box directly whether the channel with this id is a favourite.
     */
    override suspend fun getChannelIsFavorite(channelId: Int): Boolean =
        channelsBox.getChannelIsFavorite(channelId = channelId)

    // Runs the request and logs any exception instead of propagating it
    private suspend fun tryDoRequest(
        request: suspend () -> Unit
    ) {
        // Only Exception subclasses are caught and logged; other Throwables still propagate.
        try {
            request()
        } catch (e: Exception) {
            Logger.e(e)
        }
    }

    /**
     * Asks for programmes from 10 minutes before now to 240 minutes after. The entities in this
     * list are filled in place, and an empty list sends no request.
     */
    suspend fun List<ChannelBoxEntity>.loadEpgs() {
        if (isEmpty()) return
        // Returns null when no channel has an EPG name or the request fails, and in that case the
        // list is left unchanged.
        val data = getChannelsSchedules(this, 10, 240)
        Logger.d("load epgs $data")
        if (!data.isNullOrEmpty()) {
            addEpg(data)
        }
    }

    /**
     * For each EPG id, picks the programme whose start is strictly before now and whose stop is
     * strictly after it; if several match, the last one wins. Its title and times are copied to
     * every channel with that epg value. Programmes whose times do not parse are skipped.
     */
    private fun List<ChannelBoxEntity>.addEpg(
        epgs: HashMap<String, EpgEntity>?,
    ) {
        val time = LocalDateTime.now()
        epgs?.let { report ->
            report.forEach { (epgChannelId, epgData) ->
                var activeEpgData: EpgDataEntity? = null
                for (epgDataEntity in epgData) {
                    val programStart = epgDataEntity.startTime.toLocalDateTime()
                    val programEnd = epgDataEntity.stopTime.toLocalDateTime()
                    // Strict comparisons mean a programme starting exactly now, or ending exactly
                    // now, is not chosen.
                    if (programStart != null && programEnd != null && time.isAfter(programStart) && time.isBefore(programEnd))
                        activeEpgData = epgDataEntity
                }
                activeEpgData?.let { epg ->
                    this.filter { it.epg == epgChannelId }.forEach {
                        it.apply {
                            // Titles may arrive Base64-encoded, as EpgDataEntity reads them.
                            epgTitle = epg.programName.decodeIfBase64() ?: epg.programName
                            epgStart = epg.startTime
                            epgStop = epg.stopTime
                        }
                    }
                }
            }
        }
    }

    /**
     * Remove all data from db
     */
    override suspend fun clearDBDataByPlaylist(groups: List<Pair<Int, String>>?) {
        // Empties the channel categories, all five Xtream boxes and the channels, whichever
        // playlist they came from.
        channelsCategoriesBox.clearChannelCategories()
        xtreamChannelsBox.deleteAll()
        xtreamMoviesBox.deleteAll()
        xtreamSeriesBox.deleteAll()
        xtreamCategoriesBox.deleteAll()
        xtreamSeriesEpisodesBox.deleteAll()

        channelsBox.deleteAllChannels()

        channelsCategoriesBox.apply {
            deleteAll()
        }
    }

    /**
     * Replaces the local channel and category data with the given minified playlist, keeping pins
     * and user renames by category id. The stored hash is written last, so an interrupted save
     * keeps the previous hash.
     */
    internal suspend fun clearAndSavePlaylistMinifiedToDB(
        playlist: MinifiedChannelsEntity,
        forceUpdate: Boolean,
    ) {

        // If the hash is non-empty and the update is not forced, this returns when a hash is
        // already stored, so only the first save proceeds. A null or empty hash always proceeds.
        val newPlaylistHash = playlist.hash?.takeIf { it.isNotEmpty() }
        if (newPlaylistHash != null) {
            val old = userPreferencesRepository.getString("playlist_hash").first()

            if (newPlaylistHash == old && !forceUpdate)
                return
            if (!old.isNullOrEmpty() && !forceUpdate)
                return
        }

        // A playlist with no groups returns before anything is cleared.
        val playlistGroups = playlist.groups ?: return

        // Pinned category ids are collected before clearDBDataByPlaylist runs and are reapplied by
        // id to the new categories. A playlist with no name keeps no pins.
        val pinnedCategories = playlist.name?.let {
            channelsCategoriesBox.getAllPinnedItems(it).map { it.categoryId }
        } ?: emptyList()

        clearDBDataByPlaylist(playlistGroups.map {
            it.id to it.name
        })

        // insert category to db
        val newNames = channelsCategoriesBox.getCategoriesWithNewName()

        val favorites = playlist.favorites

        // A group named exactly "Favorites" is skipped, so it gets neither a category row nor
        // channels.
        playlistGroups.forEachIndexed { groupIndex, mCategory ->
            if (mCategory.name == "Favorites") return@forEachIndexed

            val pinned = pinnedCategories.contains(mCategory.id)
            val newName = newNames.firstOrNull { mCategory.id == it.categoryId }


            // The server's id is kept, the name is the user's rename when there is one, and the
            // count is the group's channel count.
            CategoryEntity(
                mCategory.id,
                newName?.newName ?: mCategory.name,
                playlist.name ?: "",
                mCategory.channels.size,
                pinned,
                0,
                newName?.newName
            ).let {
                channelsCategoriesBox.insertChannelCategory(it.toChannelCategoryBoxEntity())
            }

            // The group index is passed as item. Server favourites are reduced to name and
            // category pairs, and missing hosts become an empty list.
            playlist.minifiedToDbData(
                item = groupIndex,
                playlistName = playlist.name ?: "",
                group = mCategory,
                favorites = favorites?.map {
                    FavoriteType(
                        channelName = it.channelName,
                        categoryName = it.categoryName
                    )
                },
                hosts = playlist.hosts ?: emptyList()
            ).let {
                // Each group's channels are inserted straight after its category row.
                channelsBox.insertChannels(it.map { entity ->
                    entity.toObjectChannelEntity()
                })
            }
        }

        // Playlist info is fetched only to record its updated timestamp. Any exception leaves it
        // null, and an empty string is stored.
        val response = try {
            val token = authRepository.tokenValue.token
            getPlaylistInfo(
                token = token
            )
        } catch (e: Exception) {
            null
        }


        // The hash goes to both stores. userPreferencesRepository's copy is the one that the skip
        // check above and getAllChannelsMinified read.
        preferenceHelper.playlistHash = playlist.hash ?: ""
        userPreferencesRepository.setString("playlist_hash", playlist.hash ?: "")

        userPreferencesRepository.setString(
            "playlist_updated",
            response?.updated ?: ""
        )
    }

    /**
     * Sends one schedule request for the distinct, non-empty EPG names. Example body:
     * {"epgs":["a","b"],"before":10,"after":240}. It returns null when there are no names or the
     * status is not 2xx.
     */
    private suspend fun getChannelsSchedules(
        epgNames: List<ChannelBoxEntity>,
        before: Int,
        after: Int
    ): HashMap<String, EpgEntity>? {
        // One entry per distinct EPG name, empty names skipped
        val epgsArray = JsonArray().apply {
            epgNames.distinctBy { it.epg }.forEach { entity ->
                if (entity.epg.isNotEmpty()) {
                    add(entity.epg)
                }
            }
        }

        if (epgsArray.size() == 0) {
            return null
        }

        val requestObject = JsonObject().apply {
            add("epgs", epgsArray)
            add("before", JsonPrimitive(before))
            add("after", JsonPrimitive(after))
        }

        val response = apiService.getChannelsSchedules(
            token = authRepository.tokenValue.token,
            jsonBody = requestObject
        )

        // The body is cast to a map keyed by EPG name, which addEpg matches against each channel's
        // epg field.
        return if (response.isSuccessful) response.body() as HashMap<String, EpgEntity>? else null
    }

    /**
     * Waits for a token and then requests schedules for the names as given; unlike
     * getChannelsSchedules it does not remove duplicates. An empty list returns an empty map
     * without a request, and a missing body also gives an empty map.
     */
    override suspend fun getEpgInfoMap(
        epgNames: List<String>,
        before: Int,
        after: Int
    ): Map<String, com.ralteza.data.data.EpgInfo> {
        // Wait for token to be initialized if it's not ready yet
        while (authRepository.tokenValue.token.isEmpty()) {
            delay(100)
        }

        val epgsArray = JsonArray().apply {
            epgNames.forEach { epg ->
                if (epg.isNotEmpty()) {
                    add(epg)
                }
            }
        }

        if (epgsArray.isEmpty) {
            return emptyMap()
        }

        val requestObject = JsonObject().apply {
            add("epgs", epgsArray)
            add("before", JsonPrimitive(before))
            add("after", JsonPrimitive(after))
        }

        val response = apiService.getChannelsSchedules(
            token = authRepository.tokenValue.token,
            jsonBody = requestObject
        )

        val epgMap = response.body() as? HashMap<String, EpgEntity> ?: hashMapOf()

        // Converts each EpgEntity to the UI EpgInfo while keeping the EPG name as the key.
        return epgMap.mapValues { entry ->
            entry.value.toEpgInfo()
        }
    }

    /**
     * Returns true unconditionally; nothing is checked.
     */
    override suspend fun canShowAds(): Boolean {

        return true
    }


    /**
     * Sends the playlist name to the server and maps the raw response. Exceptions propagate.
     */
    override suspend fun setActivePlaylist(playlistName: String): SetActivePlaylistResponse {
        val response = apiService.setActivePlaylists(
            token = authRepository.tokenValue.token,
            playlistName = playlistName
        )
        return response.toSetActivePlaylistResponse()
    }

    /**
     * Works the same way for deleting a playlist. Exceptions propagate.
     */
    override suspend fun deletePlayList(playlistName: String): DeletePlaylistResponse {
        val response = apiService.deletePlaylist(
            token = authRepository.tokenValue.token,
            playlistName = playlistName
        )
        return response.toDeletePlaylistResponse()
    }

    /**
     * A non-2xx status or an empty body still counts as success(true); only an exception gives a
     * failure.
     */
    override suspend fun logAdsEvent(event: String, message: String): Result<Any> {
        return try {
            val response = apiService.logAdsEvent(
                token = authRepository.tokenValue.token,
                event,
                message
            )
            if (response.isSuccessful && response.body() != null) {
                Result.success(response.body()!!)
            } else {
                Result.success(true)
            }
        } catch (e: Exception) {
            Result.failure(e)
        }

    }

    /**
     * Uses the same result rules as logAdsEvent, with the player details sent as separate
     * arguments.
     */
    override suspend fun logPlayerEvent(
        event: String,
        name: String,
        group: String,
        url: String,
        loaded: Boolean,
        message: String
    ): Result<Any> {
        return try {
            val response = apiService.logPlayerEvent(
                token = authRepository.tokenValue.token,
                event,
                name, group, url, loaded, message
            )
            if (response.isSuccessful && response.body() != null) {
                Result.success(response.body()!!)
            } else {
                Result.success(true)
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Returns null for Xtream channels. Otherwise it steps forward through the playlist's channel
     * ids and wraps at the end. For ids [5,8,9]: 8 gives 9, 9 gives 5, and an unknown 42 is
     * treated as index 0 and gives 8.
     */
    override suspend fun getNextChannel(content: ContentInfoUi): ContentInfoUi? {
        if (content.isXtreamChannel() )
            return null

        // The ids come from the playlist named on the current channel, in the order the box
        // returns them.
        val list = channelsBox.getPlaylistIdsForChannel(content.channel.playListName)

        // Step 1: Find index of the channel where its id == content.id, 0 if not found
        val currentIndex = list.indexOfFirst { it == content.id }.coerceAtLeast(0)

        // Step 2: If that channel is the last one, return the first from channelsBox
        return if (currentIndex == list.size - 1) {
            // With an empty list the index is 0 and size - 1 is -1, so this branch is not taken;
            // the else branch then looks up id -1.
            val firstId = list.firstOrNull()
            val channarg = channelsBox.getChannelById(firstId ?: -1)?.let {
                it.toChannel()?.toContentInfoUiChannel()
            }
            channarg
        } else {
            // Step 3: Otherwise, get the next channel id (index + 1), or first if null

            val nextId = list.getOrNull(currentIndex + 1) ?: list.firstOrNull()

            val channarg = channelsBox.getChannelById(nextId ?: -1)?.let {
                it.toChannel()?.toContentInfoUiChannel()
            }

            channarg
        }
    }

    /**
     * Returns null for Xtream channels or an empty list. Otherwise it steps backward and wraps to
     * the last id. For ids [5,8,9]: 8 gives 5, 5 gives 9, and an unknown 42 is treated as index 0
     * and also gives 9.
     */
    override suspend fun getPreviousChannel(content: ContentInfoUi): ContentInfoUi? {

        if (content.isXtreamChannel() )
            return null

        // Get channel ids from the same playlist as content
        val list = channelsBox.getPlaylistIdsForChannel(content.channel.playListName)

        // Find the index of the current channel, 0 if not found
        val currentIndex = list.indexOfFirst { it == content.id }.coerceAtLeast(0)

        if (list.isEmpty()) return null

        // If it's the first, go to the last channel from the list
        val prevIndex = if (currentIndex == 0) list.size - 1 else currentIndex - 1

        // Get the channel id from the playlist based on prevIndex
        val prevId = list.getOrNull(prevIndex)

        // Convert to ContentInfoUI and return
        return prevId?.let {
            channelsBox.getChannelById(it)?.let { entity ->
                entity.toChannel()?.toContentInfoUiChannel()
            }
        }
    }
    /**
     * Sends the device id with the message, and exceptions from the call propagate.
     */
    override suspend fun sendLogLine(log2send: String) {
        val sendLog = JsonObject().apply {

            add("id", JsonPrimitive(getCurrentDeviceId()))


            // substring(0..2048) includes index 2048, so a 5000-character log is sent as its first
            // 2049 characters.
            val msg =if (log2send.length > 2048 )
                log2send.substring(0..2048)
            else
                log2send
            add("msg", JsonPrimitive(msg))

        }

         apiService.sendLogError(authRepository.tokenValue.token,sendLog)

    }

    /**
     * Posts {"event", "device", "os":"android", "params"} with the token. Every parameter value is
     * sent as a JSON string.
     */
    override suspend fun logServerEvent(key: String, params: Map<String, String>) {
        val manufacturer = Build.MANUFACTURER
        val builtModel = Build.MODEL
        // Prefix the manufacturer unless the model name already starts with it
        val model =
            if (builtModel.startsWith(manufacturer, true)) builtModel else "$manufacturer $builtModel"

        val eventParams = JsonObject()
        params.forEach { (paramKey, value) -> eventParams.add(paramKey, JsonPrimitive(value)) }

        val rest = JsonObject()
        rest.add("event", JsonPrimitive(key))
        rest.add("device", JsonPrimitive(model))
        rest.add("os", JsonPrimitive("android"))
        rest.add("params", eventParams)

        apiService.logServerEvent(
            authRepository.tokenValue.token,
            rest
        )
    }

    /**
     * Movies and series set content.favorite and their Xtream box flag. Xtream channels update
     * only their box. Other channels set isFavorite, update the local box and then notify the
     * server. Each step is wrapped in tryDoRequest, so true is returned even if a step fails, and
     * a server failure does not undo the local change.
     */
    override suspend fun addFavorite(content: ContentInfoUi): Boolean {
        when (content.contentType) {
            SearchContentType.MOVIES -> {
                content.favorite = true
                tryDoRequest { xtreamMoviesBox.setXtreamMovieFavorite(content.id, true) }
            }
            SearchContentType.SERIES -> {
                content.favorite = true
                tryDoRequest { xtreamSeriesBox.setXtreamSeriesFavorite(content.id, true) }
            }
            else -> {
                if (content.isXtreamChannel()) {
                    tryDoRequest { xtreamChannelsBox.setXtreamChannelFavorite(content.id, true) }
                } else {
                    val channel = content.channel
                    channel.isFavorite = true
                    tryDoRequest { channelsBox.setChannelFavorite(channel.id, true) }
                    tryDoRequest { apiService.addFavorite(authRepository.tokenValue.token, channel.toFavoriteBody()) }
                }
            }
        }
        return true
    }

    /**
     * Mirrors addFavorite, clearing each flag and calling the server's delete endpoint for
     * ordinary channels.
     */
    override suspend fun removeFavorite(content: ContentInfoUi): Boolean {
        when (content.contentType) {
            SearchContentType.MOVIES -> {
                content.favorite = false
                tryDoRequest { xtreamMoviesBox.setXtreamMovieFavorite(content.id, false) }
            }
            SearchContentType.SERIES -> {
                content.favorite = false
                tryDoRequest { xtreamSeriesBox.setXtreamSeriesFavorite(content.id, false) }
            }
            else -> {
                if (content.isXtreamChannel()) {
                    tryDoRequest { xtreamChannelsBox.setXtreamChannelFavorite(content.id, false) }
                } else {
                    val channel = content.channel
                    channel.isFavorite = false
                    tryDoRequest { channelsBox.setChannelFavorite(channel.id, false) }
                    tryDoRequest { apiService.deleteFavorite(authRepository.tokenValue.token, channel.toFavoriteBody()) }
                }
            }
        }
        return true
    }

    // The server keeps channel favourites by name and category.
    private fun Channel.toFavoriteBody() = JsonObject().apply {
        // Produces a body of the form {"ChannelName": name, "Category": categoryName}, used for
        // both adding and deleting.
        add("ChannelName", JsonPrimitive(name))
        add("Category", JsonPrimitive(categoryName))
    }

    /**
     * Only the local-favourite flag changes, with no server call for movies and series. Other
     * content goes to AddLocalFavoriteBlock, which is given this repository, and any exception is
     * logged.
     */
    override suspend fun addLocalFavorite(content: ContentInfoUi) {
        when (content.contentType) {
            SearchContentType.MOVIES -> tryDoRequest {
                xtreamMoviesBox.setXtreamMovieLocalFavorite(content.id, true)
            }
            SearchContentType.SERIES -> tryDoRequest {
                xtreamSeriesBox.setXtreamSeriesLocalFavorite(content.id, true)
            }
            else -> tryDoRequest {
                AddLocalFavoriteBlock(content, this)()
            }
        }
    }

    /**
     * Mirrors addLocalFavorite through RemoveLocalFavoriteBlock.
     */
    override suspend fun removeLocalFavorite(content: ContentInfoUi) {
        when (content.contentType) {
            SearchContentType.MOVIES -> tryDoRequest {
                xtreamMoviesBox.setXtreamMovieLocalFavorite(content.id, false)
            }
            SearchContentType.SERIES -> tryDoRequest {
                xtreamSeriesBox.setXtreamSeriesLocalFavorite(content.id, false)
            }
            else -> tryDoRequest {
                RemoveLocalFavoriteBlock(content, this)()
            }
        }
    }

    /**
     * Uploads a playlist URL under the given token. Example body:
     * {"id":"","playlist":"default","url":u}, with country and email added only when they are
     * non-null.
     */
    override suspend fun addPlaylistUrl(token: String, clientId: String, url: String,
                                       country: String?, email: String?): Result<Int> {

        val requestPlaylistBody = HashMap<String,Any>().apply {
            put("id", "")
            put("playlist", "default")
            put("url", url)

            country?.let { put("country", it) }
            email?.let { put("email", it) }
        }

        var error: Int? = null
        return try {
            val rawResponse = apiService.postClientUploadPlaylistUrl(token, requestPlaylistBody)
            if (rawResponse.isSuccessful) {
                Result.success(rawResponse.code())
            } else {
                // Uses the server's "error" value, or the HTTP code when there is no error body.
                // If that body is not valid JSON, or the request itself throws, error stays null
                // before translateErrorCode runs.
                error = rawResponse.errorBody()?.let {
                    val errorBody = JSONObject(it.string())
                    errorBody.getInt("error")
                } ?: rawResponse.code()
                throw Exception()
            }
        } catch (ex: Exception) {
            Result.failure(Exception(error.translateErrorCode()))
        }
    }

    /**
     * Sends the Xtream host, username and password with "client-access-only" set to true. This
     * method uses authRepository's token, not the token argument.
     */
    override suspend fun addXtreamCodesPlaylist(token: String, clientId: String,
                                                host: String, username: String,
                                                password: String,
                                                country: String?, email: String?): Result<Int> {

        val requestPlaylistBody = HashMap<String,Any>().apply {
            put("id", "")
            put("playlist", "default")
            put("host", host)
            put("username", username)
            put("password", password)

            country?.let { put("country", it) }
            email?.let { put("email", it) }
            put("client-access-only", true)
        }

        var error: Int? = null
        return try {
            val rawResponse = apiService.postClientUploadPlaylistXtream(authRepository.tokenValue.token, requestPlaylistBody)
            if (rawResponse.isSuccessful) {
                Result.success(rawResponse.code())
            } else {
                // Uses the same error handling as addPlaylistUrl: the body's "error" value,
                // otherwise the HTTP code, or null when parsing or the request fails.
                error = rawResponse.errorBody()?.let {
                    val errorBody = JSONObject(it.string())
                    errorBody.getInt("error")
                } ?: rawResponse.code()
                throw Exception()
            }
        } catch (ex: Exception) {
            Result.failure(Exception(error.translateErrorCode()))
        }
    }
    /**
     * tvid and tvName are added only when they are non-null, and mobileName is always this
     * device's name. A 2xx response gives its HTTP code.
     */
    override suspend fun castPairDevice(tvId: String?, code: String, tvName: String?): Result<Int> {
        val body = JsonObject().apply {
            add("code", JsonPrimitive(code))
            tvId?.let {
                add("tvid", JsonPrimitive(it))
            }
            tvName?.let {
                add("tvName", JsonPrimitive(it))
            }
            add("mobileName", JsonPrimitive(getDeviceName()))
        }

        var error: Int? = null
        return try {
            val rawResponse = apiService.castPairDevice(authRepository.tokenValue.token, body)
            if (rawResponse.isSuccessful) {
                Result.success(rawResponse.code())
            } else {
                // Any error is passed through translateErrorCode into the failure message; it
                // stays null if the body cannot be parsed.
                error = rawResponse.errorBody()?.let {
                    val errorBody = JSONObject(it.string())
                    errorBody.getInt("error")
                } ?: rawResponse.code()
                throw Exception()
            }
        } catch (ex: Exception) {
            Result.failure(Exception(error.translateErrorCode()))
        }
    }

    /**
     * Sends this device's name and the TV id. The result uses the same code and error rules as
     * castPairDevice.
     */
    override suspend fun castUnpairDevice(tvId: String): Result<Int> {
        val request = JsonObject().apply {
            add("mobileName", JsonPrimitive(getDeviceName()))
            add("tvid", JsonPrimitive(tvId))
        }

        var error: Int? = null
        return try {
            val rawResponse = apiService.castUnpairDevice(authRepository.tokenValue.token, request)
            if (rawResponse.isSuccessful) {
                Result.success(rawResponse.code())
            } else {
                error = rawResponse.errorBody()?.let {
                    val errorBody = JSONObject(it.string())
                    errorBody.getInt("error")
                } ?: rawResponse.code()
                throw Exception()
            }
        } catch (ex: Exception) {
            Result.failure(Exception(error.translateErrorCode()))
        }
    }

    /**
     * Any non-2xx status, missing body or exception gives an empty device list.
     */
    override suspend fun castGetPairedTVs(): CastPairedDevices {
        return try {
            val token = authRepository.tokenValue.token
            val response = apiService.getCastPairedDevices(token)
            if (response.isSuccessful && response.body() != null) {
                response.body()!!.toCastPairedDevices()
            } else {
                CastPairedDevices(emptyList())
            }
        } catch (e: Exception) {
            CastPairedDevices(emptyList())
        }
    }

    /**
     * Builds a command whose options hold the type, the non-null playback fields, this device's
     * name and its own TV id as sender_tvid. Example:
     * {"tvid":t,"command":{"type":"play","url":u,…}}.
     */
    override suspend fun castSendPairedCommand(
        tvId: String?,
        type: String,
        url: String?,
        isMovie: Boolean?,
        title: String?,
        subtitle: String?,
        position: Long?,
        duration: Long?,
        thumbnail: String?,
    ): Result<Int> {
        val deviceId = getTvIdUseCase()
        val options = JsonObject()
        options.add("type", JsonPrimitive(type))
        isMovie?.let { options.add("isMovie", JsonPrimitive(it)) }
        url?.let { options.add("url", JsonPrimitive(it)) }
        title?.let { options.add("title", JsonPrimitive(it)) }
        subtitle?.let { options.add("subtitle", JsonPrimitive(it)) }
        position?.let { options.add("position", JsonPrimitive(it)) }
        duration?.let { options.add("duration", JsonPrimitive(it)) }
        thumbnail?.let { options.add("thumbnail", JsonPrimitive(it)) }
        options.add("mobileName", JsonPrimitive(getDeviceName()))
        options.add("sender_tvid", JsonPrimitive(deviceId))
        val jsonObject = JsonObject().apply {
            tvId?.let {
                add("tvid", JsonPrimitive(it))
            }
            add("command", options)
        }
        return try {
            val token = authRepository.tokenValue.token
            val response = apiService.castSendDeviceCommand(token, jsonObject)
            if (response.isSuccessful) {
                Result.success(response.code())
            } else {
                // Prefer the server's "error" code from the error body, else the HTTP status
                val code = try {
                    val jsonObject = JSONObject(response.errorBody()!!.string())
                    jsonObject.getInt("error")
                } catch (e: Exception) {
                    response.code()
                }
                Result.failure(Exception(code.toString()))
            }
        } catch (e: Exception) {
            // A network exception yields a failure whose message is the literal text "null".
            Result.failure(Exception("null"))
        }
    }

    private suspend fun existInDb(id: Int, name: String): Boolean {
        return channelsBox.getChannelsByCategoryName(name).isNotEmpty()
    }
}
