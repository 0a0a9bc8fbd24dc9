package com.ralteza.data.entity.api.unlock

import com.ralteza.data.entity.api.xtreamcodes.XtreamCodesPlaylistInfoEntity

/**
 * Playlist of an unlocked TV: either a plain url or Xtream credentials.
 */
data class TvPlaylistEntity(
    val country: String? = null,
    val email: String? = null,
    val url: String = "",
    val xtreamCodes: XtreamCodesPlaylistInfoEntity? = null
)
