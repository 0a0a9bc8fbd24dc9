/*
 * Declares the data-access contract for channels, categories, EPG, favorites, playlists, device
 * unlock, server logging and cast pairing. Every member except getLargeData and getLiveChannel is
 * a suspend function and must be called from a coroutine. Failure reporting is mixed: some members
 * return Result, some a nullable value, and the rest plain types. Favorites come in two variants,
 * remote-style and local, with different return shapes.
 */
package com.ralteza.data.repository

import com.google.gson.JsonObject
import com.ralteza.data.data.AllPlaylistItem
import com.ralteza.data.data.AuthReturn
import com.ralteza.data.data.Channel
import com.ralteza.data.data.ChannelCategory
import com.ralteza.data.data.DeletePlaylistResponse
import com.ralteza.data.data.EpgInfo
import com.ralteza.data.data.MinifiedPlaylistData
import com.ralteza.data.data.PlaylistInfoResponse
import com.ralteza.data.data.SetActivePlaylistResponse
import com.ralteza.data.data.cast.CastPairedDevices
import com.ralteza.data.entity.api.unlock.TvPlaylistEntity
import com.ralteza.data.entity.api.unlock.UnlockResponseEntity
import com.ralteza.data.state.ContentInfoUi
import com.ralteza.framework.extensions.Download

import java.util.ArrayList

import kotlinx.coroutines.flow.Flow

interface ClientRepository {
    suspend fun getAllChannelsByCategory(categoryName: String): List<Channel>

    /**
     * minutesBefore and minutesAfter are separate counts, so the requested window can be
     * asymmetric; the nullable return lets an implementation report no data without throwing.
     */
    suspend fun getEpgSingle(
        epgUrl: String,
        minutesBefore: Int,
        minutesAfter: Int
    ): EpgInfo?

    suspend fun getEpgInfoMap(epgNames: List<String>, before: Int, after: Int): Map<String, EpgInfo>

    suspend fun searchChannelsInCategory(searchStr: String, categoryName: String): List<Channel>

    suspend fun searchChannels(searchStr: String): List<Channel>

    suspend fun getMostViewedChannels(categoryName: String): List<Channel>

    suspend fun incrementMostViewed(channelId: Int, categoryName: String)

    suspend fun getAllCategoriesStoredByPinned(): List<ChannelCategory>

    suspend fun getUnlockedCategoriesNames(): List<String>

    /**
     * groups defaults to null, so callers may omit it; each pair couples an Int with a String.
     */
    suspend fun clearDBDataByPlaylist(groups: List<Pair<Int, String>>? = null)

    /**
     * addFavorite and removeFavorite hand a Boolean back, while the local variants return Unit, so
     * only the first pair gives the caller a result.
     */
    suspend fun addFavorite(content: ContentInfoUi): Boolean
    suspend fun addLocalFavorite(content: ContentInfoUi)
    suspend fun removeFavorite(content: ContentInfoUi): Boolean
    suspend fun getFavoriteChannels(): List<Channel>
    suspend fun getLocalFavoriteChannels(): List<Channel>
    suspend fun getChannelIsFavorite(channelId: Int): Boolean
    /**
     * The map from String keys to channel lists is wrapped in Result, so a failure can reach the
     * caller as a value.
     */
    suspend fun getFavoriteChannelsMap(): Result<Map<String, List<Channel>>>
    suspend fun removeLocalFavorite(content: ContentInfoUi)

    suspend fun searchCategories(searchStr: String): List<ChannelCategory>

    suspend fun getChannelById(channelId: Int): Channel?

    suspend fun getCategoryById(categoryId: Int): ChannelCategory?

    suspend fun getCategoryByName(categoryName: String): ChannelCategory?

    suspend fun updatePinNumber(pinNumber: String, categoryName: String)

    /**
     * Both return nullable ContentInfoUi, so callers must handle the case where no neighbouring
     * entry is produced.
     */
    suspend fun getNextChannel(content: ContentInfoUi): ContentInfoUi?
    suspend fun getPreviousChannel(content: ContentInfoUi): ContentInfoUi?
    suspend fun getMostViewedCategoriesNames(): List<String>
    suspend fun getAllCategories(): List<ChannelCategory>
    /**
     * Only token is required; forceUpdate, demoMode and isTV default to false, so a call with just
     * a token has all three off.
     */
    suspend fun getAllChannelsMinified(
        token: String,
        forceUpdate: Boolean = false,
        demoMode: Boolean = false,
        isTV: Boolean = false
    ): MinifiedPlaylistData

    /**
     * Not suspend; results arrive by collecting the returned Flow of Download-wrapped playlist
     * data, and forceUpdate defaults to false.
     */
    fun getLargeData(fullUrl: String, forceUpdate: Boolean = false): Flow<Download<MinifiedPlaylistData>>

    /**
     * Unlike getChannelById this is not suspend, so it can be called outside a coroutine; it may
     * return null.
     */
    fun getLiveChannel(channelId: Int): Channel?

    suspend fun changePin(channelCategory: ChannelCategory): ChannelCategory?

    suspend fun authenticateUser(deviceId: String): AuthReturn

    suspend fun deleteCategory(channelCategory: ChannelCategory)

    suspend fun addNewDevice(token: String, tvId: String)

    suspend fun getAllPlaylist(): Result<ArrayList<AllPlaylistItem>>

    suspend fun getPlaylistInfo(token: String): PlaylistInfoResponse

    suspend fun setActivePlaylist(playlistName: String): SetActivePlaylistResponse

    suspend fun deletePlayList(playlistName: String): DeletePlaylistResponse

    /**
     * Result<Any> carries no typed payload, so callers of this and logAdsEvent can only usefully
     * check success or failure.
     */
    suspend fun logPlayerEvent(
        event: String,
        name: String,
        group: String,
        url: String,
        loaded: Boolean,
        message: String
    ): Result<Any>

    suspend fun logAdsEvent(
        event: String,
        message: String
    ): Result<Any>

    suspend fun getAuthWithDemo(): AuthReturn

    /**
     * Both take a raw Gson JsonObject body, and the Result payload is itself nullable, so a
     * success can still carry null.
     */
    suspend fun unlockTv(body: JsonObject): Result<UnlockResponseEntity?>

    suspend fun unlockTvFetch(body: JsonObject): Result<TvPlaylistEntity?>

    suspend fun logServerEvent(key: String, params: Map<String, String>)

    /**
     * country and email are nullable and may be passed as null.
     */
    suspend fun addPlaylistUrl(
        token: String,
        clientId: String,
        url: String,
        country: String?,
        email: String?
    ): Result<Int>

    /**
     * Same shape as addPlaylistUrl, but the source is given as host, username and password instead
     * of one URL.
     */
    suspend fun addXtreamCodesPlaylist(
        token: String,
        clientId: String,
        host: String,
        username: String,
        password: String,
        country: String?,
        email: String?
    ): Result<Int>

    suspend fun checkPlaylistUploading(token: String): Result<Int>

    suspend fun sendLogLine(log2send: String)
    /**
     * code is the only required argument; tvId and tvName default to null.
     */
    suspend fun castPairDevice(tvId: String? = null, code: String, tvName: String? = null): Result<Int>

    suspend fun canShowAds(): Boolean

    suspend fun castUnpairDevice(tvId: String): Result<Int>

    suspend fun castGetPairedTVs(): CastPairedDevices

    /**
     * Every argument except type is nullable, so a command may leave out the URL, metadata,
     * position or duration.
     */
    suspend fun castSendPairedCommand(tvId: String?, type: String, url: String?, isMovie: Boolean?, title: String?, subtitle: String?, position: Long?, duration: Long?, thumbnail: String?): Result<Int>

}
