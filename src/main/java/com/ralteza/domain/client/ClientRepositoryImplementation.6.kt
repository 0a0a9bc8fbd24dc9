package com.ralteza.domain.client

import com.ralteza.data.data.FavoriteType
import com.ralteza.data.db.ChannelsBox
import com.ralteza.data.db.ChannelsCategoriesBox
import com.ralteza.data.db.XtreamCategoriesBox
import com.ralteza.data.db.XtreamChannelsBox
import com.ralteza.data.db.XtreamMoviesBox
import com.ralteza.data.db.XtreamSeriesBox
import com.ralteza.data.db.XtreamSeriesEpisodesBox
import com.ralteza.data.db.entity.ChannelBoxEntity
import com.ralteza.data.entity.api.EpgDataEntity
import com.ralteza.data.entity.api.EpgEntity
import com.ralteza.data.entity.api.MinifiedChannelsEntity
import com.ralteza.data.entity.db.CategoryEntity
import com.ralteza.data.mappers.minifiedToDbData
import com.ralteza.data.repository.AuthRepository
import com.ralteza.data.repository.ClientRepository
import com.ralteza.data.repository.UserPreferencesRepository
import com.ralteza.framework.extensions.toLocalDateTime
import com.ralteza.framework.tools.Logger
import com.ralteza.framework.tools.PreferenceHelper
import java.time.LocalDateTime
import kotlinx.coroutines.flow.first

class ClientRepositoryImplementation(
    private val preferenceHelper: PreferenceHelper,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val authRepository: AuthRepository,

    private val channelsCategoriesBox: ChannelsCategoriesBox,
    private val channelsBox: ChannelsBox,

    private val xtreamCategoriesBox: XtreamCategoriesBox,
    private val xtreamChannelsBox: XtreamChannelsBox,
    private val xtreamMoviesBox: XtreamMoviesBox,
    private val xtreamSeriesBox: XtreamSeriesBox,
    private val xtreamSeriesEpisodesBox: XtreamSeriesEpisodesBox
) : ClientRepository {

    // Runs the request and logs any exception instead of propagating it
    private suspend fun tryDoRequest(
        request: suspend () -> Unit
    ) {
        try {
            request()
        } catch (e: Exception) {
            Logger.e(e)
        }
    }

    suspend fun List<ChannelBoxEntity>.loadEpgs() {
        if (isEmpty()) return
        val data = getChannelsSchedules(this, 10, 240)
        Logger.d("load epgs $data")
        // A null or empty schedule leaves the channels' EPG fields untouched.
        if (!data.isNullOrEmpty()) {
            addEpg(data)
        }
    }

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
                    // Both bounds are strict, so a program starting exactly now is not matched. If
                    // programs overlap, the last match in the list wins.
                    if (time.isAfter(programStart) && time.isBefore(programEnd))
                        activeEpgData = epgDataEntity
                }
                activeEpgData?.let { epg ->
                    this.filter { it.epg == epgChannelId }.forEach {
                        it.apply {
                            epgTitle = epg.programName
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
    override suspend fun clearDBDataByPlaylist(groups: List<Pair<Int, String>>) {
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

    internal suspend fun clearAndSavePlaylistMinifiedToDB(
        playlist: MinifiedChannelsEntity,
        forceUpdate: Boolean,
    ) {

        // When a non-empty hash arrives without forceUpdate, the reload runs only if no hash is
        // stored yet. A stored hash that differs from the new one still returns here.
        val newPlaylistHash = playlist.hash?.takeIf { it.isNotEmpty() }
        if (newPlaylistHash != null) {
            val old = userPreferencesRepository.getString("playlist_hash").first()

            if (newPlaylistHash == old && !forceUpdate)
                return
            if (!old.isNullOrEmpty() && !forceUpdate)
                return
        }

        // A playlist without groups returns before anything is cleared, so the existing data
        // stays.
        val playlistGroups = playlist.groups ?: return

        // Pinned category ids are read before the tables are cleared, so pins carry over to the
        // reloaded categories.
        val pinnedCategories = playlist.name?.let {
            channelsCategoriesBox.getAllPinnedItems(it).map { it.categoryId }
        } ?: emptyList()

        clearDBDataByPlaylist(playlistGroups.map {
            it.id to it.name
        })

        // insert category to db
        val newNames = channelsCategoriesBox.getCategoriesWithNewName()

        val favorites = playlist.favorites

        // The "Favorites" group is not stored, but it still uses up an index, so groupIndex keeps
        // matching the position in playlist.groups.
        playlistGroups.forEachIndexed { groupIndex, mCategory ->
            if (mCategory.name == "Favorites") return@forEachIndexed

            val pinned = pinnedCategories.contains(mCategory.id)
            val newName = newNames.firstOrNull { mCategory.id == it.categoryId }


            // A user-chosen name replaces the playlist name when one exists for the category id.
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

            minifiedToDbData(
                minifiedChannelsEntity = playlist,
                groupIndex = groupIndex,
                groupName = playlist.name ?: "",
                group = mCategory,
                favorites = favorites?.map {
                    FavoriteType(
                        channelName = it.channelName,
                        categoryName = it.categoryName
                    )
                },
                playlistHosts = playlist.hosts ?: emptyList()
            ).let {
                channelsBox.insertChannels(it.map { entity ->
                    entity.toObjectChannelEntity()
                })
            }
        }

        // A failed token or info request does not stop the save. The playlist_updated key is then
        // stored as an empty string.
        val response = try {
            val token = authRepository.getTokenValue().token
            getPlaylistInfo(
                token = token
            )
        } catch (e: Exception) {
            null
        }


        // Hashes are written only after every insert has finished. An exception before this point
        // leaves the stored hash as it was, so the next call loads again.
        preferenceHelper.setPlaylistHash(playlist.hash ?: "")
        userPreferencesRepository.setString("playlist_hash", playlist.hash ?: "")

        userPreferencesRepository.setString(
            "playlist_updated",
            response?.updated ?: ""
        )
    }
}
