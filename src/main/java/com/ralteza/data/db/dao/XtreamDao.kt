/*
 * Room DAO that reads and empties the Xtream content tables. Only category reads are filtered, by
 * content type. Series, episodes and movies come back whole. Each delete query empties exactly one
 * table.
 */
package com.ralteza.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.ralteza.data.data.SearchContentType
import com.ralteza.data.entity.db.xtream.XtreamCategoryEntity
import com.ralteza.data.entity.db.xtream.XtreamEpisodeEntity
import com.ralteza.data.entity.db.xtream.XtreamMovieEntity
import com.ralteza.data.entity.db.xtream.XtreamSeriesEntity

/**
 * Access to Xtream categories, series, episodes, movies and channels tables
 */
@Dao
interface XtreamDao {

    /**
     * Only categories whose content_type matches the bound value come back; a type with no rows
     * gives an empty list.
     */
    @Query("SELECT * FROM xtream_categories WHERE content_type = :contentType")
    suspend fun getContentCategories(contentType: SearchContentType) : List<XtreamCategoryEntity>

    /**
     * There is no ORDER BY here or in the other reads, so callers should not rely on row order.
     */
    @Query("SELECT * FROM xtream_series")
    suspend fun getSeries() : List<XtreamSeriesEntity>

    @Query("SELECT * FROM xtream_series_episodes")
    suspend fun getSeriesEpisodes() : List<XtreamEpisodeEntity>

    @Query("SELECT * FROM xtream_movies")
    suspend fun getMovies() : List<XtreamMovieEntity>

    /**
     * These deletes have no WHERE clause, so every row of the named table is removed.
     */
    @Query("DELETE FROM xtream_series")
    suspend fun deleteSeries()

    @Query("DELETE FROM xtream_movies")
    suspend fun deleteMovies()

    @Query("DELETE FROM xtream_channels")
    suspend fun deleteChannels()

    @Query("DELETE FROM xtream_categories")
    suspend fun deleteCategories()
}
