package com.ralteza.data.entity.tv

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A saved TV (name, id and password); isDefault marks the one used at start.
 */
@Entity(tableName = "tvItem")
data class TvItemEntity(
    @PrimaryKey val id: Long = 0,
    val isDefault: Boolean = false,
    val tvName: String? = null,
    val tvId: String? = null,
    val tvPass: String? = null
)
