/*
 * Room row shape for Xtream categories. A row is identified by id, name and content type together,
 * so one category id can be stored once for each content type.
 */
package com.ralteza.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

/**
 * CategoryId is TEXT at version 12; contentType holds the SearchContentType name.
 */
@Entity(
    tableName = "xtream_categories",
    primaryKeys = ["CategoryId", "CategoryName", "contentType"],
    indices = [Index("CategoryId", "CategoryName")]
)
/**
 * mostViewed and pinNumber fall back to 0 and empty text when a row has no value for them.
 */
data class XtreamCategoryDb(
    @ColumnInfo(name = "CategoryId") val categoryId: String,
    @ColumnInfo(name = "CategoryName") val categoryName: String,
    @ColumnInfo(name = "ParentId") val parentId: Int,
    val contentType: String,
    @ColumnInfo(defaultValue = "0") val mostViewed: Int,
    @ColumnInfo(defaultValue = "") val pinNumber: String
)
