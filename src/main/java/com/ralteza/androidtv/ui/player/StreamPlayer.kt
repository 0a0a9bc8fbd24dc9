/*
 * Plays live and catch-up HLS streams through an ExoPlayer shown in this view, and keeps the
 * on-screen controls in step with a StreamPlayerViewModel and an electronic program guide. A
 * caller sets epg, title and logo and calls setHlsMediaSource; that call records the URL in the
 * view model and builds the player on demand through checkInitializedPlayer and preparePlayer.
 * Player listeners, controller callbacks and D-pad handlers report events to the view model. The
 * view model's uiState is collected into handleState, which applies one-shot requests and
 * acknowledges each one back. The view must be attached to a tree with a ViewModelStoreOwner
 * before any member touches viewModel.
 */
package com.ralteza.androidtv.ui.player

import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.annotation.OptIn
import androidx.annotation.RequiresApi
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.PlayerControlView
import androidx.media3.ui.PlayerView
import com.ralteza.androidtv.ui.components.error.ErrorActivity
import com.ralteza.data.data.EpgInfo
import com.ralteza.data.data.EpgInfoRecord
import com.ralteza.framework.extensions.epoch2Label24
import com.ralteza.framework.extensions.millisToString
import com.ralteza.framework.extensions.nowSeconds
import com.ralteza.framework.tools.Logger
import com.ralteza_android_tv.pro.R
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * This view is handed to StreamPlayerController as its second argument, and the input-handler
 * overrides below only forward each event to the view model.
 */
@AndroidEntryPoint
class StreamPlayer(context: Context, attrs: AttributeSet) :
    Hilt_StreamPlayer(context, attrs),
    StreamPlayerInputHandler {

    @Inject
    lateinit var defaultDataSourceFactory: DefaultDataSource.Factory

    /**
     * Invoked just before ErrorActivity is started when a state carries showError.
     */
    var closePlayerFragmentCallback: (() -> Unit)? = null
    /**
     * The setter pushes the converted program to the view model and then refreshes the current and
     * next program views from the new guide.
     */
    var epg: EpgInfo = EpgInfo()
        set(value) {
            field = value
            viewModel.setTvProgram(epg.toTvProgram())
            checkCurrentProgram()
        }
    /**
     * Only the value 3 changes how catch-up URLs are built in setHlsMediaSource; every other value
     * uses utc query parameters.
     */
    var historyType: Int = 1

    /**
     * No byte target is set and time thresholds take priority over size, so buffering is bounded
     * by buffered duration rather than memory size.
     */
    private val loadControl: DefaultLoadControl =
        DefaultLoadControl.Builder()
            .setTargetBufferBytes(C.LENGTH_UNSET)
            .setPrioritizeTimeOverSizeThresholds(true)
            .build()

    private var exoPlayer: ExoPlayer? = null
    /**
     * Created once and passed to every player that preparePlayer builds.
     */
    private var trackSelector: DefaultTrackSelector = DefaultTrackSelector(context)

    /**
     * Stays null until initializePlayerControls finds the exo_controller view, so every
     * controller?. call made earlier does nothing, including listener setters.
     */
    private var controller: StreamPlayerController? = null

    /**
     * Resolved on first use; checkNotNull throws IllegalStateException if the view has no
     * ViewModelStoreOwner in its tree at that moment.
     */
    private val viewModel: StreamPlayerViewModel by lazy {
        val owner: ViewModelStoreOwner = checkNotNull(this@StreamPlayer.findViewTreeViewModelStoreOwner())
        ViewModelProvider(owner)[StreamPlayerViewModel::class.java]
    }

    private var bufferingLabel: TextView? = null
    private var stateCollector: Job? = null

    /**
     * Forwarded to the controller only if it already exists.
     */
    var title: String = ""
        set(value) {
            field = value
            controller?.setTitle(value)
        }
    var logo: String = ""
        set(value) {
            field = value
            controller?.setLogo(value)
        }
    /**
     * Kept apart from the controller buttons so the CHANNEL_UP and CHANNEL_DOWN key handlers can
     * call them too.
     */
    private var onNextChannel: (() -> Unit)? = null
    private var onPreviousChannel: (() -> Unit)? = null

    val isControllerVisible: Boolean
        get() = isControllerFullyVisible()

    fun setProgramClickListener(listener: OnClickListener) {
        controller?.setOnOpenTvProgramClickListener(listener)
    }

    fun setFavoriteClickListener(listener: OnClickListener) {
        controller?.setOnFavoriteClickListener(listener)
    }

    /**
     * Stores the listener for the channel-up key and also wires it to the controller's next
     * button.
     */
    fun setOnNextChannelClickListener(listener: () -> Unit) {
        onNextChannel = listener
        controller?.setOnNextClickListener {
            listener.invoke()
        }
    }

    fun setOnPreviousChannelClickListener(listener: () -> Unit) {
        onPreviousChannel = listener
        controller?.setOnPreviousClickListener {
            listener.invoke()
        }
    }

    fun setFavorite(isFavorite: Boolean) {
        controller?.setFavorite(isFavorite)
    }

    /**
     * Init ExoPlayer
     */
    @OptIn(UnstableApi::class)
    fun preparePlayer(release: Boolean = false) {
        // With release true, the reference is dropped so the block below builds a fresh player;
        // checkInitializedPlayer passes true only when the reference is already null.
        if (release) exoPlayer = null
        if (exoPlayer == null) {
            exoPlayer = ExoPlayer.Builder(context)
                .setTrackSelector(trackSelector)
                .setLoadControl(loadControl)
                .build()
                .also { player ->
                    player.playWhenReady = true
                }

            // The player is attached before initializePlayerControls, which then looks up the
            // exo_controller view.
            this.controllerAutoShow = true
            this.useController = true
            this.player = exoPlayer

            initializePlayerControls()
            requestFocus()
            showController()

            setUpdateSourceListener()
            // Progress updates are only wired from API 26 (O) up, matching the other time handling
            // that needs java.time.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                setProgressUpdateListener()
            }
            setErrorListeners()
            // The label is created once and survives player rebuilds.
            if (bufferingLabel == null) addBufferingLabel()

            // Without a lifecycle owner, uiState is never collected and handleState never runs.
            // A rebuilt player replaces the collector of the one before.
            stateCollector?.cancel()
            stateCollector = findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                viewModel.uiState.collect { state ->
                    handleState(state)
                }
            }
        }
    }

    fun requestNextButtonFocus() {
        controller?.setNextButtonFocus()
    }
    fun requestPrevButtonFocus() {
        controller?.setPrevButtonFocus()
    }

    /**
     * Adds a hidden text label whose padding is given in raw pixels, 72 left and 36 top;
     * handleState toggles its visibility.
     */
    private fun addBufferingLabel() {
        bufferingLabel = TextView(context).apply {
            visibility = View.GONE
        }
        bufferingLabel?.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(com.ralteza.framework.R.dimen.tv__player__buffering_title_size))
        bufferingLabel?.text = resources.getString(com.ralteza.framework.R.string.buffering_title_label)
        bufferingLabel?.setPadding(72, 36, 0, 0)
        addView(bufferingLabel)
    }

    /**
     * Each one-shot flag is acknowledged by a view-model call right after it is acted on, so the
     * next emitted state no longer carries it. Stream requests run first, then the timer, time
     * bar, episodes, error and focus. The live flag, time labels and buffering label are applied
     * on every state.
     */
    internal fun handleState(state: StreamPlayerViewState) {

        if (state.requestLiveStreaming) {
            setHlsMediaSource(state.currentUrl)
            viewModel.onStartLiveStreaming()
        }

        // Below API 26 the catch-up request is acknowledged without any playback change.
        if (state.requestStreamWithUtcSec > 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                setHlsMediaSource(state.currentUrl, state.requestStreamWithUtcSec)
            }
            viewModel.onStreamWithUtcArgStarted()
        }

        // While playback is paused or buffering, a pending timer label waits; the later requests,
        // time labels and buffering label are still applied for this state.
        if (state.requestCurrentTimeLabel.isNotEmpty() && state.playing && !state.buffering) {
            controller?.updateCurrentTimer(state.requestCurrentTimeLabel)
            viewModel.onCurrentTimerLabelUpdated()
        }

        // Only positive values are applied, so a zero duration or position leaves the time bar
        // unchanged.
        if (state.requestTimeBarDurationMs > 0) {
            controller?.setProgressDuration(state.requestTimeBarDurationMs)
            viewModel.onTabBarDurationUpdatedMs(state.requestTimeBarDurationMs)
        }

        if (state.requestTimeBarPositionMs > 0) {
            controller?.setProgressPosition(state.requestTimeBarPositionMs)
            viewModel.onTimeBarPositionUpdatedMs(state.requestTimeBarPositionMs)
        }

        // The episode step goes through setArchiveTimeline, which updates the view model again and
        // refreshes program views.
        if (state.requestNextEpisode) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startNextEpisode()
            }
            viewModel.onNextEpisode()
        }

        if (state.requestPreviousEpisode) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startPreviousEpisode()
            }
            viewModel.onPreviousEpisode()
        }

        // The player fragment is closed and the error acknowledged before the error screen opens,
        // so the error is not shown twice.
        if (state.showError) {
            closePlayerFragmentCallback?.invoke()
            viewModel.onShowError()
            ErrorActivity.start(
                context,
                com.ralteza.framework.R.string.player__error__title,
                com.ralteza.framework.R.string.player__error__message
            )
        }

        if (state.requestTimelineFocus) {
            controller?.setProgressBarFocus()
            viewModel.onTimelineFocusRequested()
        }

        controller?.setLive(state.live)
        controller?.setTimeLabels(state.beginTimeLabel, state.endTimeLabel)

        if (state.buffering) {
            bufferingLabel?.visibility = VISIBLE
        } else {
            bufferingLabel?.visibility = GONE
        }
    }

    /**
     * Forwards playback errors with message and code, and reports position jumps only when their
     * reason is a seek, not an automatic transition.
     */
    private fun setErrorListeners() {
        exoPlayer?.addListener(object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                viewModel.onPlayingError(error.message, error.errorCode)
            }

            override fun onPositionDiscontinuity(
                oldPosition: Player.PositionInfo,
                newPosition: Player.PositionInfo,
                reason: Int
            ) {
                super.onPositionDiscontinuity(oldPosition, newPosition, reason)
                if (reason == Player.DISCONTINUITY_REASON_SEEK) {
                    viewModel.onDiscontinuityReasonSeek()
                }
            }
        })
    }

    /**
     * Any playback state other than READY, such as IDLE, BUFFERING or ENDED, is reported as
     * buffering. A false isPlaying is reported the same way, so a pause also reaches the view
     * model as buffering.
     */
    private fun setUpdateSourceListener() {
        exoPlayer?.addListener(object : Player.Listener {

            override fun onTimelineChanged(timeline: Timeline, reason: Int) {
                // A timeline change, such as a live window moving, triggers a recheck of which
                // guide record is current.
                Logger.d("timeline changed | periodCount ${timeline.periodCount} | reason $reason")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    checkCurrentProgram()
                }
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                if (playbackState == Player.STATE_READY) {
                    viewModel.onPlayerReady()
                } else {
                    viewModel.onPlayerBuffering()
                }
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                super.onIsPlayingChanged(isPlaying)
                if (isPlaying) {
                    viewModel.onPlayerReady()
                } else {
                    viewModel.onPlayerBuffering()
                }
            }
        })
    }

    /**
     * Each controller progress tick becomes a view-model call; the position arguments are ignored.
     */
    private fun setProgressUpdateListener() {
        controller?.setProgressUpdateListener { _, _ ->
            viewModel.onProcessUpdateListener()
        }
    }

    /**
     * url - url for stream or catchup
     * urlUtcSec - unix time for catchup. urlUtcSec = 0 when stream
     */
    fun setHlsMediaSource(url: String, urlUtcSec: Long = 0L) {
        // The URL is recorded before the player exists, so the view model holds it even if the
        // player is rebuilt here.
        viewModel.setCurrentUrl(url, urlUtcSec)
        checkInitializedPlayer()

        val streamUrl: Uri = if ((urlUtcSec > 0) && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)) {
            val zoneId: ZoneId = ZoneId.systemDefault()
            val now = LocalDateTime.now().atZone(zoneId).toEpochSecond()
            if (now < urlUtcSec) {
                Logger.d("open live video url: $url")
                Uri.parse(url)
            } else if (historyType == 3) {
                val archiveUrl = url.replace("stream", "archive-$urlUtcSec-3600")
                val label: String = urlUtcSec.epoch2Label24(format = "%02d:%02d:%02d")
                Logger.d("open video h:3 url: $archiveUrl $label")
                Uri.parse(archiveUrl)
            } else {
                // A '?' after index 0 means a query already exists, so "x.m3u8?t=1" gets "&utc=…";
                // without one, "?" starts the query.
                val pos = url.indexOf('?', startIndex = 0, ignoreCase = false)
                val op = if (pos > 0) "&" else "?"
                // Current epoch seconds, sent as lutc; the labels in these branches only feed the
                // log lines.
                val now2 = LocalDateTime.now().toEpochSecond(ZonedDateTime.now().offset)
                val label: String = urlUtcSec.epoch2Label24(format = "%02d:%02d:%02d")
                val fullUrl = url + op + "utc=$urlUtcSec&lutc=$now2"
                Logger.d("open video url: $fullUrl, $label")
                Uri.parse(fullUrl)
            }
        } else {
            Logger.d("open live video url: $url")
            Uri.parse(url)
        }

        // setMediaItem replaces whatever was playing; because playWhenReady was set at build time,
        // playback starts once prepared.
        exoPlayer?.setMediaItem(MediaItem.fromUri(streamUrl))
        exoPlayer?.prepare()
        exoPlayer?.play()
    }

    /**
     * After this, the next setHlsMediaSource rebuilds a player through checkInitializedPlayer.
     */
    fun releasePlayer() {
        exoPlayer?.release()
        exoPlayer = null
    }

    /**
     * endOfEpisode is true only when stepping back to a previous episode.
     */
    fun setArchiveTimeline(beginTimeSec: Long, endTimeSec: Long, endOfEpisode: Boolean = false) {
        viewModel.onSetArchiveTimelineSec(beginTimeSec, endTimeSec, endOfEpisode)
        checkCurrentProgram()
    }

    override fun onDpadLeftProgressBar() {
        viewModel.onDpadLeftProgressBar()
    }

    override fun onDpadRightProgressBar() {
        viewModel.onDpadRightProgressBar()
    }

    override fun onDpadDownProgressBar() {
        viewModel.onDpadDownProgressBar()
    }

    override fun onDpadLeftLiveButton() {
        viewModel.onDpadLeftLiveButton()
    }

    override fun onDpadRightFavoritesButton() {
        viewModel.onDpadRightFavoritesButton()
    }

    override fun onClickLiveButton() {
        viewModel.onClickLiveButton()
    }

    override fun onStopScrubber() {
        viewModel.onScrubberStop()
    }

    override fun onFocusProgressBar(hasFocus: Boolean) {
        viewModel.onFocusProgressBar(hasFocus)
    }

    /**
     * Both key handlers act on ACTION_UP only and consume the channel-up and channel-down keys;
     * key-down events and all other keys return false. The unhandled-key listener needs API 28
     * (P); the view's own key listener is set only when the controller view exists.
     */
    @OptIn(UnstableApi::class)
    private fun initializePlayerControls() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            addOnUnhandledKeyEventListener { _, event ->
                if (event.action == KeyEvent.ACTION_UP) {
                    when (event.keyCode) {
                        KeyEvent.KEYCODE_CHANNEL_UP -> {
                            onNextChannel?.invoke()
                            return@addOnUnhandledKeyEventListener true
                        }

                        KeyEvent.KEYCODE_CHANNEL_DOWN -> {
                            onPreviousChannel?.invoke()
                            return@addOnUnhandledKeyEventListener true
                        }

                        else -> return@addOnUnhandledKeyEventListener false
                    }
                }
                false
            }
        }
        // The controller is created only when the layout contains exo_controller; otherwise
        // controller stays null.
        val controllerView: PlayerControlView? = findViewById(R.id.exo_controller)
        if (controllerView != null) {
            controller = StreamPlayerController(controllerView, this)
            setOnKeyListener { _, _, event ->
                if (event.action == KeyEvent.ACTION_UP) {
                    when (event.keyCode) {
                        KeyEvent.KEYCODE_CHANNEL_UP -> {
                            onNextChannel?.invoke()
                            return@setOnKeyListener true
                        }

                        KeyEvent.KEYCODE_CHANNEL_DOWN -> {
                            onPreviousChannel?.invoke()
                            return@setOnKeyListener true
                        }
                        else -> return@setOnKeyListener false
                    }
                }
                false
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                controller?.updateCurrentTimerMs = {
                }
            }
        }
    }

    /**
     * Looks one minute past the current episode's end, so the lookup lands inside the following
     * record. For example, an end of 7200 gives 7260, which matches a record running from 7200 to
     * 9000.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun startNextEpisode() {
        getEpisode(epg, viewModel.uiState.value.endUtcSec + 60)?.let { next ->
            setArchiveTimeline(next.beginTimeSec, next.endTimeSec)
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun startPreviousEpisode() {
        // One minute before the current begin lands inside the preceding record; nothing happens
        // if no record covers that time.
        getEpisode(epg, viewModel.uiState.value.beginUtcSec - 60)?.let { previous ->
            setArchiveTimeline(previous.beginTimeSec, previous.endTimeSec, true)
        }
    }

    // Returns the guide record that starts at or covers the given playing time, or null if none does.
    private fun getEpisode(epg: EpgInfo, playingTime: Long): EpgInfoRecord? {
        for (record in epg.guide) {
            if (playingTime == record.beginTimeSec
                || (playingTime >= record.beginTimeSec && playingTime < record.endTimeSec)
            ) {
                return record
            }
        }
        return null
    }

    @OptIn(UnstableApi::class)
    private fun checkInitializedPlayer() {
        if (exoPlayer == null) {
            preparePlayer(release = true)
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun checkCurrentProgram() {
        if (epg.guide.isEmpty()) {
            hideProgramViews()
        } else {
            val currentProgram = if (viewModel.uiState.value.live) {
                getEpisode(epg, nowSeconds())
            } else {
                getEpisode(epg, viewModel.uiState.value.beginUtcSec)
            }
            currentProgram?.let { current ->
                showProgramViews(current)
            } ?: hideProgramViews()
        }
    }

    /**
     * Guide times are in seconds and the controller takes milliseconds. A record from 3600 to 5400
     * gives b = 3,600,000, e = 5,400,000 and a progress duration of 1,800,000 ms.
     */
    private fun showProgramViews(currentProgram: EpgInfoRecord) {
        viewModel.setCurrentEpisodeTime(currentProgram.beginTimeSec, currentProgram.endTimeSec)
        val b = currentProgram.beginTimeSec * 1000
        val e = currentProgram.endTimeSec * 1000
        val d = e - b

        controller?.setProgressDuration(d)
        controller?.setCurrentProgram(currentProgram.episodeName, b.millisToString(), e.millisToString())

        // Below API 26 the next-program line shows only the name, without the start time.
        val nextProgram = epg.getNextProgram(currentProgram)
        nextProgram?.let {
            controller?.setNextProgram(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    "${(nextProgram.beginTimeSec * 1000).millisToString()} ${nextProgram.episodeName}"
                } else {
                    nextProgram.episodeName.toString()
                }
            )
        }

        controller?.setEpgEnabled(true)
    }

    private fun hideProgramViews() {
        controller?.clearCurrentProgram()
        controller?.clearNextProgram()
        controller?.setEpgEnabled(false)
    }

    private fun hideFavoriteView() {
        controller?.hideFavorite()
    }

    private fun hideProgramView() {
        controller?.hideProgram()
    }

    /**
     * Returns true only when the controller was visible and has just been hidden;
     * tryShowController mirrors this for showing.
     */
    fun tryHideController(): Boolean {
        if (isControllerVisible) {
            hideController()
            return true
        }
        return false
    }

    fun tryShowController(): Boolean {
        if (!isControllerVisible) {
            showController()
            return true
        }
        return false
    }

    /**
     * Hides both track-switch buttons on the controller; this does nothing if the controller was
     * never created.
     */
    fun hideTrackSwitchButtons() {
        controller?.hidePrevButton()
        controller?.hideNextButton()
    }
}
