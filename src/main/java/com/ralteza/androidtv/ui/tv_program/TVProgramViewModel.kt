/*
 * Loads a channel's cached program archive, turns it into per-day UI lists with focus and
 * now-playing marks, and keeps those marks in step with a shared episode selector state.
 * setChannel cancels any earlier job and collects archive emissions. Each emission either keeps
 * the user's focus, when the player already has this channel's EPG loaded, or resets the selector
 * indexes. After that collection ends, the same coroutine follows the selector state. The D-pad
 * and tab handlers read the selector state and write new indexes back to the repository, and that
 * collector turns the new indexes into focus changes. episodeSelected and requestUpdateChannel are
 * one-shot flags for the view, cleared through onEpisodeSelected and onChannelUpdated.
 */
package com.ralteza.androidtv.ui.tv_program

import android.os.Build
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralteza.androidtv.ui.tv_program.models.ChannelArchiveDayUi
import com.ralteza.androidtv.ui.tv_program.models.EpisodeInfoUi
import com.ralteza.androidtv.ui.tv_program.models.toUi
import com.ralteza.data.data.ChannelArchiveDay
import com.ralteza.data.repository.EpisodeSelectorRepository
import com.ralteza.data.repository.PlaybackRepository
import com.ralteza.data.state.ArchiveSelectorState
import com.ralteza.data.state.ContentInfoUi
import com.ralteza.domain.archives.usecase.GetCachedProgramArchiveListUseCase
import com.ralteza.framework.base.MvvmViewModel
import com.ralteza.framework.extensions.getDayOffset
import com.ralteza.framework.extensions.nowSeconds
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TVProgramViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val getCachedProgramArchiveListUseCase: GetCachedProgramArchiveListUseCase,
    private val playbackRepository: PlaybackRepository,
    private val episodeSelectorRepository: EpisodeSelectorRepository,
) : MvvmViewModel<TVProgramViewState>(savedStateHandle) {

    /**
     * Same flow as episodeSelectorRepository.state. It is read both by the setChannel collector
     * and synchronously by the D-pad handlers.
     */
    private val episodeSelectorState: StateFlow<ArchiveSelectorState> = episodeSelectorRepository.state

    /**
     * Holds the coroutine from the latest setChannel call. Cancelling it stops both the archive
     * collection and the selector collection that follows it.
     */
    private var channelJob: Job? = null

    override fun getInitialState(): TVProgramViewState {
        return TVProgramViewState()
    }

    fun setChannel(content: ContentInfoUi) {
        updateState {
            it.copy(
                loadingProgramArchive = true,
            )
        }
        // Cancelling first keeps an older channel's collectors from writing programArchive after
        // the new channel has started loading.
        channelJob?.cancel()
        channelJob = viewModelScope.launch {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                getCachedProgramArchiveListUseCase(content)
                    .collect { data ->
                        if (data.errorMessage.isNotEmpty()) {
                            // handle error
                            updateState {
                                it.copy(
                                    loadingProgramArchive = false,
                                    errorMessage = data.errorMessage,
                                )
                            }
                            return@collect
                        }
                        // An empty loadedEpgName never counts as a match, so the first load of any
                        // channel goes down the reset path below.
                        val epgSelected =
                            playbackRepository.state.value.loadedEpgName.isNotEmpty() &&
                                playbackRepository.state.value.loadedEpgName == data.channelEpgName
                        // In this path the focus comes from the selector state, while now-playing
                        // is recomputed from the player's beginUtcSec. The UI list is built from
                        // the player's tvProgram, but the day and episode indexes are computed
                        // against data.programArchive.
                        if (epgSelected) {
                            // if epg is selected in player update programArchive items and focus
                            val eventStartTimeSecs = playbackRepository.state.value.beginUtcSec
                            val dayIndex = getDayIndex(
                                eventStartTimeSecs,
                                data.programArchive
                            )
                            val currentEpisodeIndex =
                                getEpisodeIndex(eventStartTimeSecs, data.programArchive)
                            val focusedDayIndex = episodeSelectorState.value.currentDayIndex
                            val focusedEpisodeIndex =
                                episodeSelectorState.value.currentEpisodeIndex
                            val programArchive = getProgramArchiveUI(
                                playbackRepository.state.value.tvProgram,
                                focusedDayIndex,
                                focusedEpisodeIndex,
                                dayIndex,
                                currentEpisodeIndex
                            )
                            updateState {
                                it.copy(
                                    loadingProgramArchive = false,
                                    programArchive = programArchive,
                                )
                            }
                            return@collect
                        }
                        // Reset path: one entry per archive day, all 0. For example, three days
                        // give [0, 0, 0].
                        val currentEpisodeIndexes =
                            List(data.programArchive.size) { 0 }
                        episodeSelectorRepository.setEpisodeIndexes(currentEpisodeIndexes)

                        val eventStartTimeSecs = playbackRepository.state.value.beginUtcSec
                        val dayIndex = getDayIndex(
                            eventStartTimeSecs,
                            data.programArchive
                        )
                        val currentEpisodeIndex =
                            getEpisodeIndex(eventStartTimeSecs, data.programArchive)

                        // The indexes list is set before the day and episode indexes, so the
                        // selector state already has an entry for dayIndex.
                        episodeSelectorRepository.setCurrentDayIndex(dayIndex)
                        episodeSelectorRepository.setCurrentEpisodeIndex(
                            dayIndex,
                            currentEpisodeIndex
                        )
                        // Here focus and now-playing share the same day and episode, so the cursor
                        // starts on what is playing.
                        val programArchive = getProgramArchiveUI(
                            data.programArchive,
                            dayIndex,
                            currentEpisodeIndex,
                            dayIndex,
                            currentEpisodeIndex
                        )
                        // requestUpdateChannel stays true until the view calls onChannelUpdated.
                        updateState {
                            it.copy(
                                loadingProgramArchive = false,
                                programArchive = programArchive,
                                currentDayIndex = dayIndex,
                                requestUpdateChannel = true,
                            )
                        }
                        // Recording the name makes later emissions for the same channel take the
                        // epgSelected branch, which keeps the user's focus.
                        playbackRepository.setLoadedEpgName(data.channelEpgName)
                    }
            }
            // once the archive flow completes, follow the selector state
            episodeSelectorState.collect { state ->
                updateState {
                    // Every selector emission reapplies focus to whatever programArchive is in
                    // view state at that moment. currentEpisodeIndexes is indexed by
                    // currentDayIndex, so the list must hold an entry for that day.
                    it.copy(
                        programArchive = setDayEpisodeFocus(
                            state.currentDayIndex,
                            state.currentEpisodeIndexes[state.currentDayIndex],
                            this@TVProgramViewModel.state.programArchive
                        ),
                        currentDayIndex = state.currentDayIndex,
                        requestUpdateChannel = true,
                    )
                }
            }
        }
    }

    /**
     * getDayOffset turns utcSecs into a day offset relative to the current time. The method
     * returns the first day whose dayOffset matches, or null if none does.
     */
    fun getProgramDay(utcSecs: Long, programList: List<ChannelArchiveDay>): ChannelArchiveDay? {
        val targetdayOffset =
            utcSecs.getDayOffset(nowSeconds())
        for (i in programList.indices) {
            if (programList[i].dayOffset == targetdayOffset) {
                return programList[i]
            }
        }
        return null
    }

    fun onChannelUpdated() {
        updateState {
            it.copy(
                requestUpdateChannel = false,
            )
        }
    }

    /**
     * Only gaining focus changes the selected day. Losing focus is ignored.
     */
    fun onTabFocus(index: Int, hasFocus: Boolean) {
        if (hasFocus) {
            viewModelScope.launch {
                episodeSelectorRepository.setCurrentDayIndex(index)
            }
        }
    }

    /**
     * A click is treated as a focus gain on that tab.
     */
    fun onTabClick(position: Int) {
        onTabFocus(position, true)
    }

    fun onEpisodeSelected() {
        updateState { it.copy(episodeSelected = false) }
    }

    /**
     * Always returns true, so the key is consumed even at the top of the list. The index is read
     * from a snapshot taken before the launch. For example, an index of 3 becomes 2, and an index
     * of 0 is left unchanged.
     */
    fun onDpadUp(): Boolean {
        val state = episodeSelectorRepository.state.value
        val currentEpisodeIndex: Int =
            state.currentEpisodeIndexes[state.currentDayIndex]
        if (currentEpisodeIndex == 0) {
            return true
        }
        viewModelScope.launch {
            episodeSelectorRepository.setCurrentEpisodeIndex(
                state.currentDayIndex,
                currentEpisodeIndex - 1
            )
        }
        return true
    }

    /**
     * The lower bound comes from the view-state episode list of the selected day. With 5 episodes,
     * index 4 stays put and index 2 becomes 3.
     */
    fun onDpadDown(): Boolean {
        val state = episodeSelectorRepository.state.value
        val currentEpisodeIndex: Int =
            state.currentEpisodeIndexes[state.currentDayIndex]
        if (currentEpisodeIndex ==
            this@TVProgramViewModel.state.programArchive[state.currentDayIndex].episodesList.size - 1
        ) {
            return true
        }
        viewModelScope.launch {
            episodeSelectorRepository.setCurrentEpisodeIndex(
                state.currentDayIndex,
                currentEpisodeIndex + 1
            )
        }
        return true
    }

    /**
     * Disabled episodes are ignored. Otherwise the episode's time range is published together with
     * episodeSelected, which the view clears through onEpisodeSelected.
     */
    fun onDpadCenter(): Boolean {
        val state = episodeSelectorRepository.state.value
        val currentEpisodeIndex: Int =
            state.currentEpisodeIndexes[state.currentDayIndex]
        val episode =
            this@TVProgramViewModel.state.programArchive[state.currentDayIndex].episodesList[currentEpisodeIndex]
        if (episode.disabled) {
            return true
        }
        updateState {
            it.copy(
                episodeSelected = true,
                beginTimeSec = episode.beginTimeSec,
                endTimeSec = episode.endTimeSec
            )
        }
        return true
    }

    /**
     * Builds the list in two passes. The first pass marks the focused day and episode, and the
     * second marks the now-playing episode. For example, focus (1, 2) with current (0, 4) gives
     * focused=true on day 1, episode 2 and nowPlaying=true on day 0, episode 4. Below API O every
     * day becomes a default ChannelArchiveDayUi.
     */
    fun getProgramArchiveUI(
        programArchive: List<ChannelArchiveDay>,
        focusedDayIndex: Int,
        focusedEpisodeIndex: Int,
        currentDayIndex: Int,
        currentEpisodeIndex: Int
    ): List<ChannelArchiveDayUi> {
        val pgUi =
            programArchive.mapIndexed { index, dayProgram ->
                if (index == focusedDayIndex) {
                    val dayProgramUi =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            dayProgram.toUi().copy(
                                dayFocused = true,
                            )
                        } else {
                            ChannelArchiveDayUi()
                        }
                    dayProgramUi.copy(
                        episodesList = dayProgramUi.episodesList.mapIndexed { index, episode ->
                            if (index == focusedEpisodeIndex) {
                                episode.copy(focused = true)
                            } else {
                                episode
                            }
                        }
                    )
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) dayProgram.toUi()
                    else ChannelArchiveDayUi()
                }
            }
        return pgUi.mapIndexed { index, dayProgram ->
            if (index == currentDayIndex) {
                dayProgram.copy(
                    episodesList = dayProgram.episodesList.mapIndexed { index, episode ->
                        if (index == currentEpisodeIndex) {
                            episode.copy(nowPlaying = true)
                        } else {
                            episode
                        }
                    }
                )
            } else {
                dayProgram
            }
        }
    }

    // utils
    fun getEpisodeIndex(utcSecs: Long, programArchive: List<ChannelArchiveDay>): Int {
        val dayProgram = getProgramDay(utcSecs, programArchive)
        if (dayProgram == null) return 0
        for (i in dayProgram.dayProgram.indices) {
            val event = dayProgram.dayProgram[i]
            if (event.beginTimeSec <= utcSecs && event.endTimeSec > utcSecs) {
                return i
            }
        }
        return 0
    }

    /**
     * Uses the same day-offset matching as getProgramDay but returns the position in the list. It
     * falls back to 0, the first day, when no day matches.
     */
    fun getDayIndex(eventStartTimeSecs: Long, programArchive: List<ChannelArchiveDay>): Int {
        val targetdayOffset =
            eventStartTimeSecs.getDayOffset(nowSeconds())
        for (i in programArchive.indices) {
            if (programArchive[i].dayOffset == targetdayOffset) {
                return i
            }
        }
        return 0
    }

    /**
     * Every other day gets focusedEpisodeIndex -1. Because -1 matches no position, all focus marks
     * are cleared outside the focused day.
     */
    fun setDayEpisodeFocus(
        focusedDay: Int,
        focusedEpisode: Int,
        programArchive: List<ChannelArchiveDayUi>
    ) =
        programArchive.mapIndexed { index, dayProgramUi ->
            if (index == focusedDay) {
                dayProgramUi.copy(
                    focusedEpisodeIndex = focusedEpisode,
                    dayFocused = true,
                    episodesList = setEpisodeFocus(
                        focusedEpisode,
                        dayProgramUi.episodesList
                    )
                )
            } else {
                dayProgramUi.copy(
                    focusedEpisodeIndex = -1,
                    dayFocused = false,
                    episodesList = setEpisodeFocus(
                        -1,
                        dayProgramUi.episodesList
                    )
                )
            }
        }

    /**
     * Each episode gets an explicit focused value, so a mark left over from an earlier focus is
     * overwritten.
     */
    private fun setEpisodeFocus(focusedEpisode: Int, dayProgram: List<EpisodeInfoUi>) =
        dayProgram.mapIndexed { index, episode ->
            if (index == focusedEpisode) {
                episode.copy(focused = true)
            } else {
                episode.copy(focused = false)
            }
        }
}
