/*
 * Gives the same ObjectBox access for series entities, plus a current season and episode stored
 * per series as strings. Lookups and updates match on seriesId and use the first hit; each updater
 * loads the entity, changes one field and puts it back, doing nothing when no row matches. Some
 * methods close their query through use, while the rest call close themselves after reading or
 * writing.
 */
package com.ralteza.data.db

import com.ralteza.data.db.entity.XtreamSeriesBoxEntity
import com.ralteza.data.db.entity.XtreamSeriesBoxEntity_
import io.objectbox.Box
import io.objectbox.BoxStore
import java.util.Locale
import javax.inject.Inject

class XtreamSeriesBox @Inject constructor(store: BoxStore) {

    private val seriesBox: Box<XtreamSeriesBoxEntity> = store.boxFor(XtreamSeriesBoxEntity::class.java)

    fun insertSeries(series: List<XtreamSeriesBoxEntity>?) {
        seriesBox.put(series)
    }

    fun getAllSeries(): List<XtreamSeriesBoxEntity> {
        return seriesBox.query().build().use { it.find() }
    }


    fun getFavorites(): List<XtreamSeriesBoxEntity> {
        val query = seriesBox
            .query(XtreamSeriesBoxEntity_.isFavorite.equal(true))
            .build()
        return query.use { it.find() }
    }

    fun getSeriesByCategoryId(id: Int): List<XtreamSeriesBoxEntity> {
        val query = seriesBox
            .query(XtreamSeriesBoxEntity_.categoryId.equal(id))
            .build()
        return query.use { it.find() }
    }

    fun getSeriesById(id: Int?): XtreamSeriesBoxEntity? {
        // A missing id is looked up as -1
        val query = seriesBox
            .query(XtreamSeriesBoxEntity_.seriesId.equal(id ?: -1))
            .build()
        // Returns null when no series has the id, which for a missing id means that no row has
        // seriesId -1.
        return query.use { it.findFirst() }
    }

    /**
     * Yields "0" when no series matches or its stored episode is null, so callers always get a
     * string.
     */
    fun getCurrentEpisode(seriesId: Int): String {
        val query = seriesBox
            .query(XtreamSeriesBoxEntity_.seriesId.equal(seriesId))
            .build()
        val seriesEntity = query.findFirst()
        query?.close()
        return seriesEntity?.currentEpisode ?: "0"
    }

    /**
     * Uses the same lookup and "0" fallback as getCurrentEpisode, but for currentSeason.
     */
    fun getCurrentSeason(seriesId: Int): String {
        val query = seriesBox
            .query(XtreamSeriesBoxEntity_.seriesId.equal(seriesId))
            .build()
        val seriesEntity = query.findFirst()
        query?.close()
        return seriesEntity?.currentSeason ?: "0"
    }

    /**
     * Only an existing series is updated; for an unknown seriesId nothing is stored, and
     * getCurrentEpisode keeps returning "0".
     */
    fun setCurrentEpisode(seriesId: Int, episode: String) {
        val query = seriesBox
            .query(XtreamSeriesBoxEntity_.seriesId.equal(seriesId))
            .build()

        val seriesEntity = query.findFirst()
        if (seriesEntity != null) {
            seriesEntity.currentEpisode = episode
            seriesBox.put(seriesEntity)
        }
        query?.close()
    }

    /**
     * Season and episode are saved by separate calls, but each call reloads the entity before its
     * put, so saving one keeps the value the other stored.
     */
    fun setCurrentSeason(seriesId: Int, season: String) {
        val query = seriesBox
            .query(XtreamSeriesBoxEntity_.seriesId.equal(seriesId))
            .build()
        val seriesEntity = query.findFirst()
        if (seriesEntity != null) {
            seriesEntity.currentSeason = season
            seriesBox.put(seriesEntity)
        }
        query?.close()
    }


    /**
     * Sets isFavorite, the flag getFavorites filters on, while the local variant below changes the
     * separate localFavorite flag.
     */
    fun setXtreamSeriesFavorite(id: Int, isFavorite: Boolean) {
        val query = seriesBox
            .query(XtreamSeriesBoxEntity_.seriesId.equal(id))
            .build()

        val seriesEntity = query.findFirst()
        if (seriesEntity != null) {
            seriesEntity.isFavorite = isFavorite
            seriesBox.put(seriesEntity)
        }
        query?.close()
    }

    fun setXtreamSeriesLocalFavorite(id: Int, isFavorite: Boolean) {
        val query = seriesBox
            .query(XtreamSeriesBoxEntity_.seriesId.equal(id))
            .build()

        val seriesEntity = query.findFirst()
        if (seriesEntity != null) {
            seriesEntity.localFavorite = isFavorite
            seriesBox.put(seriesEntity)
        }
        query?.close()
    }

    /**
     * Uses the same default-locale, case-insensitive substring match as the movie search, run in
     * memory over every series; limit trims the matches in storage order.
     */
    fun search(query: String, limit: Int): List<XtreamSeriesBoxEntity> {
        val lowercaseQuery = query.lowercase(Locale.getDefault())
        val allSeries = seriesBox.query().build().use { it.find() }
        val filtered = allSeries
            .filter { series ->
                val title = series.title.lowercase(Locale.getDefault())
                title.contains(lowercaseQuery)
            }
            .take(limit)
        return filtered
    }

    fun deleteAll() {
        // Drops every series along with its saved season and episode; episode progress is kept in
        // a separate box and stays.
        seriesBox.removeAll()
    }
}
