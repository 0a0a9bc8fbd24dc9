/*
 * Stores one channel category row with pin, rename and deletion flags, and converts it into a
 * ChannelCategory.
 */
package com.ralteza.data.db.entity

import com.ralteza.data.data.ChannelCategory

data class ChannelCategoryBoxEntity(
    var id: Long = 0,
    var categoryId: Int = 0,
    var categoryName: String = "",
    var playlistName: String = "",
    var count: Int = 0,
    var isPinned: Boolean = false,
    var mostViewed: Int = -1,
    var newName: String? = null,
    var isDeleted: Boolean = false,
    var pinNumber: String = ""
) {
    fun toCategory(): ChannelCategory {
        // A null newName becomes an empty string, and id and mostViewed are not passed on.
        return ChannelCategory(categoryId, categoryName, playlistName, count, isPinned,
            newName ?: "",
            isDeleted, pinNumber)
    }
}
