package com.ralteza.presentation.tv.features.demo

import androidx.compose.runtime.Composable

/**
 * Sample text passed as appInfo when previewing the add-playlist screen.
 */
const val DemoTvAddPlaylistScreenStr = "1.0.0 (1)"

// Renders the add-playlist screen with sample data.
@Composable
fun PreviewAddPlaylist() = TvAddPlaylistScreen(
    deviceId = "3452-fsdf-34cd-wrwe-23da-fg1a",
    url = "https://playlist-portal.example/new",
    appInfo = DemoTvAddPlaylistScreenStr
)
