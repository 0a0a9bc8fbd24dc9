package com.ralteza.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Room table of M3U channel categories (schema version 12).
 */
@Entity(tableName = "category", indices = [Index("Id", "categoryName")])
data class ChannelCategoryDb(
    @PrimaryKey @ColumnInfo(name = "Id") val id: Int,
    val categoryName: String,
    val playlistName: String,
    val count: Int,
    val isPinned: Boolean,
    @ColumnInfo(defaultValue = "0") val mostViewed: Int,
    val newName: String?,
    val isDeleted: Boolean,
    @ColumnInfo(defaultValue = "") val pinNumber: String
)
