package com.ralteza.domain.client

import android.os.Build
import com.google.gson.JsonObject
import com.ralteza.data.Globals
import com.ralteza.data.api.ClientApiService
import com.ralteza.data.data.Channel
import com.ralteza.data.data.MinifiedPlaylistData
import com.ralteza.data.data.PlaylistInfoResponse
import com.ralteza.data.data.TokenValue
import com.ralteza.data.db.ChannelsBox
import com.ralteza.data.entity.api.auth.AuthReturnEntity
import com.ralteza.data.entity.api.unlock.TvPlaylistEntity
import com.ralteza.data.entity.api.unlock.UnlockResponseEntity
import com.ralteza.data.mappers.toPrefs
import com.ralteza.data.repository.AuthRepository
import com.ralteza.data.repository.ClientRepository
import com.ralteza.domain.user_preferences.usecase.SetMyLocationUseCase
import com.ralteza.framework.ads.AdsHolder
import com.ralteza.framework.extensions.Download
import com.ralteza.framework.extensions.bearerToken
import com.ralteza.framework.tools.Logger
import com.ralteza.framework.tools.PreferenceHelper
import com.ralteza.framework.tools.isNotNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.json.JSONObject
import retrofit2.Response

class ClientRepositoryImplementation(
    private val apiService: ClientApiService,
    private val preferenceHelper: PreferenceHelper,
    private val adsHolder: AdsHolder,
    private val authRepository: AuthRepository,
    private val setMyLocationUseCase: SetMyLocationUseCase,
    private val channelsBox: ChannelsBox
) : ClientRepository {

    /**
     * Downloads the playlist data from [fullUrl] on the IO dispatcher
     */
    override fun getLargeData(fullUrl: String, forceUpdate: Boolean): Flow<Download<MinifiedPlaylistData>> =
        flow {
            // flowOn moves downloadLargeData's work to IO, while collectors keep receiving on
            // their own dispatcher.
            emitAll(downloadLargeData(fullUrl, forceUpdate))
        }.flowOn(Dispatchers.IO)

    /**
     * Get playlistInfo for the given token
     */
    override suspend fun getPlaylistInfo(token: String): PlaylistInfoResponse =
        apiService.getPlaylistInfo(token = token)


    /**
     * Null when no channel with this id is stored.
     */
    override fun getLiveChannel(channelId: Int): Channel? =
        channelsBox.getChannelById(channelId)?.toChannel()


    /**
     * Never returns a failure. Every outcome is encoded as the Int inside success: the HTTP code
     * on success, the server "error" field or HTTP code otherwise, and 0 when the request itself
     * throws.
     */
    override suspend fun checkPlaylistUploading(token: String): Result<Int> {
        val response: Response<Unit> =
            try {
                apiService.checkPlaylistUploading(bearerToken(token))
            } catch (e: Exception) {
                /** request failed*/
                return Result.success(0)
            }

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
                // Deliberately thrown so the catch below returns whatever errorCode holds. A 403
                // with body {"error":12} gives success(12), a 403 with no body gives success(403),
                // and a 403 whose body is not JSON or lacks "error" also gives success(403).
                throw Exception()
            }
        } catch (e: Exception) {
            Result.success(errorCode ?: 0)
        }
    }


    override suspend fun unlockTv(body: JsonObject): Result<UnlockResponseEntity?> =
        try {
            val response: Response<UnlockResponseEntity?> =
                apiService.unlockTv(authRepository.getTokenValue().token, body)
            // Only exactly 200 counts as success, so 201 or 204 take the error path. The body may
            // still be null on success.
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
            // Network errors and an error body that is not JSON or lacks "error" end here as
            // failure with the original exception.
            Result.failure(e)
        }

    override suspend fun unlockTvFetch(body: JsonObject): Result<TvPlaylistEntity?> =
        try {
            val response: Response<TvPlaylistEntity?> =
                apiService.unlockTvFetchPlaylist(authRepository.getTokenValue().token, body)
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


    private fun getInfoString(): String =
        ("model:" + Build.MODEL + ";" +
                "manufacturer:" + Build.MANUFACTURER + ";" + "product:" + Build.PRODUCT + ";" + "api:" +
                Build.VERSION.SDK_INT)

    private suspend fun authenticateUserDemo(): Result<AuthReturnEntity> =
        try {
            val hashMap = HashMap<String, String?>()
            hashMap["id"] = getCurrentDeviceId()
            val authenticateResponse = apiService.authenticateUser(hashMap)
            val loginData: AuthReturnEntity =
                authenticateResponse.body() ?: AuthReturnEntity()
            Logger.d("loginData $loginData")

            // The second flag is true only when this device id equals Globals.demoDeviceId.
            authRepository.setTokenValue(
                TokenValue(
                    loginData.token,
                    getCurrentDeviceId() == Globals.demoDeviceId
                )
            )
            Logger.d("authToken received")
            //store baseurl
            loginData.appApiUrl?.let {
                preferenceHelper.setBaseUrl(it)
            }
            preferenceHelper.setLogoServerUrl("${loginData.logoUrl}/")

            // store location info
            setMyLocationUseCase(loginData.countryCityInfo.toPrefs())

            if (isNotNull(loginData.adSettings)) {
                adsHolder.setAdTagUrl(loginData.adSettings.adTagUrl)
            }
            // Always true on this path, even when the body was missing.
            loginData.newDevice = true
            Result.success(loginData)
        } catch (e: Throwable) {
            Logger.e(e, "RunCatching")
            Result.failure(e)
        }


    /**
     * Whatever the result of registering the device id, including an exception, authentication
     * always runs afterwards and its result is returned.
     */
    private suspend fun addNewDeviceID(): Result<AuthReturnEntity> =
        try {
            val response: Response<Void> =
                apiService.addNewDeviceIds(authRepository.getTokenValue().token, getCurrentDeviceId())
            if (response.isSuccessful) {
                authenticateUserDemo()
            } else {
                authenticateUserDemo()
            }
        } catch (e: Throwable) {
            authenticateUserDemo()
        }

}
