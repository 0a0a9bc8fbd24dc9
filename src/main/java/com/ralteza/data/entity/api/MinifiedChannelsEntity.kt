/*
 * Turns a playlist record whose fields may all be null into a MinifiedPlaylistData, passing each
 * group and favorite through its own mapper.
 */
package com.ralteza.data.entity.api

import com.ralteza.data.data.FavoriteType
import com.ralteza.data.data.MinifiedPlaylistData
import com.ralteza.data.data.xtream.XtreamCodesConfig

data class MinifiedChannelsEntity(
    val name: String?,
    val fullUrl: String?,
    val created: String?,
    val updated: String?,
    val hash: String?,
    val groups: List<MinifiedGroupEntity>?,
    val xtreamCodes: XtreamCodesConfig? = null,
    val hosts: List<String>?,
    val favorites: List<FavoriteTypeEntity>?
) {
    /**
     * Null strings become "" and null lists become empty, so a record with only a name gives empty
     * groups, hosts and favorites; only xtreamCodes stays null.
     */
    fun toMinifiedChannels() = MinifiedPlaylistData(
        name = name ?: "",
        fullUrl = fullUrl ?: "",
        created = created ?: "",
        updated = updated ?: "",
        hash = hash ?: "",
        xtreamCodes = xtreamCodes,
        groups = groups?.map { it.toMinifiedGroup() } ?: emptyList(),
        hosts = hosts ?: listOf(),
        favorites = favorites?.map { it.toFavoriteType() } ?: emptyList()
    )
}

/**
 * Passes channelName and categoryName as FavoriteType's two arguments, in that order.
 */
private fun FavoriteTypeEntity.toFavoriteType() = FavoriteType(channelName, categoryName)
