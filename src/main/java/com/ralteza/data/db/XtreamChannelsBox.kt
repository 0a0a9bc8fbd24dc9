/*
 * Stores Xtream channels in an ObjectBox box and serves lookups by category, id, favorite flag,
 * title text and view count. Favorite and view-count changes fetch the entity by channelId, change
 * it in memory and put it back, doing nothing when no channel matches. Queries are closed after
 * use, either through use or an explicit close.
 */
package com.ralteza.data.db

import com.ralteza.data.db.entity.XtreamChannelBoxEntity
import com.ralteza.data.db.entity.XtreamChannelBoxEntity_
import io.objectbox.Box
import io.objectbox.BoxStore
import io.objectbox.kotlin.boxFor
import io.objectbox.query.QueryBuilder
import java.util.Locale
import javax.inject.Inject

class XtreamChannelsBox @Inject constructor(store: BoxStore) {

    private val channelsBox: Box<XtreamChannelBoxEntity> = store.boxFor()

    fun insertChannels(channels: List<XtreamChannelBoxEntity>?) {
        channelsBox.put(channels)
    }

    fun getAllChannels(): List<XtreamChannelBoxEntity> {
        return channelsBox.query().build().use { it.find() }
    }

    fun getChannelsByCategoryId(id: Int): List<XtreamChannelBoxEntity> {
        val q = channelsBox.query(
            XtreamChannelBoxEntity_.categoryId.equal(
                id.toLong()
            )
        ).build()
        val result = q.find() ?: emptyList()
        q.close()
        return result
    }

    /**
     * Takes the first of all matches, so duplicates of a channelId give back whichever one find
     * lists first.
     */
    fun getChannelById(id: Int): XtreamChannelBoxEntity? {
        val q = channelsBox.query(XtreamChannelBoxEntity_.channelId.equal(id.toLong()))
            .build()
        val channel = q.find()?.firstOrNull()
        q.close()
        return channel
    }

    fun setXtreamChannelFavorite(
        id: Int,
        isFavorite: Boolean
    ) {
        val q =
            channelsBox.query(
                XtreamChannelBoxEntity_.channelId.equal(
                    id.toLong()
                )
            ).build()
        val result = q.findFirst()
        result?.let {
            it.isFavorite = isFavorite
            channelsBox.put(it)
        }
        q.close()
    }

    fun getFavorites(): List<XtreamChannelBoxEntity> {
        return channelsBox.query(XtreamChannelBoxEntity_.isFavorite.equal(true)).build().use { it.find() }
    }

    /**
     * Loads every channel and filters in memory with a case-insensitive substring match on title
     * under the default locale, so "news" finds "World NEWS"; the default limit leaves the result
     * uncapped.
     */
    fun search(query: String, limit: Int = Int.MAX_VALUE): List<XtreamChannelBoxEntity> {
        val lowercaseQuery = query.lowercase(Locale.getDefault())
        return channelsBox.query().build().use { it.find() }
            .filter { it.title.lowercase(Locale.getDefault()).contains(lowercaseQuery) }
            .take(limit)
    }

    /**
     * Channels never viewed are left out and the rest come highest count first; for example counts
     * 2, 0 and 5 give 5 then 2.
     */
    fun getMostViewedChannels(categoryId: Int): List<XtreamChannelBoxEntity> {
        val query = channelsBox.query(
            XtreamChannelBoxEntity_.categoryId.equal(categoryId.toLong())
                .and(XtreamChannelBoxEntity_.mostViewed.greater(0))
        ).order(XtreamChannelBoxEntity_.mostViewed, QueryBuilder.DESCENDING).build()
        val result = query.find() ?: emptyList()
        query.close()
        return result
    }

    /**
     * Fetches through getChannelById, increments and puts back; an unknown id does nothing.
     */
    fun incrementMostViewedChannel(channelId: Int) {
        val channel = getChannelById(channelId)
        channel?.let {
            it.mostViewed += 1
            channelsBox.put(it)
        }
    }

    fun deleteAll() {
        channelsBox.removeAll()
    }
}
