/*
 * Keeps the player's state as one StateFlow snapshot and changes it only by copying that snapshot
 * with new fields, so observers of state see each update as a whole new PlaybackState. Setting a
 * channel also looks up its neighbours through the next and previous channel use cases. Stream
 * errors are tracked as a first-error time plus a count. Two request flags, requestReloadStream
 * and requestUpdateTimeline, are raised here and stay set until onStreamReloadRequested or
 * onUpdateTimelineRequested lowers them. Some time-based updates only run on API 26 or higher.
 */
package com.ralteza.domain.playback

import android.os.Build
import com.ralteza.data.data.ChannelArchiveDay
import com.ralteza.data.repository.PlaybackRepository
import com.ralteza.data.state.ContentInfoUi
import com.ralteza.data.state.PlaybackState
import com.ralteza.domain.client.usecase.GetNextChannelUseCase
import com.ralteza.domain.client.usecase.GetPrevChannelUseCase
import com.ralteza.framework.extensions.nowSeconds
import java.time.LocalDateTime
import java.time.ZoneId
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@Singleton
class PlaybackRepositoryImplementation @Inject constructor(
    private val getNextChannelUseCase: GetNextChannelUseCase,
    private val getPrevChannelUseCase: GetPrevChannelUseCase,
) : PlaybackRepository {

    /**
     * This is the only writable copy of the state; the public state is a read-only view of it.
     */
    private var _state = MutableStateFlow(PlaybackState())
    override val state: StateFlow<PlaybackState> = _state.asStateFlow()

    /**
     * This is a suspend function because the neighbour lookups are suspend use cases.
     */
    override suspend fun setCurrentChannel(channel: ContentInfoUi) {
        val nextChannel: ContentInfoUi? = getNextChannelUseCase(channel)
        val prevChannel: ContentInfoUi? = getPrevChannelUseCase(channel)
        // Missing neighbours become an empty ContentInfoUi, so nextChannel and previousChannel are
        // never null.
        _state.value = _state.value.copy(
            currentChannel = channel,
            nextChannel = nextChannel ?: ContentInfoUi(),
            previousChannel = prevChannel ?: ContentInfoUi()
        )
    }

    override suspend fun setManualPlaylistUpdateOnly(manualOnly: Boolean) {
        _state.value = _state.value.copy(
            manualPlaylistUpdateOnly = manualOnly
        )
    }

    override suspend fun setOnPlayerVideoLoaded(loaded: Boolean) {
        // A successful load sets errorTimeSec back to 0, so the next incrementError starts a new
        // error window with a count of 1.
        if (loaded) {
            _state.value = _state.value.copy(
                playerVideoLoaded = loaded,
                errorTimeSec = 0L
            )
        } else {
            _state.value = _state.value.copy(
                playerVideoLoaded = loaded
            )
        }

    }

    override fun setBeginUtcSec(utcSec: Long) {
        _state.value = _state.value.copy(beginUtcSec = utcSec)
    }

    override fun incrementError() {
        // If an error window is already open, only the count rises. Otherwise, on API 26 or
        // higher, a window opens with count 1 and the current epoch second. For example, two calls
        // from a clean state give errorsCount 2 with the first call's time kept. Below API 26 a
        // first error changes nothing.
        when {
            _state.value.errorTimeSec > 0L -> {
                _state.value = _state.value.copy(
                    errorsCount = _state.value.errorsCount + 1,
                    requestReloadStream = true
                )
            }

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                _state.value = _state.value.copy(
                    errorsCount = 1,
                    requestReloadStream = true,
                    errorTimeSec = LocalDateTime.now().atZone(ZoneId.systemDefault())
                        .toEpochSecond()
                )
            }

            else -> {}
        }

    }

    /**
     * requestReloadStream is left untouched here.
     */
    override fun clearError() {
        // After this, the next incrementError opens a new window.
        _state.value = _state.value.copy(
            errorTimeSec = 0,
            errorsCount = 0
        )
    }

    override fun setFirstErrorTime(errorTimeSec: Long) {
        _state.value = _state.value.copy(
            errorTimeSec = errorTimeSec
        )
    }

    override fun onStreamReloadRequested() {
        _state.value = _state.value.copy(
            requestReloadStream = false
        )
    }

    override fun setTvProgram(tvProgram: List<ChannelArchiveDay>) {
        _state.value = _state.value.copy(
            tvProgram = tvProgram
        )
    }

    override fun updateEpisode(playingTimeSec: Long) {
        // Each day and each episode is scanned against a half-open range. An episode from 1000 to
        // 2000 matches 1999 but not 2000. If several episodes match, the last one wins. If none
        // match, the state is left as it is.
        state.value.tvProgram.forEach { data ->
            data.dayProgram.forEach { episode ->
                when {
                    playingTimeSec >= episode.beginTimeSec &&
                            playingTimeSec < episode.endTimeSec -> {
                        _state.value = _state.value.copy(
                            currentEpisode = episode,
                            requestUpdateTimeline = true
                        )
                    }
                }
            }
        }
    }

    override fun onUpdateTimelineRequested() {
        _state.value = _state.value.copy(
            requestUpdateTimeline = false
        )
    }

    override fun setLoadedEpgName(channelEpgName: String) {
        _state.value = _state.value.copy(
            loadedEpgName = channelEpgName
        )
    }

    override fun setCurrentUrl(url: String, urlUtcSec: Long) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val nowSeconds = nowSeconds()
            // currentUrlUtcSec records when the URL was set. The stream's own start time,
            // urlUtcSec, becomes lastUtcPositionSec instead.
            _state.value = _state.value.copy(
                currentUrl = url,
                currentUrlUtcSec = nowSeconds,
                lastUtcPositionSec = urlUtcSec

            )
        }
    }

    override fun setLastUtcPositionSec(lastPosition: Long) {
        // Only the position moves; currentUrl and currentUrlUtcSec keep the values from the last
        // setCurrentUrl.
        _state.value = _state.value.copy(
            lastUtcPositionSec = lastPosition
        )
    }

}
