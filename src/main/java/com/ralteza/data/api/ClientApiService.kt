/*
 * Declares the client backend's Retrofit endpoints for authentication, playlist upload and
 * management, channels and EPG, favorites, event logging, TV unlock and cast pairing. Every method
 * except authenticateUser and getLargePlaylist takes the token as a header argument. The header
 * name is sometimes written in lower case, which makes no difference because HTTP header names are
 * case-insensitive. All methods are suspend functions, so callers run them inside a coroutine.
 */
package com.ralteza.data.api

import com.google.gson.JsonObject
import com.ralteza.data.data.AllPlaylistItem
import com.ralteza.data.data.PlaylistInfoResponse
import com.ralteza.data.entity.api.EpgEntity
import com.ralteza.data.entity.api.MinifiedChannelsEntity
import com.ralteza.data.entity.api.auth.AuthReturnEntity
import com.ralteza.data.entity.api.cast.CastPairedDevicesResponseEntity
import com.ralteza.data.entity.api.unlock.TvPlaylistEntity
import com.ralteza.data.entity.api.unlock.UnlockResponseEntity
import com.ralteza.framework.annotations.Cacheable
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url
import java.util.ArrayList
import java.util.HashMap

interface ClientApiService {

    companion object {
        const val API_CLIENT_AUTH = "/api/client/auth"
        const val DELETE_PLAYLIST = "/api/client/playlist/{playListName}"
        const val API_PLAYLIST_INFO = "/api/client/playlist-info"
        /**
         * The text after the question mark goes out as written with every channels request: a
         * query key with no value.
         */
        const val NEW_API_CLIENT_GET_CHANNELS = "/api/client/channels4?xtream-live"
        const val API_CHECK_PLAYLIST_UPLOAD = "/api/client/can-upload-playlist"
        const val GET_ALL_PLAYLIST = "/api/client/playlists"
        const val API_POST_CLIENT_UPLOAD_PLAYLIST =
            "/api/client/upload-playlist/m3u/{playListName}?"
        const val API_POST_CLIENT_UPLOAD_PLAYLIST_URL = "/api/client/upload-playlist/url"
        const val API_POST_CLIENT_UPLOAD_XTREAM_PLAYLIST_URL =
            "/api/client/upload-playlist/xtream"
        const val API_SEND_LOG_ERROR = "/api/client/log"
        const val API_GET_SCHEDULES = "/api/epg/schedules"
        const val API_GET_EPG = "/api/epg/schedule/{epg_name}"
        const val API_HAS_CHANNELS = "/api/client/has-channels/{deviceId}"
        const val API_SET_ACTIVE_PLAYLISTS = "/api/client/active-playlist/{playlistName}"
        const val ADD_NEW_DEVICE_IDS = "/api/client/create/{id}"
        const val API_CAN_SHOW_ADS = "/api/client/can-show-ads"
        const val LOG_ADS_EVENT = "/api/client/log-event/ads"
        const val LOG_PLAYER_EVENT = "/api/client/log-event/player"
        const val API_FAVORITE = "/api/client/favorite"
        const val API_GET_FAVORITE = "/api/client/favorite/{playlistName}"

        const val API_UNLOCK = "/api/client/unlock"
        const val API_UNLOCK_PLAYLIST_INFO = "/api/client/tv-playlist-info"

        const val API_CAST_PAIR = "/api/client/pair"
        const val API_CAST_UNPAIR = "/api/client/unpair"
        const val API_CAST_SEND_COMMAND = "/api/client/send-paired-command"
        const val API_CAST_PAIRED_DEVICES = "/api/client/paired-tvs"

        const val API_LOG_EVENT = "/api/client/log-event/app"
    }

    /**
     * Returning Response means a non-2xx status does not throw, so the caller can read the status
     * code and the error body.
     */
    @POST(API_CLIENT_AUTH)
    suspend fun authenticateUser(@Body str: Map<String, String?>):
            Response<AuthReturnEntity>

    @DELETE(DELETE_PLAYLIST)
    suspend fun deletePlaylist(
        @Header("Authorization") token: String,
        @Path("playListName") playlistName: String
    ): Response<Any>

    /**
     * The body type is returned directly, so for a suspend call a non-2xx status throws
     * HttpException instead of returning a value.
     */
    @GET(API_PLAYLIST_INFO)
    suspend fun getPlaylistInfo(@Header("Authorization") token: String): PlaylistInfoResponse

    @GET(NEW_API_CLIENT_GET_CHANNELS)
    suspend fun getAllChannelsMinified(
        @Header("Authorization") token: String
    ): Response<MinifiedChannelsEntity>

    @Streaming
    @GET
    suspend fun getLargePlaylist(
        @Url url: String
    ): ResponseBody

    /**
     * The body stays raw as ResponseBody, so the caller parses it and can also check the status
     * code.
     */
    @GET(API_CHECK_PLAYLIST_UPLOAD)
    suspend fun checkPlaylistUploading(
        @Header("Authorization") token: String
    ): Response<ResponseBody>

    @GET(GET_ALL_PLAYLIST)
    suspend fun getAllPlaylist(
        @Header("Authorization") token: String
    ): Response<ArrayList<AllPlaylistItem>>

    /**
     * When file is null, Retrofit leaves that part out of the multipart body. The country value is
     * added as a query parameter.
     */
    @Multipart
    @POST(API_POST_CLIENT_UPLOAD_PLAYLIST)
    suspend fun postClientUploadPlaylist(
        @Header("Authorization") token: String,
        @Part file: MultipartBody.Part?,
        @Path("playListName") playListName: String,
        @Query("country") country: String
    ): Response<ResponseBody>

    /**
     * Uses the same endpoint as postClientUploadPlaylist but adds an email query parameter.
     */
    @Multipart
    @POST(API_POST_CLIENT_UPLOAD_PLAYLIST)
    suspend fun postClientUploadPlaylistWithEmail(
        @Header("Authorization") token: String,
        @Part file: MultipartBody.Part?,
        @Path("playListName") playListName: String,
        @Query("country") country: String,
        @Query("email") email: String
    ): Response<ResponseBody>

    /**
     * The playlist source goes as a JSON body built from the map instead of as a file part, and
     * the map keys become the JSON field names.
     */
    @POST(API_POST_CLIENT_UPLOAD_PLAYLIST_URL)
    suspend fun postClientUploadPlaylistUrl(
        @Header("Authorization") token: String,
        @Body body: HashMap<String, Any>
    ): Response<ResponseBody>

    @POST(API_POST_CLIENT_UPLOAD_XTREAM_PLAYLIST_URL)
    suspend fun postClientUploadPlaylistXtream(
        @Header("Authorization") token: String,
        @Body body: HashMap<String, Any>
    ): Response<ResponseBody>

    @POST(API_SEND_LOG_ERROR)
    suspend fun sendLogError(
        @Header("authorization") token: String,
        @Body body: JsonObject
    ): Response<Void>

    /**
     * The reply is one JSON object whose values are each parsed as EpgEntity under their key.
     */
    @Cacheable(hours = 2)
    @POST(API_GET_SCHEDULES)
    suspend fun getChannelsSchedules(
        @Header("Authorization") token: String,
        @Body jsonBody: JsonObject
    ): Response<HashMap<String, EpgEntity>>

    /**
     * The minute counts become query values, so minutesBefore 30 and minutesAfter 120 give
     * ?before=30&after=120.
     */
    @Cacheable(hours = 2)
    @GET(API_GET_EPG)
    suspend fun getEPG(
        @Header("Authorization") token: String,
        @Path("epg_name") epgUrl: String,
        @Query("before") minutesBefore: Int,
        @Query("after") minutesAfter: Int
    ): Response<EpgEntity>

    /**
     * Response<Void> parses no body, so the result is the HTTP status code alone.
     */
    @GET(API_HAS_CHANNELS)
    suspend fun hasChannels(
        @Header("Authorization") token: String,
        @Path("deviceId") deviceId: String,
    ): Response<Void>

    @POST(API_SET_ACTIVE_PLAYLISTS)
    suspend fun setActivePlaylists(
        @Header("Authorization") token: String,
        @Path("playlistName") playlistName: String
    ): Response<Any>

    @POST(ADD_NEW_DEVICE_IDS)
    suspend fun addNewDeviceIds(
        @Header("Authorization") token: String,
        @Path("id") id: String
    ): Response<Void>

    @GET(API_CAN_SHOW_ADS)
    suspend fun canShowAds(
        @Header("Authorization") token: String
    ): Response<Void>

    @POST(LOG_ADS_EVENT)
    suspend fun logAdsEvent(
        @Header("authorization") token: String,
        @Path("event") event: String,
        @Path("message") message: String
    ): Response<Void>

    @POST(LOG_PLAYER_EVENT)
    suspend fun logPlayerEvent(
        @Header("authorization") token: String,
        @Path("event") event: String,
        @Path("name") name: String,
        @Path("group") group: String,
        @Path("url") url: String,
        @Path("loaded") loaded: Boolean,
        @Path("message") message: String
    ): Response<Void>

    @POST(API_LOG_EVENT)
    suspend fun logServerEvent(
        @Header("authorization") token: String,
        @Body body: JsonObject
    ): Response<Void>

    /**
     * Uses the same path as deleteFavorite; only the method differs.
     */
    @HTTP(method = "POST", path = API_FAVORITE, hasBody = true)
    suspend fun addFavorite(
        @Header("Authorization") token: String,
        @Body body: JsonObject
    ): Response<Void>

    @HTTP(method = "DELETE", path = API_FAVORITE, hasBody = true)
    suspend fun deleteFavorite(
        @Header("Authorization") token: String,
        @Body body: JsonObject
    ): Response<Void>

    @GET(API_GET_FAVORITE)
    suspend fun getFavorite(
        @Header("Authorization") token: String,
        @Path("playlistName") activePlaylist: String
    ): Response<Void>

    @POST(API_UNLOCK)
    suspend fun unlockTv(
        @Header("authorization") token: String,
        @Body body: JsonObject
    ): Response<UnlockResponseEntity>

    /**
     * Takes a caller-built JsonObject and parses the reply into TvPlaylistEntity.
     */
    @POST(API_UNLOCK_PLAYLIST_INFO)
    suspend fun unlockTvFetchPlaylist(
        @Header("authorization") token: String,
        @Body body: JsonObject
    ): Response<TvPlaylistEntity>

    /**
     * The cast pair, unpair and command calls share one shape: a JsonObject body built by the
     * caller and a Response<Void> that reports only the status.
     */
    @POST(API_CAST_PAIR)
    suspend fun castPairDevice(
        @Header("authorization") token: String,
        @Body body: JsonObject
    ): Response<Void>

    @POST(API_CAST_UNPAIR)
    suspend fun castUnpairDevice(
        @Header("authorization") token: String,
        @Body body: JsonObject
    ): Response<Void>

    @POST(API_CAST_SEND_COMMAND)
    suspend fun castSendDeviceCommand(
        @Header("authorization") token: String,
        @Body body: JsonObject
    ): Response<Void>

    /**
     * Parses the list of paired TVs into CastPairedDevicesResponseEntity.
     */
    @GET(API_CAST_PAIRED_DEVICES)
    suspend fun getCastPairedDevices(@Header("authorization") token: String):
            Response<CastPairedDevicesResponseEntity>
}
