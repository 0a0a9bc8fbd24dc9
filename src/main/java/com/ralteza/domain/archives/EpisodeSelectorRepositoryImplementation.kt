package com.ralteza.domain.archives

import com.ralteza.data.repository.EpisodeSelectorRepository
import com.ralteza.data.state.ArchiveSelectorState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class EpisodeSelectorRepositoryImplementation @Inject constructor() : EpisodeSelectorRepository {
    private var _state = MutableStateFlow(ArchiveSelectorState())
    override val state: StateFlow<ArchiveSelectorState> = _state.asStateFlow()

    override suspend fun setCurrentDayIndex(dayIndex: Int) {
        // Only the selected day changes. currentEpisodeIndex and the per-day list keep their values.
        _state.value = _state.value.copy(currentDayIndex = dayIndex)
    }

    /**
     * Sets the current episode and records it for dayIndex in currentEpisodeIndexes. mapIndexed
     * keeps the list size, so a dayIndex outside the list updates only currentEpisodeIndex.
     */
    override suspend fun setCurrentEpisodeIndex(dayIndex: Int, episodeIndex: Int) {
        _state.value = _state.value.copy(
            currentEpisodeIndex = episodeIndex,
            currentEpisodeIndexes = _state.value.currentEpisodeIndexes.mapIndexed { index, i ->
                if (index == dayIndex)
                    episodeIndex
                else
                    i
            }
        )
    }

    override suspend fun setEpisodeIndexes(episodeIndexes: List<Int>) {
        _state.value = _state.value.copy(currentEpisodeIndexes = episodeIndexes)
    }
}
