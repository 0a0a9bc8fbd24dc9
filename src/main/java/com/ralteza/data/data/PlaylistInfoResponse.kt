/*
 * Carries a playlist hash and an update string, both nullable and null by default.
 */
package com.ralteza.data.data

data class PlaylistInfoResponse(
    val hash: String?= null,
    val updated: String?= null,
)
