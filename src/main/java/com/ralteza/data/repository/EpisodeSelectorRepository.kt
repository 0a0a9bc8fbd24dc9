/*
 * Contract exposing archive-selector state as a StateFlow, with suspend setters for the chosen
 * day, per-day episode index and episode index list.
 */
package com.ralteza.data.repository

import com.ralteza.data.state.ArchiveSelectorState

import kotlinx.coroutines.flow.StateFlow

interface EpisodeSelectorRepository {
    val state: StateFlow<ArchiveSelectorState>
    suspend fun setCurrentDayIndex(dayIndex: Int)
    suspend fun setCurrentEpisodeIndex(dayIndex: Int, episodeIndex: Int)
    suspend fun setEpisodeIndexes(episodeIndexes: List<Int>)
}
