/*
 * Immutable UI state that holds only a channel name, empty by default.
 */
package com.ralteza.data.state

data class BottomPlayerUiState(
    val channelName: String = ""
)
