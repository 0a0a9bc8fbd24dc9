/*
 * Holds UI state for channel content; the player controller starts hidden.
 */
package com.ralteza.presentation.mobile.features.group

data class ChannelContentUiState(
    val playerControllerVisible: Boolean = false,
)
