/*
 * Holds the state for one day's episode list. setup records the day position and then follows the
 * shared episode selector, rebuilding the day with the selected episode flagged on each emission.
 * requestUpdateEpisodesAdapter is raised with every rebuild and lowered by
 * onEpisodesAdapterUpdated, so the view refreshes its adapter once per change.
 */
package com.ralteza.androidtv.ui.tv_program

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralteza.androidtv.ui.tv_program.models.ChannelArchiveDayUi
import com.ralteza.data.repository.EpisodeSelectorRepository
import com.ralteza.framework.base.MvvmViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class TVDayProgramViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val episodeSelectorRepository: EpisodeSelectorRepository,
) : MvvmViewModel<TVDayProgramState>(savedStateHandle) {

    override fun getInitialState(): TVDayProgramState {
        return TVDayProgramState()
    }

    fun setup(dayPosition: Int, channelArchiveDay: ChannelArchiveDayUi) {
        updateState { copy(dayPosition = dayPosition) }
        // Each emission starts from the channelArchiveDay given to setup, not from stored state,
        // so only the latest index decides which episode is flagged. The entry for dayPosition
        // must be an Int or the cast throws inside the collector.
        viewModelScope.launch {
            episodeSelectorRepository.state.collect { episodeSelectorState ->
                val episodeIndex = episodeSelectorState.currentEpisodeIndexes[dayPosition] as Int
                updateState {
                    copy(
                        channelArchiveDay = selectEpisode(episodeIndex, channelArchiveDay),
                        requestUpdateEpisodesAdapter = true,
                    )
                }
            }
        }
    }

    private fun selectEpisode(
        selectIndex: Int, channelArchiveDay: ChannelArchiveDayUi
    ): ChannelArchiveDayUi {
        // At most one episode is flagged focused. An out-of-range index is still stored, but no
        // episode gets flagged.
        return channelArchiveDay.copy(
            focusedEpisodeIndex = selectIndex,
            episodesList = channelArchiveDay.episodesList.mapIndexed { index, episodeInfoUi ->
                episodeInfoUi.copy(focused = index == selectIndex)
            },
        )
    }

    fun onFinish() {
        updateState { copy(episodeSelected = false) }
    }

    fun onEpisodesAdapterUpdated() {
        updateState { copy(requestUpdateEpisodesAdapter = false) }
    }

    fun layoutReady() {

    }

    fun onClick(index: Int) {

    }
}
