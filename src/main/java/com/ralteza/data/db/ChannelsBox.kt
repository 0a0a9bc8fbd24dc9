/*
 * Stores and queries channels in an ObjectBox box of ChannelBoxEntity, filtering by category, id,
 * playlist name, favorite flags or view count. Each query is built, run and closed within a single
 * method. The two search methods load every channel and filter in memory. The favorite and
 * view-count setters read the channel by id, change one field and put it back. Every call goes
 * through a nullable box and turns into an empty list, null, false or a no-op when the box is
 * null.
 */
package com.ralteza.data.db

import com.ralteza.data.db.entity.ChannelBoxEntity
import com.ralteza.data.db.entity.ChannelBoxEntity_
import io.objectbox.Box
import io.objectbox.BoxStore
import io.objectbox.query.Query
import io.objectbox.query.QueryBuilder
import java.util.Locale
import javax.inject.Inject

class ChannelsBox @Inject constructor(boxStore: BoxStore) {

    /**
     * Because this is nullable, every method uses safe calls, and a null box gives empty results
     * instead of an exception.
     */
    private val channelsBox: Box<ChannelBoxEntity>? = boxStore.boxFor(ChannelBoxEntity::class.java)

    fun insertChannels(channels: List<ChannelBoxEntity>) {
        channelsBox?.put(channels)
    }


    fun getAllChannels(): List<ChannelBoxEntity> {
        // The query is closed after find to release its native resources. The same build, find and
        // close pattern repeats in the list-returning methods below.
        val query: Query<ChannelBoxEntity>? = channelsBox?.query()?.build()
        val result: List<ChannelBoxEntity> = query?.find() ?: emptyList()
        query?.close()
        return result
    }

    fun getChannelsByCategory(categoryName: String): List<ChannelBoxEntity> {
        val query: Query<ChannelBoxEntity>? = channelsBox?.query(
            ChannelBoxEntity_.categoryName.equal(categoryName)
        )?.build()
        val result: List<ChannelBoxEntity> = query?.find() ?: emptyList()
        query?.close()
        return result
    }

    fun getChannelById(channelId: Int): ChannelBoxEntity? {
        val query: Query<ChannelBoxEntity>? = channelsBox?.query(
            ChannelBoxEntity_.channelsID.equal(channelId.toLong())
        )?.build()
        // use closes the query even if findFirst throws. Only the first match is returned, and
        // null means no channel has that id.
        return query?.use { it.findFirst() }
    }

    fun getPlaylistIdsForChannel(channelName: String): List<Int> {
        val query: Query<ChannelBoxEntity>? = channelsBox?.query(
            ChannelBoxEntity_.playListName.equal(channelName)
        )?.build()
        // Matches on playListName and returns each hit's channelsID in query order, or an empty
        // list when none match.
        val result: List<ChannelBoxEntity> = query?.find() ?: emptyList()
        query?.close()
        return result.map { it.channelsID }
    }

    fun getChannelIsFavorite(channelId: Int): Boolean {
        val query: Query<ChannelBoxEntity>? =
            channelsBox?.query(ChannelBoxEntity_.channelsID.equal(channelId.toLong()))?.build()
        val result = query?.use { it.findFirst() }
        // A missing channel counts as not favorite.
        return result?.isFavorite ?: false
    }

    fun deleteChannelsByCategory(categoryName: String) {
        val query: Query<ChannelBoxEntity>? = channelsBox?.query(
            ChannelBoxEntity_.categoryName.equal(categoryName)
        )?.build()
        // remove deletes every matching channel in one call, and its returned count is ignored.
        query?.remove()
        query?.close()
    }

    fun searchChannels(query: String): List<ChannelBoxEntity> {
        val tempQuery = query.lowercase(Locale.getDefault())
        val allChannels = this.channelsBox?.query()?.build()?.use { it.find() }
        // The match is a case-insensitive substring in the default locale. For example, query
        // "News" becomes "news" and matches "BBC News HD". An empty query matches every channel,
        // because contains("") is true.
        return allChannels?.filter { channel ->
            channel.channelsName.lowercase(Locale.getDefault()).contains(tempQuery)
        } ?: emptyList()
    }

    fun searchChannelsInCategory(query: String, categoryName: String): List<ChannelBoxEntity> {
        val tempQuery = query.lowercase(Locale.getDefault())
        val tempCategoryName = categoryName.lowercase(Locale.getDefault())
        val allChannels = this.channelsBox?.query()?.build()?.use { it.find() }
        // The category must equal the given name exactly, ignoring case, while the name only needs
        // to contain the query.
        return allChannels?.filter { channel ->
            channel.channelsName.lowercase(Locale.getDefault()).contains(tempQuery) &&
                    channel.categoryName.lowercase(Locale.getDefault()) == tempCategoryName
        } ?: emptyList()
    }

    fun getFavoriteChannels(): List<ChannelBoxEntity> {
        val query: Query<ChannelBoxEntity>? =
            this.channelsBox?.query(ChannelBoxEntity_.isFavorite.equal(true))?.build()
        val result: List<ChannelBoxEntity> = query?.find() ?: emptyList()
        query?.close()
        return result
    }

    fun getLocalFavoriteChannels(): List<ChannelBoxEntity> {
        val query: Query<ChannelBoxEntity>? =
            this.channelsBox?.query(ChannelBoxEntity_.localFavorite.equal(true))?.build()
        val result: List<ChannelBoxEntity> = query?.find() ?: emptyList()
        query?.close()
        return result
    }

    fun setChannelFavorite(channelId: Int, isFavorite: Boolean) {
        // Unknown ids are skipped silently. A found channel is changed in memory and then written
        // back whole with put.
        val channel = getChannelById(channelId)
        if (channel != null) {
            channel.isFavorite = isFavorite
            channelsBox?.put(channel)
        }
    }

    fun setChannelLocalFavorite(channelId: Int, localFavorite: Boolean) {
        val channel = getChannelById(channelId)
        if (channel != null) {
            channel.localFavorite = localFavorite
            channelsBox?.put(channel)
        }
    }

    fun getChannelsByCategoryName(categoryName: String): List<ChannelBoxEntity> {
        val query: Query<ChannelBoxEntity>? =
            this.channelsBox?.query(ChannelBoxEntity_.categoryName.equal(categoryName))?.build()
        val result: List<ChannelBoxEntity> = query?.find() ?: emptyList()
        query?.close()
        return result
    }

    fun getMostViewedChannels(categoryName: String): List<ChannelBoxEntity> {
        val query: Query<ChannelBoxEntity>? = this.channelsBox?.query(
            ChannelBoxEntity_.categoryName.equal(categoryName)
                .and(ChannelBoxEntity_.mostViewed.greater(0L))
        )?.order(ChannelBoxEntity_.mostViewed, QueryBuilder.DESCENDING)?.build()
        val result: List<ChannelBoxEntity> = query?.find() ?: emptyList()
        query?.close()
        return result
    }

    fun incrementMostViewedChannel(channelId: Int) {
        val channel = getChannelById(channelId)
        if (channel != null) {
            // Each call adds exactly one, so the counter tracks how many times this method ran for
            // the channel.
            channel.mostViewed = channel.mostViewed + 1
            channelsBox?.put(channel)
        }
    }

    fun deleteAllChannels() {
        // Clears channels in every category, unlike deleteChannelsByCategory.
        channelsBox?.removeAll()
    }
}
