/*
 * Drives a live and archive TV stream player by turning wall-clock time and episode begin and end
 * seconds into time bar position, duration and clock labels, and by turning remote-control and
 * player callbacks into request flags in the view state. The view acts on a request flag and then
 * calls the matching on… method, which clears it, for example requestStreamWithUtcSec and
 * onStreamWithUtcArgStarted. State flows both ways with PlaybackRepository: its state is collected
 * to end buffering and reload episode times, and URLs, episode times, errors and programs are
 * pushed back to it. Position comes from the clock, not from the player.
 */
package com.ralteza.androidtv.ui.player

import android.os.Build
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralteza.data.data.ChannelArchiveDay
import com.ralteza.data.repository.PlaybackRepository
import com.ralteza.data.state.ContentInfoUi
import com.ralteza.domain.xtream.usecase.GetXtreamApiHostUseCase
import com.ralteza.domain.xtream.usecase.GetXtreamApiLoginUseCase
import com.ralteza.domain.xtream.usecase.GetXtreamApiPasswordUseCase
import com.ralteza.framework.base.MvvmViewModel
import com.ralteza.framework.extensions.epoch2Label24
import com.ralteza.framework.extensions.nowSeconds
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class StreamPlayerViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val playbackRepository: PlaybackRepository,
    private val getXtreamApiHostUseCase: GetXtreamApiHostUseCase,
    private val getXtreamApiLoginUseCase: GetXtreamApiLoginUseCase,
    private val getXtreamApiPasswordUseCase: GetXtreamApiPasswordUseCase,
) : MvvmViewModel<StreamPlayerViewState>(savedStateHandle) {

    /**
     * Set by onScrubberStop so that the next updateCurrentTimerLabelMs call drops one label update
     * and resets the flag.
     */
    private var skipOnceProgressUpdateTimer: Boolean = false
    /**
     * Last time bar position in ms; compared with 0 and with lastControllerDurationMs to decide
     * whether previous or next episode requests are raised.
     */
    private var lastControllerPositionMs: Long = 0

    init {
        // Starting at -1 keeps the previous-episode check, which needs exactly 0, from passing
        // before the view reports a position.
        lastControllerPositionMs = -1
        viewModelScope.launch {
            playbackRepository.state.collect {
                if (it.playerVideoLoaded) {
                    updateState {
                        copy(buffering = false)
                    }
                }
                // The request is acknowledged in the repository before the current episode's times
                // are applied; below API 26 the times are not applied.
                if (it.requestUpdateTimeline) {
                    playbackRepository.onUpdateTimelineRequested()
                    with(it.currentEpisode) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            setCurrentEpisodeTime(beginTimeSec, endTimeSec)
                        }
                    }
                }
            }
        }
    }

    /**
     * Last time bar duration in ms reported by the view, the threshold for requesting the next
     * episode.
     */
    private var lastControllerDurationMs: Long = 0
    /**
     * True once a position is reported while playing, false after onScrubberStop; while true,
     * onProcessUpdateListener skips its clock-driven update.
     */
    private var scrubberCaptured: Boolean = false

    /**
     * Playback starts in live mode.
     */
    override fun getInitialState() = StreamPlayerViewState(live = true)

    fun onClickLiveButton() {
        updateState {
            copy(
                requestLiveStreaming = true
            )
        }
    }

    fun onStartLiveStreaming() {
        updateState { copy(live = true, requestLiveStreaming = false) }
    }

    /**
     * Jumps 75000 seconds past the episode begin, e.g. begin 1000000 gives 1075000; if that is
     * still in the future it switches to live, otherwise it plays archive from there and records
     * now as startArchiveUtcSec so that onProcessUpdateListener can advance from it.
     */
    fun onDiscontinuityReasonSeek() {
        val nextStartUtcSec = uiState.value.beginUtcSec + 75000 // seconds
        // Local time with the current zone offset gives UTC epoch seconds.
        val currentTimeStampUtc = LocalDateTime.now().toEpochSecond(ZonedDateTime.now().offset)
        if (nextStartUtcSec > currentTimeStampUtc) {
            updateState { copy(requestLiveStreaming = true) }
        } else {
            val currentTimeStamp = LocalDateTime.now()
                .atZone(ZoneId.systemDefault()).toEpochSecond()
            updateState {
                copy(
                    live = false,
                    startArchiveUrlUtcSec = nextStartUtcSec,
                    startArchiveUtcSec = currentTimeStamp,
                    requestStreamWithUtcSec = nextStartUtcSec,
                )
            }
        }
    }

    /**
     * Clearing the request stops the view from starting the same archive stream again.
     */
    fun onStreamWithUtcArgStarted() {
        updateState {
            copy(requestStreamWithUtcSec = 0L)
        }
    }

    /**
     * @param beginUtcSec - seconds
     * @param endUtcSec - seconds
     */
    fun setCurrentEpisodeTime(beginUtcSec: Long, endUtcSec: Long) {
        playbackRepository.setBeginUtcSec(beginUtcSec)
        val beginTime = beginUtcSec.epoch2Label24()
        val endTime = endUtcSec.epoch2Label24()
        updateState {
            // Duration is the plain difference, e.g. begin 3600 and end 7200 give 3600 seconds.
            copy(
                durationSec = endUtcSec - beginUtcSec,
                beginTimeLabel = beginTime,
                endTimeLabel = endTime,
                beginUtcSec = beginUtcSec,
                endUtcSec = endUtcSec
            )
        }
    }

    /**
     * @param beginTimeSec archive begin time, seconds
     * @param endTimeSec archive end time, seconds
     */
    fun onSetArchiveTimelineSec(
        beginTimeSec: Long,
        endTimeSec: Long,
        endOfEpisode: Boolean
    ) {
        val nowUtc = LocalDateTime.now().atZone(ZoneId.systemDefault()).toEpochSecond()
        // With endOfEpisode set and a 3600 second episode, playback starts at 3510 seconds,
        // ERROR_RECOVERY_TIME before the end; otherwise it starts at the episode begin.
        val nextPlayingPos = if (endOfEpisode) (endTimeSec - beginTimeSec) - ERROR_RECOVERY_TIME else 0L
        updateState {
            copy(
                live = false,
                requestTimeBarPositionMs = nextPlayingPos * 1000,
                beginUtcSec = beginTimeSec,
                endUtcSec = endTimeSec,
                startArchiveUrlUtcSec = beginTimeSec + nextPlayingPos,
                startArchiveUtcSec = nowUtc,
                requestStreamWithUtcSec = beginTimeSec + nextPlayingPos,
            )
        }
    }

    /* -- LOGIC -- */

    fun onControllerPositionUpdated(positionMs: Long) {
        // Positions are ignored unless playing and not buffering.
        if (state.playing) {
            if (state.buffering) return
            lastControllerPositionMs = positionMs
            scrubberCaptured = true
            val nowTime = LocalDateTime.now()
                .toEpochSecond(ZonedDateTime.now().offset) * 1000
            val beginTimeMs = uiState.value.beginUtcSec * 1000
            // newPos is the elapsed ms from episode begin to now; a position beyond it is ahead of
            // the live edge, so live streaming is requested instead.
            val newPos = nowTime - beginTimeMs
            if (positionMs > newPos) {
                updateState { copy(requestLiveStreaming = true) }
            } else {
                updateCurrentTimerLabelMs(positionMs)
            }
        }
    }

    fun onScrubberStop() {
        scrubberCaptured = false
        skipOnceProgressUpdateTimer = true
    }

    /**
     * Turns a position into an absolute clock label, e.g. 125000 ms after a begin of 3600 seconds
     * gives 3725 seconds, formatted as hours, minutes and seconds.
     */
    private fun updateCurrentTimerLabelMs(positionMs: Long) {
        if (!state.playing) return
        if (skipOnceProgressUpdateTimer) {
            skipOnceProgressUpdateTimer = false
            return
        }
        val time = (positionMs / 1000) + state.beginUtcSec
        val currentPlayingTime = time.epoch2Label24("%02d:%02d:%02d")
        updateState {
            copy(
                requestCurrentTimeLabel = currentPlayingTime
            )
        }
    }

    /**
     * Cleared so the view applies each label once.
     */
    fun onCurrentTimerLabelUpdated() {
        updateState { copy(requestCurrentTimeLabel = "") }
    }

    /**
     * Keeps the duration for the next-episode check and clears the pending duration request.
     */
    fun onTabBarDurationUpdatedMs(timeBarDurationMs: Long) {
        lastControllerDurationMs = timeBarDurationMs
        updateState { copy(requestTimeBarDurationMs = 0L) }
    }

    /**
     * Keeps the position for the episode checks and clears the pending position request.
     */
    fun onTimeBarPositionUpdatedMs(timeBarPositionMs: Long) {
        lastControllerPositionMs = timeBarPositionMs
        updateState { copy(requestTimeBarPositionMs = 0L) }
    }

    /**
     * Periodic tick; a focused progress bar still requests timeline focus even while the scrubber
     * is captured.
     */
    fun onProcessUpdateListener() {
        if (state.progressBarFocus) {
            updateState { copy(requestTimelineFocus = true) }
        }
        if (scrubberCaptured) return
        viewModelScope.launch {
            if (!state.playing) return@launch
            if (state.buffering) return@launch

            val nowUtcSec = LocalDateTime.now().atZone(ZoneId.systemDefault()).toEpochSecond()
            // Live counts from episode begin to now; archive adds wall time elapsed since
            // startArchiveUtcSec to startArchiveUrlUtcSec, e.g. 5000 plus 30 seconds minus a begin
            // of 4000 gives 1030.
            val current = if (state.live) {
                nowUtcSec - state.beginUtcSec
            } else {
                state.startArchiveUrlUtcSec + (nowUtcSec - state.startArchiveUtcSec) - state.beginUtcSec
            }

            // Past the episode end the time bar is left unchanged, but the repository is still
            // updated.
            if (current < state.durationSec) {
                updateCurrentTimerLabelMs(current * 1000)
                updateState {
                    copy(
                        requestTimeBarPositionMs = 1000 * current,
                        requestTimeBarDurationMs = 1000 * state.durationSec
                    )
                }
            }

            // The repository receives the absolute UTC second being played.
            playbackRepository.updateEpisode(state.beginUtcSec + current)
        }
    }


    /* -- URL -- */

    fun setCurrentUrl(url: String, urlUtcSec: Long) {
        playbackRepository.setCurrentUrl(url, urlUtcSec)
        updateState {
            copy(currentUrl = url)
        }
    }

    /* -- REMOTE CONTROL -- */

    fun onDpadLeftProgressBar() {
        // A previous episode is requested only when the time bar sits exactly at 0.
        if (lastControllerPositionMs == 0L) {
            updateState { copy(requestPreviousEpisode = true) }
        }
    }

    fun onPreviousEpisode() {
        if (lastControllerPositionMs == 0L) {
            updateState { copy(requestPreviousEpisode = false) }
        }
    }

    fun onDpadRightProgressBar() {
        // The next episode is requested only at or past the last reported duration.
        if (lastControllerPositionMs >= lastControllerDurationMs) {
            updateState { copy(requestNextEpisode = true) }
        }
    }

    fun onNextEpisode() {
        if (lastControllerPositionMs >= lastControllerDurationMs) {
            updateState { copy(requestNextEpisode = false) }
        }
    }

    /**
     * Besides the view state, the repository is told that video loaded, which its collector above
     * also uses to end buffering.
     */
    fun onPlayerReady() {
        updateState {
            copy(
                buffering = false,
                playing = true,
            )
        }
        viewModelScope.launch {
            playbackRepository.setOnPlayerVideoLoaded(true)
        }
    }

    fun onPlayingError(message: String?, errorCode: Int) {
        updateState {
            copy(
                buffering = true,
                playing = false,
            )
        }
        // Error code 4003 shows the codec message at once and skips error counting.
        if (errorCode == 4003) {
            updateState {
                copy(
                    showError = true,
                    errorMessage = "Sorry, but your device doesn't support video codec of this stream.",
                )
            }
            return
        }
        // The snapshot is taken before launching so the checks below use the error time and count
        // from before this failure.
        val existsState = playbackRepository.state.value
        viewModelScope.launch {
            playbackRepository.setOnPlayerVideoLoaded(false)
            playbackRepository.incrementError()
            // The first error only records its time; later errors show a message only once more
            // than ERROR_RECOVERY_TIME has passed since then, so earlier failures are counted
            // silently.
            if (existsState.errorTimeSec == 0L) {
                playbackRepository.setFirstErrorTime(nowSeconds())
            } else if (existsState.errorTimeSec + ERROR_RECOVERY_TIME < nowSeconds()) {
                updateState {
                    copy(
                        showError = true,
                        errorMessage = message ?: "",
                        errorCode = errorCode,
                        errorsCount = existsState.errorsCount
                    )
                }
            }
        }
    }

    /**
     * Resets the repository error count and time along with the visible error.
     */
    fun onShowError() {
        playbackRepository.clearError()
        updateState {
            copy(
                showError = false,
                errorMessage = "",
                errorCode = 0,
                buffering = false,
            )
        }
    }

    fun setTvProgram(tvProgram: List<ChannelArchiveDay>) {
        playbackRepository.setTvProgram(tvProgram)
    }

    fun onDpadLeftLiveButton() {
        updateState {
            copy(requestTimelineFocus = true)
        }
    }

    fun onDpadRightFavoritesButton() {
        updateState {
            copy(requestTimelineFocus = true)
        }
    }

    fun onTimelineFocusRequested() {
        updateState {
            copy(
                requestTimelineFocus = false,
            )
        }
    }

    /**
     * Buffering also requests timeline focus and marks playback stopped, which pauses position and
     * label updates.
     */
    fun onPlayerBuffering() {
        updateState {
            copy(
                requestTimelineFocus = true,
                buffering = true,
                playing = false,
            )
        }
    }

    fun onDpadDownProgressBar() {
        updateState {
            copy(
                progressBarFocus = false,
            )
        }
    }

    /**
     * Once focused, a focus loss keeps progressBarFocus true; only onDpadDownProgressBar clears
     * it.
     */
    fun onFocusProgressBar(hasFocus: Boolean) {
        updateState {
            if (hasFocus) {
                copy(
                    progressBarFocus = true,
                )
            } else if (state.progressBarFocus) {
                copy(
                    progressBarFocus = true,
                )
            } else {
                copy(
                    progressBarFocus = false,
                )
            }
        }
    }

    /**
     * Returns the launched Job; playUrl runs inside viewModelScope.
     */
    fun requestStreamPlayingUrl(content: ContentInfoUi, playUrl: (String)->Unit) = viewModelScope.launch {
        if (!content.isXtreamChannel()) {
            playUrl(content.playingUrl)
        } else {
            // Xtream channels get their URL rebuilt from the stored credentials,
            // falling back to the content's own URL when any of them is missing
            playUrl(
                buildXtreamChannelPlayingUrl(content) ?: content.playingUrl
            )
        }
    }

    /**
     * Reads the first emitted host, login and password; if any is null the result is null.
     */
    private suspend fun buildXtreamChannelPlayingUrl(data: ContentInfoUi): String? {
        val host = getXtreamApiHostUseCase().first() ?: return null
        val login = getXtreamApiLoginUseCase().first() ?: return null
        val password = getXtreamApiPasswordUseCase().first() ?: return null

        // Built as host, login, password and streamId joined by slashes.
        return "$host/$login/$password/${data.streamId}"
    }

    companion object {
        /**
         * Serves both as the archive start offset before an episode end and as the error reporting
         * window.
         */
        const val ERROR_RECOVERY_TIME = 90L //seconds
    }
}
