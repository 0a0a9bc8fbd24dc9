package com.ralteza.domain.client

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.ralteza.data.api.ClientApiService
import com.ralteza.data.data.DeletePlaylistResponse
import com.ralteza.data.data.EpgInfo
import com.ralteza.data.data.SetActivePlaylistResponse
import com.ralteza.data.db.ChannelsBox
import com.ralteza.data.db.entity.ChannelBoxEntity
import com.ralteza.data.entity.api.EpgEntity
import com.ralteza.data.mappers.toContentInfoUiChannel
import com.ralteza.data.repository.AuthRepository
import com.ralteza.data.repository.ClientRepository
import com.ralteza.data.state.ContentInfoUi
import com.ralteza.domain.util.toDeletePlaylistResponse
import com.ralteza.domain.util.toSetActivePlaylistResponse
import kotlinx.coroutines.delay

class ClientRepositoryImplementation(
    private val apiService: ClientApiService,
    private val authRepository: AuthRepository,
    private val channelsBox: ChannelsBox
) : ClientRepository {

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
            token = authRepository.getTokenValue().token,
            request = requestObject
        )

        return if (response.isSuccessful) response.body() as HashMap<String, EpgEntity>? else null
    }

    override suspend fun getEpgInfoMap(
        epgNames: List<String>,
        before: Int,
        after: Int
    ): Map<String, com.ralteza.data.data.EpgInfo> {
        // Wait for token to be initialized if it's not ready yet
        while (authRepository.getTokenValue().token.isEmpty()) {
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
            token = authRepository.getTokenValue().token,
            request = requestObject
        )

        // An unsuccessful response or a body that is not a HashMap gives an empty map instead of
        // an error.
        val epgMap = response.body() as? HashMap<String, EpgEntity> ?: hashMapOf()

        // Keys stay as the server returned them, so an EPG name it did not answer for has no
        // entry.
        return epgMap.mapValues { entry ->
            entry.value.toEpgInfo()
        }
    }

    /**
     * Always true here; no server check is made.
     */
    override suspend fun canShowAds(): Boolean {

        return true
    }


    override suspend fun setActivePlaylist(playlistName: String): SetActivePlaylistResponse {
        val response = apiService.setActivePlaylists(
            token = authRepository.getTokenValue().token,
            item = playlistName
        )
        return response.toSetActivePlaylistResponse()
    }

    override suspend fun deletePlayList(playlistName: String): DeletePlaylistResponse {
        val response = apiService.deletePlaylist(
            token = authRepository.getTokenValue().token,
            item = playlistName
        )
        return response.toDeletePlaylistResponse()
    }

    /**
     * Only a thrown exception gives a failure; a non-2xx status or an empty body still counts as
     * success with the value true.
     */
    override suspend fun logAdsEvent(event: String, message: String): Result<Any?> {
        return try {
            val response = apiService.logAdsEvent(
                token = authRepository.getTokenValue().token,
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

    override suspend fun logPlayerEvent(
        event: String,
        name: String,
        group: String,
        url: String,
        loaded: Boolean,
        message: String
    ): Result<Any?> {
        // Same rule as logAdsEvent: only an exception gives a failure, and an error status returns
        // success(true).
        return try {
            val response = apiService.logPlayerEvent(
                token = authRepository.getTokenValue().token,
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

    override suspend fun getNextChannel(content: ContentInfoUi): ContentInfoUi? {
        // Xtream channels are never stepped through here; callers get null.
        if (content.isXtreamChannel )
            return null

        // Wrap-around order follows this id list, e.g. [5, 8, 9]: next after 9 is 5, and an
        // unknown id counts as index 0, so it returns 8.
        val list = channelsBox.getPlaylistIdsForChannel(content.channel.playListName)

        // Step 1: Find index of the channel where its id == content.id, 0 if not found
        val currentIndex = list.indexOfFirst { it == content.id }.coerceAtLeast(0)

        // Step 2: If that channel is the last one, return the first from channelsBox
        return if (currentIndex == list.size - 1) {
            val firstId = list.firstOrNull()
            // Passes -1 when the list is empty, so any result then comes from the lookup of -1.
            val channarg = channelsBox.getChannelById(firstId ?: -1)?.let {
                it.toChannel()?.toContentInfoUiChannel()
            }
            channarg
        } else {
            // Step 3: Otherwise, get the next channel id (index + 1), or first if null

            val nextId = list.getOrNull(currentIndex + 1) ?: list.firstOrNull()

            // For an empty list, currentIndex is 0 and size - 1 is -1, so this branch runs and
            // nextId falls back to -1.
            val channarg = channelsBox.getChannelById(nextId ?: -1)?.let {
                it.toChannel()?.toContentInfoUiChannel()
            }

            channarg
        }
    }

    override suspend fun getPreviousChannel(content: ContentInfoUi): ContentInfoUi? {

        if (content.isXtreamChannel )
            return null

        // Get channel ids from the same playlist as content
        val list = channelsBox.getPlaylistIdsForChannel(content.channel.playListName)

        // Find the index of the current channel, 0 if not found
        val currentIndex = list.indexOfFirst { it == content.id }.coerceAtLeast(0)

        // Checked after the index because coerceAtLeast already turned the -1 from an empty list
        // into 0.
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
     * Each line is tagged with this device's id; the API response is not inspected.
     */
    override suspend fun sendLogLine(log2send: String) {
        val sendLog = JsonObject().apply {

            add("id", JsonPrimitive(getCurrentDeviceId()))


            val msg =if (log2send.length > 2048 )
                log2send.substring(0..2048)
            else
                log2send
            add("msg", JsonPrimitive(msg))

        }

         apiService.sendLogError(authRepository.getTokenValue().token,sendLog)

    }
}
