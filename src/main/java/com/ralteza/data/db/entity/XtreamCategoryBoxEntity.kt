/*
 * Stores a category row tagged with a SearchContentType, which defaults to CHANNELS.
 */
package com.ralteza.data.db.entity

import com.ralteza.data.data.SearchContentType

data class XtreamCategoryBoxEntity(
    var id: Long = 0,
    var categoryId: Int = 0,
    var categoryName: String = "",
    var parentId: Int = 0,
    var contentType: SearchContentType = SearchContentType.CHANNELS,
    var mostViewed: Int = 0,
    var pinNumber: String = ""
)
