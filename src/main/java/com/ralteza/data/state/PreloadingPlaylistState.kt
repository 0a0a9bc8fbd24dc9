/*
 * Holds an immutable snapshot of a playlist preload, with an optional Xtream Codes configuration
 * and an HTTP-style response code.
 */
package com.ralteza.data.state

import com.ralteza.data.data.xtream.XtreamCodesConfig
import com.ralteza.framework.error.ServerError

/**
 * A fresh instance starts loading, with no config, no error and empty strings.
 */
data class PreloadingPlaylistState(
    val loading: Boolean = true,
    val serverError: ServerError? = null,
    val responseCode: Int? = null,
    val plantSendLogsTree: Boolean = false,
    val loadingComplete: Boolean = false,
    val xtreamCodes: XtreamCodesConfig? = null,
    val apiUrl: String = "",
    val baseUrl: String = "",
    val progressMessage: String = "",
    val error: String = ""
)
