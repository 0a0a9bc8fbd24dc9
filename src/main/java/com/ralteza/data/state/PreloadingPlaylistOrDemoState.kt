/*
 * Holds an immutable snapshot of a preload that can end with a playlist or in demo mode; callers
 * derive each new state with the generated copy().
 */
package com.ralteza.data.state

import com.ralteza.framework.error.NetworkError
import com.ralteza.framework.error.ServerError

/**
 * Defaults describe the start: loading, demo mode on, nothing complete, no error objects, and
 * empty URLs and messages.
 */
data class PreloadingPlaylistOrDemoState(
    val loading: Boolean = true,
    val serverError: ServerError? = null,
    val networkError: NetworkError? = null,
    val errorCode: Int? = null,
    val demoMode: Boolean = true,
    val loadingComplete: Boolean = false,
    val apiUrl: String = "",
    val baseUrl: String = "",
    val progressMessage: String = "",
    val error: String = "",
    val isUpdated: Boolean = false
)
