/*
 * Holds a playlist category with its count, pinned and deleted flags, alternate name and pin
 * number.
 */
package com.ralteza.data.data

data class ChannelCategory(
    val id: Int = 0,
    val categoryName: String = "",
    val playlistName: String = "",
    val count: Int = 0,
    val isPinned: Boolean = false,
    val newName: String = "",
    val isDeleted: Boolean = false,
    val pinNumber: String = ""
)
