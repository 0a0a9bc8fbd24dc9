/*
 * Room row shape for Xtream series. The key pairs Id with categoryId, so the same series can be
 * stored once for each category it belongs to.
 */
package com.ralteza.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

/**
 * The index name is set explicitly, so Room uses that name instead of deriving one from the
 * indexed column.
 */
@Entity(
    tableName = "xtream_series",
    primaryKeys = ["Id", "categoryId"],
    indices = [Index("Id", name = "index_xtream_series_Id_categoryName")]
)
/**
 * img may be null, and currentSeason and currentEpisode are text that default to empty.
 */
data class XtreamSerialDb(
    @ColumnInfo(name = "Id") val id: Int,
    val title: String,
    val img: String?,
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
    @ColumnInfo(defaultValue = "") val pinNumber: String,
    @ColumnInfo(defaultValue = "") val currentSeason: String,
    @ColumnInfo(defaultValue = "") val currentEpisode: String
)
