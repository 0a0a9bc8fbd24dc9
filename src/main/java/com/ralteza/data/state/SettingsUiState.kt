/*
 * Holds the settings screen values as one immutable ViewState. By default Xtream Codes and the
 * 24-hour format are off, playlist sync is on and erase-all is disabled.
 */
package com.ralteza.data.state

import com.ralteza.framework.base.ViewState

data class SettingsUiState(
    val tvId: String = "",
    val isXtreamCodes: Boolean = false,
    val playlistUrl: String = "",
    val playlistHost: String = "",
    val playlistUsername: String = "",
    val playlistPassword: String = "",
    val credsFullUrl: String = "",
    val timeFormat24: Boolean = false,
    val playlistSync: Boolean = true,
    val eraseAllButtonEnabled: Boolean = false
) : ViewState
