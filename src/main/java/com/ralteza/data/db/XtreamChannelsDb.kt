package com.ralteza.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

/**
 * Room table of Xtream live channels (schema version 12), read only to move its rows to ObjectBox.
 */
@Entity(tableName = "xtream_channels", primaryKeys = ["Id", "categoryId"], indices = [Index("Id")])
data class XtreamChannelsDb(
    @ColumnInfo(name = "Id") val id: Int,
    val title: String,
    val img: String,
    val index: Int,
    val url: String,
    val isFavorite: Boolean,
    val categoryId: Int,
    val epgTitle: String,
    val epgStop: String,
    val epgStart: String
)
