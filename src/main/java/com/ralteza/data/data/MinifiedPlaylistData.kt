/*
 * Carries a fetched playlist's status, metadata, groups, hosts, favorites and optional Xtream
 * Codes configuration, with emptiness checks based on its content fields.
 */
package com.ralteza.data.data

import com.ralteza.data.data.xtream.XtreamCodesConfig

data class MinifiedPlaylistData(
    val success: Boolean = false,
    val code: Int = 0,
    val errorBody: String = "",
    val name: String = "",
    val fullUrl: String = "",
    val created: String = "",
    val updated: String = "",
    val hash: String = "",
    val groups: List<MinifiedGroup> = listOf(),
    val hosts: List<String> = listOf(),
    val favorites: List<FavoriteType> = listOf(),
    val xtreamCodes: XtreamCodesConfig? = null
) {
    /**
     * Status fields (success, code, errorBody), hash and hosts are ignored, so a failed result
     * carrying only an errorBody still counts as empty.
     */
    fun isEmpty(): Boolean {
        return this.name.isBlank()
                && this.fullUrl.isBlank()
                && this.created.isBlank()
                && this.updated.isBlank()
                && this.groups.isEmpty()
                && this.favorites.isEmpty()
                && this.xtreamCodes == null
    }

    fun isNotEmpty(): Boolean {
        return !this.isEmpty()
    }
}
