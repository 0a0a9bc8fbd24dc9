/*
 * Drives stream playback for a TV screen by keeping the current channel, its EPG guide and
 * one-shot UI request flags in view state, while mirroring channel changes into the shared
 * playback repository. Channel switches go through setCurrentChannel, which cancels the pending
 * guide load and starts one chosen by whether the channel is Xtream. The loading flag makes
 * next/previous clicks ignored until a switch finishes. The flags requestLive, requestArchive and
 * requestUiReloadStream are set true here and reset by the UI through onRequestLive,
 * onArchiveRequested and onStreamReload.
 */
package com.ralteza.androidtv.ui.playback

import android.os.Build
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralteza.data.data.EpgInfo
import com.ralteza.data.repository.PlaybackRepository
import com.ralteza.data.state.ContentInfoUi
import com.ralteza.domain.client.usecase.GetEpgSingleUseCase
import com.ralteza.domain.xtream.usecase.GetFullXtreamChannelEpgUseCase
import com.ralteza.domain.xtream.usecase.GetXtreamApiHostUseCase
import com.ralteza.domain.xtream.usecase.GetXtreamApiLoginUseCase
import com.ralteza.domain.xtream.usecase.GetXtreamApiPasswordUseCase
import com.ralteza.framework.base.MvvmViewModel
import com.ralteza.framework.error.CustomError
import com.ralteza.framework.extensions.nowSeconds
import com.ralteza.framework.util.AdTimerManager
import java.time.LocalDateTime
import java.time.ZoneId
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class PlaybackStreamViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getEpgSingleUseCase: GetEpgSingleUseCase,
    private val adTimerManager: AdTimerManager,
    private val playbackRepository: PlaybackRepository,
    private val getXtreamApiHostUseCase: GetXtreamApiHostUseCase,
    private val getXtreamApiLoginUseCase: GetXtreamApiLoginUseCase,
    private val getXtreamApiPasswordUseCase: GetXtreamApiPasswordUseCase,
    private val getFullXtreamChannelEpgUseCase: com.ralteza.domain.xtream.usecase.GetFullXtreamChannelEpgUseCase,
) : MvvmViewModel<PlaybackStreamViewState>(savedStateHandle) {

    /**
     * Launches its own coroutine so setCurrentChannel can keep the Job; a failed or null result
     * still sets an error, with an empty message when none is given.
     */
    private fun getEpg(urlEpg: String) = viewModelScope.launch {
        val result = getEpgSingleUseCase(urlEpg, 5760, 2160)
        if (result?.success == true) {
            updateState { copy(epg = result) }
        } else {
            updateState { copy(error = CustomError(result?.errorMessage ?: "")) }
        }
    }

    /**
     * Only a success changes state, and a null value keeps the current guide; failures are dropped
     * silently.
     */
    private fun getXtreamEpg(streamId: String) = viewModelScope.launch {
        // Popular la guía EPG completa del canal Xtream
        val result = getFullXtreamChannelEpgUseCase(streamId)
        if (result.isSuccess) {
            updateState { copy(epg = result.getOrNull() ?: epg) }
        }
    }

    /**
     * Job of the latest guide load started by setCurrentChannel, cancelled on each switch so a
     * slow load for the old channel cannot overwrite the new channel's guide.
     */
    private var epgJob: Job? = null

    private fun stopLoading() {
        updateState { copy(loading = false) }
    }

    private fun startLoading() {
        updateState { copy(loading = true) }
    }

    /**
     * Runs in the caller's coroutine, unlike getEpg; epgName comes from the repository while the
     * Xtream branch reads view state, so both must already hold the same channel.
     */
    private suspend fun updateEpg() {
        val epgName = playbackRepository.state.value.currentChannel.epgName

        val result = when (!state.currentChannel.isXtreamChannel()) {
            true -> getEpgSingleUseCase(epgName, 5760, 2160)
            else -> {
                val streamId = state.currentChannel.streamId.toString()

                // Obtener EPG completo del canal Xtream
                val epgResult = getFullXtreamChannelEpgUseCase(streamId)
                // A failed Xtream load becomes a default EpgInfo, which replaces the guide only if
                // its success is true.
                epgResult.getOrElse { EpgInfo() }
            }
        }

        if (result?.success == true) {
            updateState { copy(epg = result) }
        }
    }

    /**
     * Callers pass Pair(true, true) for next and Pair(true, false) for previous; the default marks
     * no change request.
     */
    private suspend fun setCurrentChannel(
        channel: ContentInfoUi,
        requestChangeChannel: Pair<Boolean, Boolean?> = Pair(false, null)
    ) {
        // The repository is updated before view state, and before the guide load starts.
        playbackRepository.setCurrentChannel(channel)

        epgJob?.cancel()
        epgJob = if (channel.isXtreamChannel()) {
            getXtreamEpg(channel.streamId.toString())
        } else {
            getEpg(channel.epgName)
        }

        updateState {
            copy(
                currentChannel = channel, requestChangeChannel = requestChangeChannel
            )
        }
    }

    // Construye URL de reproducción Xtream
    private suspend fun buildXtreamChannelPlayingUrl(data: ContentInfoUi): String? {
        // Each credential is read once from its flow; any null returns null, and
        // requestStreamPlayingUrl then plays content.playingUrl instead.
        val host = getXtreamApiHostUseCase().first() ?: return null
        val login = getXtreamApiLoginUseCase().first() ?: return null
        val password = getXtreamApiPasswordUseCase().first() ?: return null

        // With host H, login L, password P and streamId 42 this gives "H/L/P/42".
        return "$host/$login/$password/${data.streamId}"
    }

    override fun getInitialState() = PlaybackStreamViewState()

    /**
     * Ads on user action are offered only for own channels and only when the timer allows it;
     * adHasShown reports back to the timer.
     */
    val showAdOnUserAction: Boolean
        get() = if (state.currentChannel.channel.own) adTimerManager.canShowAd else false

    /**
     * Runs on the IO dispatcher and loads the guide only on API 26 and newer; this load is not
     * tracked in epgJob, so a later switch does not cancel it.
     */
    fun onCreate(channel: ContentInfoUi) = viewModelScope.launch(Dispatchers.IO) {
        startLoading()
        updateState { copy(currentChannel = channel) }
        playbackRepository.setCurrentChannel(channel)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            updateEpg()
        }

        stopLoading()
    }

    private var processingFavoritesRequest = false

    fun onClosePressed() = viewModelScope.launch {
        updateState {
            copy(
                requestFinish = true
            )
        }
    }


    /**
     * The check and startLoading run on the caller's thread before launching, so a second click
     * during a switch returns at once.
     */
    fun onNextChannelClicked() {
        if (state.loading) {
            return
        }
        startLoading()
        viewModelScope.launch(Dispatchers.IO) {
            val channel = playbackRepository.state.value.nextChannel

            setCurrentChannel(channel, Pair(true, true))

            stopLoading()
        }
    }

    fun onPreviousChannelClicked() {
        if (state.loading) {
            return
        }

        startLoading()
        viewModelScope.launch(Dispatchers.IO) {

            val channel = playbackRepository.state.value.previousChannel
            setCurrentChannel(channel, Pair(true, false))

            stopLoading()
        }
    }

    /**
     * Only the view state copy of the channel changes; the repository channel keeps its old
     * favorite value.
     */
    fun changeFavorite(isFavorite: Boolean) = viewModelScope.launch {
        if (processingFavoritesRequest) {
            return@launch
        }

        processingFavoritesRequest = true

        if (isFavorite) {
            updateState { copy(currentChannel = currentChannel.copy(favorite = true)) }
        } else {
            updateState { copy(currentChannel = currentChannel.copy(favorite = false)) }
        }
        processingFavoritesRequest = false
    }

    fun adHasShown() {
        adTimerManager.adHasShown()
    }

    /**
     * A program starting in the future asks for live playback; one that already started asks for
     * archive playback of its time range, and both then refresh the guide.
     */
    fun onTVProgramResult(beginTimeSec: Long, endTimeSec: Long) {
        var requestArchive = true

        // Compares against the current instant in epoch seconds; the zone only builds the
        // ZonedDateTime and does not shift the result.
        if (beginTimeSec > LocalDateTime.now().atZone(ZoneId.systemDefault()).toEpochSecond()) {
            viewModelScope.launch {
                updateState { copy(requestLive = true) }
                updateEpg()
            }
        } else {
            viewModelScope.launch {
                updateState { copy(requestArchive = requestArchive, selectedBeginUtcSec = beginTimeSec, selectedEndUtcSec = endTimeSec) }
                updateEpg()
            }
        }
    }

    fun onRequestLive() {
        updateState {
            copy(
                requestLive = false
            )
        }
    }

    fun onStreamReload() {
        updateState {
            copy(
                requestUiReloadStream = false
            )
        }
    }

    fun onArchiveRequested() {
        updateState {
            copy(
                requestArchive = false
            )
        }
    }

    // Expuestos: el reproductor solicita la carga del stream (UI-layer); ViewModel produce la URL final basada en datos de dominio
    fun requestStreamPlayingUrl(
        content: com.ralteza.data.state.ContentInfoUi,
        playUrl: (String) -> Unit,
    ) = viewModelScope.launch {
        if (!content.isXtreamChannel()) {
            playUrl(content.playingUrl)
        } else {
            val url = buildXtreamChannelPlayingUrl(content) ?: content.playingUrl
            playUrl(url)
        }
    }

    /**
     * Adds the seconds played since currentUrlUtcSec to the stored position; e.g. position 1000,
     * start 5000, now 5030 gives 1030. A start of 0 or less skips the update.
     */
    fun onPause() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val playbackState = playbackRepository.state.value

            val startUrl = playbackState.currentUrlUtcSec

            if (startUrl > 0) {
                val durationPlayed = nowSeconds() - startUrl

                val lastUtcPositionSec = playbackState.lastUtcPositionSec + durationPlayed
                playbackRepository.setLastUtcPositionSec(lastUtcPositionSec)
                updateState { copy(lastUtcPositionSec = lastUtcPositionSec) }
            }
        }
    }

    init {
        viewModelScope.launch {
            // Every reload request from the repository is turned into a requestUiReloadStream flag and
            // then acknowledged, so each request is handled once; the UI clears the flag through
            // onStreamReload.
            playbackRepository.state.collect { state ->
                if (state.requestReloadStream) {
                    updateState { copy(requestUiReloadStream = true) }
                    playbackRepository.onStreamReloadRequested()
                }
            }
        }
    }
}
