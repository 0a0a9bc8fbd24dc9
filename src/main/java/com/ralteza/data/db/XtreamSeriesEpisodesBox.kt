/*
 * Stores playback state per episode in an ObjectBox box, looked up by the pair of seriesId and
 * episodeId. Reading an unknown pair gives 0 progress, and the setter creates the entity on the
 * first save for a pair and updates it afterwards, so progress can be read before anything was
 * saved.
 */
package com.ralteza.data.db

import com.ralteza.data.db.entity.XtreamSeriesEpisodeBoxEntity
import com.ralteza.data.db.entity.XtreamSeriesEpisodeBoxEntity_
import io.objectbox.Box
import io.objectbox.BoxStore
import javax.inject.Inject

class XtreamSeriesEpisodesBox @Inject constructor(store: BoxStore) {

    private val seriesEpisodesBox: Box<XtreamSeriesEpisodeBoxEntity> =
        store.boxFor(XtreamSeriesEpisodeBoxEntity::class.java)

    fun insertSeriesEpisodes(episodes: List<XtreamSeriesEpisodeBoxEntity>) {
        seriesEpisodesBox.put(episodes)
    }

    /**
     * Both ids must match, and an unknown pair yields 0f instead of null.
     */
    fun getEpisodeWatchProgress(seriesId: Int, episodeId: Int): Float {
        val query = seriesEpisodesBox
            .query(
                XtreamSeriesEpisodeBoxEntity_.seriesId.equal(seriesId)
                    .and(XtreamSeriesEpisodeBoxEntity_.episodeId.equal(episodeId))
            )
            .build()
        val episode = query.findFirst()
        val progress = episode?.watchProgress
        query?.close()
        return progress ?: 0f
    }

    fun getAllSeriesEpisodes(): List<XtreamSeriesEpisodeBoxEntity> {
        // Because the box is private, these are only rows put by insertSeriesEpisodes or
        // setEpisodeWatchProgress.
        return seriesEpisodesBox.all
    }

    /**
     * Updates the episode, or inserts it the first time its progress is saved.
     */
    fun setEpisodeWatchProgress(seriesId: Int, episodeId: Int, position: Long, progress: Float) {
        val query = seriesEpisodesBox
            .query(
                XtreamSeriesEpisodeBoxEntity_.seriesId.equal(seriesId)
                    .and(XtreamSeriesEpisodeBoxEntity_.episodeId.equal(episodeId))
            )
            .build()

        // A new entity carries only the two ids, which are the fields the query above matches, so
        // the next save for the pair finds this row.
        val seriesEntity = query.findFirst() ?: XtreamSeriesEpisodeBoxEntity(seriesId = seriesId, episodeId = episodeId)
        seriesEntity.watchProgress = progress
        seriesEntity.savedPosition = position
        seriesEpisodesBox.put(seriesEntity)
        query?.close()
    }

    fun deleteAll() {
        // After this, getEpisodeWatchProgress returns 0f for every pair.
        seriesEpisodesBox.removeAll()
    }
}
