/*
 * Immutable archive selection snapshot, which defaults to index 0 with no episode indexes and the
 * tab unfocused.
 */
package com.ralteza.data.state

data class ArchiveSelectorState(
    val currentDayIndex: Int = 0,
    val currentEpisodeIndex: Int = 0,
    val currentEpisodeIndexes: List<Int> = emptyList(),
    val tabFocused: Boolean = false
)
