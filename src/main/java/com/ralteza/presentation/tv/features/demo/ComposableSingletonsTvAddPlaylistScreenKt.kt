package com.ralteza.presentation.tv.features.demo

import androidx.compose.runtime.Composable

/**
 * Sample text passed as versionString when previewing the add-playlist screen.
 */
const val DemoTvAddPlaylistScreenStr = "1.0.0 (1)"

// Renders the add-playlist screen with sample data.
@Composable
fun PreviewAddPlaylist() = TvAddPlaylistScreen(
    tvId = "3452-fsdf-34cd-wrwe-23da-fg1a",
    smartClubUrl = "https://playlist-portal.example/new",
    versionString = DemoTvAddPlaylistScreenStr
)
