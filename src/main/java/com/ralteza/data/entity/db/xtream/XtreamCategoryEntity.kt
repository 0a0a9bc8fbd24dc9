/*
 * Carries one Xtream category, tagged with its content type, and copies every field unchanged into
 * an XtreamCategoryBoxEntity.
 */
package com.ralteza.data.entity.db.xtream

import com.ralteza.data.data.SearchContentType
import com.ralteza.data.db.entity.XtreamCategoryBoxEntity

data class XtreamCategoryEntity(
    val categoryId: Int,
    val categoryName: String,
    val parentId: Int,
    val contentType: SearchContentType,
    val mostViewed: Int = 0,
    val pinNumber: String = "",
) {
    /**
     * The defaulted fields pass through too, so a caller that sets neither gives the box entity
     * mostViewed 0 and the default pinNumber.
     */
    fun toBoxEntity() = XtreamCategoryBoxEntity(
        categoryId = categoryId,
        categoryName = categoryName,
        parentId = parentId,
        contentType = contentType,
        mostViewed = mostViewed,
        pinNumber = pinNumber,
    )
}
