/*
 * Models one channel category of a playlist and copies it into either the box storage entity or
 * the ChannelCategory domain object, turning a null newName into an empty string in both. Equality
 * and hashing use only id, both names, count, pin state and pin number, so mostViewed, newName and
 * isDeleted never affect whether two categories match.
 */
package com.ralteza.data.entity.db

import com.ralteza.data.data.ChannelCategory
import com.ralteza.data.db.entity.ChannelCategoryBoxEntity

data class CategoryEntity(
    val id: Int,
    val categoryName: String,
    val playlistName: String,
    val count: Int,
    val isPinned: Boolean,
    val mostViewed: Int,
    val newName: String? = null,
    val isDeleted: Boolean = false,
    val pinNumber: String = ""
) {

    /**
     * Shows only id and categoryName, for example "[id: 3; name News]", so categories from
     * different playlists can print alike.
     */
    override fun toString(): String {
        return "[id: $id; name $categoryName]"
    }

    fun toChannelCategoryBoxEntity() = ChannelCategoryBoxEntity(
        categoryId = this.id,
        categoryName = this.categoryName,
        playlistName = this.playlistName,
        count = this.count,
        isPinned = this.isPinned,
        newName = this.newName ?: "",
        isDeleted = this.isDeleted,
        pinNumber = this.pinNumber,
    )

    fun toCategory() = ChannelCategory(
        id = this.id,
        categoryName = this.categoryName,
        playlistName = this.playlistName,
        count = this.count,
        isPinned = this.isPinned,
        newName = this.newName ?: "",
        isDeleted = this.isDeleted,
        pinNumber = this.pinNumber,
    )

    // Equality is checked against the stored box entity or against another CategoryEntity
    override fun equals(other: Any?): Boolean {
        // Another CategoryEntity is first converted to its box entity, so both cases share the
        // single field comparison below.
        if (other is CategoryEntity) return equals(other.toChannelCategoryBoxEntity())
        if (other is ChannelCategoryBoxEntity) {
            // Only these six fields are compared; newName and isDeleted exist on the box entity
            // but are left out.
            return this.id == other.categoryId &&
                    this.categoryName == other.categoryName &&
                    this.playlistName == other.playlistName &&
                    this.count == other.count &&
                    this.isPinned == other.isPinned &&
                    this.pinNumber == other.pinNumber
        }
        // Null and every other type are unequal.
        return false
    }

    override fun hashCode(): Int {
        // Starts from id and folds in the same fields equals compares, each step multiplying by
        // 31, so equal categories hash alike.
        var result = id
        result = 31 * result + categoryName.hashCode()
        result = 31 * result + playlistName.hashCode()
        result = 31 * result + count
        result = 31 * result + isPinned.hashCode()
        result = 31 * result + pinNumber.hashCode()
        return result
    }
}
