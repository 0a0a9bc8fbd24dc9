/*
 * Holds a channel name and category name pair, both defaulting blank.
 */
package com.ralteza.data.data

data class FavoriteType(
    val channelName: String = "",
    val categoryName: String = ""
)
