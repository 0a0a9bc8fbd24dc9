/*
 * Holds the full-screen player's paused flag, which starts as not paused.
 */
package com.ralteza.presentation.mobile.features.player

data class FullScreenPlayerUiState(
    val isPaused: Boolean = false
)
