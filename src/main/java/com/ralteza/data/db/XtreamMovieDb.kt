/*
 * Room row shape for Xtream movies, keyed by Id alone, with view count and playback position and
 * progress that default to zero.
 */
package com.ralteza.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The Kotlin field localFavorite is stored in the column localFavorites, and rating is held as
 * text that defaults to 0.0.
 */
@Entity(tableName = "xtream_movie", indices = [Index("Id")])
data class XtreamMovieDb(
    @PrimaryKey @ColumnInfo(name = "Id") val id: Int,
    val title: String,
    val img: String,
    val index: Int,
    val url: String,
    val isFavorite: Boolean,
    val categoryId: Int,
    val epgTitle: String,
    val epgStop: String,
    val epgStart: String,
    @ColumnInfo(defaultValue = "0.0") val rating: String,
    @ColumnInfo(defaultValue = "0") val mostViewed: Int,
    @ColumnInfo(name = "localFavorites", defaultValue = "false") val localFavorite: Boolean,
    @ColumnInfo(defaultValue = "0") val savedPosition: Long,
    @ColumnInfo(defaultValue = "0") val watchProgress: Float
)
