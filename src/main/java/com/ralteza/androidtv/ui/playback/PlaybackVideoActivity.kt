/*
 * Plays a single video URL or hands a live channel over to PlaybackStreamFragment, depending on
 * which extras the launching intent carries. In URL mode onCreate builds the view tree and an IMA
 * ads loader, and the lifecycle callbacks then create and release an ExoPlayer around it. Which
 * callbacks do this depends on the API level: onStart/onStop above 23, onResume/onPause at 23 or
 * below. initializePlayer wires the player to the view, the episode buttons and an optional
 * pre-roll ad tag. The companion start overloads build the intents that feed these extras,
 * including next/previous episode URLs derived from an episode list.
 */
package com.ralteza.androidtv.ui.playback

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.Util
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.SeekParameters
import androidx.media3.exoplayer.ima.ImaAdsLoader
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.ui.PlayerView
import androidx.multidex.MultiDex
import com.ralteza.androidtv.ui.components.error.ErrorActivity
import com.ralteza.androidtv.ui.ima.ImaVideoActivity
import com.ralteza.data.repository.ClientRepository
import com.ralteza.data.repository.PlaybackRepository
import com.ralteza.data.state.ContentInfoUi
import com.ralteza.domain.util.Analytics
import com.ralteza.domain.viewmodel.SeriesScreenViewModel
import com.ralteza.framework.R
import com.ralteza.framework.ads.AdTag
import com.ralteza.framework.ads.AdsHolder
import com.ralteza.framework.tools.Logger
import com.ralteza.framework.tools.PreferenceHelper
import com.ralteza.framework.tools.isNotNull
import com.ralteza.framework.util.AdTimerManager
import com.ralteza.presentation.tv.features.player.TvPlayerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Activity that PlaybackVideoActivity.start and the TvPlayerView contract launch for both
 * on-demand and channel playback.
 */
@AndroidEntryPoint
class PlaybackVideoActivity : Hilt_PlaybackVideoActivity(), TvPlayerView {
    private val seriesScreenViewModel: SeriesScreenViewModel by viewModels()


    @Inject
    lateinit var adsHolder: AdsHolder

    @Inject
    lateinit var adTimerManager: AdTimerManager

    @Inject
    lateinit var playbackRepository: PlaybackRepository

    @Inject
    lateinit var clientRepository: ClientRepository

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    /**
     * Non-null only in URL mode, and every lifecycle hook gates its player work on it; in channel
     * mode it stays null and the fragment owns playback.
     */
    private var url: String? = null
    private var container: RelativeLayout? = null
    private var player: ExoPlayer? = null
    private var playerView: PlayerView? = null

    /**
     * Created once in onCreate's URL branch, shared by every player built in initializePlayer, and
     * released in onStop above API 23.
     */
    private var adsLoader: ImaAdsLoader? = null
    private var mediaSourceFactory: MediaSource.Factory? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // All setup runs only on a fresh start, so after a recreation url stays null and the
        // player hooks below do nothing.
        if (savedInstanceState == null) {
            val channel: ContentInfoUi? = intent?.extras?.let { extras ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    extras.getSerializable(PLAYBACK_CHANNEL, ContentInfoUi::class.java)
                } else {
                    extras.getSerializable(PLAYBACK_CHANNEL) as? ContentInfoUi
                }
            }
            url = intent?.extras?.let { extras ->
                extras.getString(PLAYBACK_URL)
            }
            // The loaded flag is cleared first so observers do not see a stale true from a
            // previous session before this player reaches STATE_READY.
            lifecycleScope.launch {
                playbackRepository.setOnPlayerVideoLoaded(false)
                when {
                    // A URL extra takes priority; a channel extra is only used when no URL was
                    // passed.
                    url != null -> {
                        Logger.d("Start playing url " + url)

                        val activeUrl = url!!
                        preferenceHelper.activeUrl = activeUrl

                        container = RelativeLayout(this@PlaybackVideoActivity)
                        playerView = PlayerView(this@PlaybackVideoActivity)
                        val params = RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.MATCH_PARENT
                        )
                        // The built-in controller is disabled until the first STATE_READY, so only
                        // the buffering spinner shows while loading.
                        playerView?.setShowBuffering(PlayerView.SHOW_BUFFERING_ALWAYS)
                        playerView?.useController = false
                        playerView?.layoutParams = params
                        playerView?.setBackgroundResource(R.drawable.black_box)
                        container?.addView(playerView)
                        // Title and subtitle share the top-left corner of the RelativeLayout and
                        // are kept apart only by the padding in their view builders.
                        intent?.extras?.getString(PLAYBACK_TITLE)?.let { titleStr ->
                            container?.addView(
                                getTitleView(
                                    this@PlaybackVideoActivity,
                                    titleStr
                                )
                            )
                        }
                        intent?.extras?.getString(PLAYBACK_SUBTITLE)?.let { titleStr ->
                            container?.addView(
                                getSubtitleView(
                                    this@PlaybackVideoActivity,
                                    titleStr
                                )
                            )
                        }
                        setContentView(container)

                        MultiDex.install(this@PlaybackVideoActivity)
                        // With setPlayAdBeforeStartPosition(false), ad groups that come before a
                        // non-zero start position are skipped instead of played first.
                        adsLoader = ImaAdsLoader.Builder(this@PlaybackVideoActivity)
                            .setPlayAdBeforeStartPosition(false)
                            .setAdErrorListener { adErrorEvent ->
                                Logger.d("Ad error: ${adErrorEvent.error}")
                            }
                            .setAdEventListener { adEvent ->
                                Logger.d("Ad event: ${adEvent.type}")
                            }
                            .build()
                    }

                    channel != null -> {
                        // getBoolean always returns a value here (false by default), so
                        // channel.favorite is used only when the intent or its extras are null.
                        val liveFavorite =
                            intent?.extras?.getBoolean(EXTRA_IS_FAVORITE, false) ?: channel.favorite
                        // An empty playingUrl falls back to the channel's own URL, e.g. "" uses
                        // channel.channel.url.
                        val activeUrl2 = channel.playingUrl.takeIf { it.isNotEmpty() }
                            ?: channel.channel.url
                        preferenceHelper.activeUrl = activeUrl2
                        Logger.d("Start playing channel url " + preferenceHelper.activeUrl)
                        PlaybackStreamFragment.start(
                            supportFragmentManager,
                            channel,
                            liveFavorite
                        )
                    }
                }
                // Logged for both modes as soon as setup has run.
                Analytics.logPlayerEvent(
                    "player-init",
                    "",
                    preferenceHelper,
                    clientRepository,
                    playbackRepository,
                )

                // Separate child coroutine so the 20-second wait does not hold up the outer one;
                // lifecycleScope cancels it if the activity is destroyed first.
                lifecycleScope.launch {
                    delay(20000)
                    Analytics.logPlayerEvent(
                        "player-state",
                        "",
                        preferenceHelper,
                        clientRepository,
                        playbackRepository,)
                }
            }
        }
    }

    /**
     * Above API 23 the player lives from onStart to onStop.
     */
    override fun onStart() {
        super.onStart()
        if (Util.SDK_INT > 23 && url.isNotNull()) {
            initializePlayer()
            playerView?.onResume()
        }
    }

    override fun onResume() {
        super.onResume()
        // At API 23 and below the player is built on every resume. Above that, it is rebuilt here
        // only if it is missing while a URL exists.
        if (Util.SDK_INT <= 23 || (player == null && url.isNotNull())) {
            initializePlayer()
            playerView?.onResume()
        }
    }

    /**
     * Mirrors onResume: at API 23 and below the player is torn down on every pause.
     */
    override fun onPause() {
        super.onPause()
        if (Util.SDK_INT <= 23 && url.isNotNull()) {
            playerView?.onPause()
            releasePlayer()
        }
    }

    override fun onStop() {
        super.onStop()
        // Watch progress is read before releasePlayer, because after release the player reference
        // is null and both values would be null.
        if (Util.SDK_INT > 23 && url.isNotNull()) {
            seriesScreenViewModel.saveWatchProgress(
                player?.contentPosition,
                player?.duration
            )
            playerView?.onPause()
            adsLoader?.release()
            releasePlayer()
        }

        // Cleared in both modes, so the channel path also resets the active URL and loaded flag
        // when the activity is no longer visible.
        preferenceHelper.activeUrl = ""
        lifecycleScope.launch {
            playbackRepository.setOnPlayerVideoLoaded(false)
        }
    }

    override fun onDestroy() {
        // Runs before super so the player is gone before the activity finishes tearing down;
        // releasePlayer is a no-op if onStop already released it.
        releasePlayer()
        super.onDestroy()
    }

    /**
     * The first back press only hides a visible controller; a second one releases the player and
     * closes the activity.
     */
    override fun onBackPressed() {
        if (playerView != null) {
            if (playerView?.isControllerFullyVisible == true) {
                playerView?.hideController()
            } else {
                releasePlayer()
                finish()
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Text size comes from a dimension resource in pixels; the 72 px left and 36 px top padding
     * place the title near the top-left corner.
     */
    private fun getTitleView(context: Context, titleStr: String): View {
        val titleView = TextView(context)
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.tv__player_view__title_size))
        titleView.text = titleStr
        titleView.setPadding(72, 36, 0, 0)
        return titleView
    }

    /**
     * Same layout as the title, but the 222 px top padding pushes it below the title within the
     * shared container.
     */
    private fun getSubtitleView(context: Context, titleStr: String): View {
        val titleView = TextView(context)
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.tv__player_view__subtitle_size))
        titleView.text = titleStr
        titleView.setPadding(72, 222, 0, 0)
        return titleView
    }

    /**
     * Detaches the ads loader and view before release so neither keeps a reference to the released
     * player; the player field is nulled so onResume can rebuild it.
     */
    private fun releasePlayer() {
        adsLoader?.setPlayer(null)
        playerView?.player = null
        player?.release()
        player = null
    }

    /**
     * Builds a new ExoPlayer for url, attaches it to the view and ads loader, and starts playback.
     * The player listener closures capture the local non-null view.
     */
    private fun initializePlayer() {
        // Returns early in channel mode or before onCreate has built the view.
        val playerView = playerView ?: return

        val dataSourceFactory: DataSource.Factory = DefaultDataSource.Factory(this)
        // The lambda hands the shared adsLoader to each ads configuration, and playerView provides
        // the overlay the ad UI is drawn on.
        mediaSourceFactory = DefaultMediaSourceFactory(dataSourceFactory)
            .setLocalAdInsertionComponents({ adsLoader }, playerView)
        val playerTmp = ExoPlayer.Builder(this)
            .setSeekParameters(
                SeekParameters(
                    /* toleranceBeforeUs = */ 1_000,
                    /* toleranceAfterUs = */ 1_000
                )
            )
            .setMediaSourceFactory(mediaSourceFactory ?: return)
            .build()
            .apply {
                addListener(object : Player.Listener {
                    override fun onPlaybackStateChanged(playbackState: Int) {
                        super.onPlaybackStateChanged(playbackState)

                        when (playbackState) {
                            // Enables the controller only once the media is ready, then hides it
                            // so it does not pop up on its own, and flags the video as loaded.
                            Player.STATE_READY -> {
                                lifecycleScope.launch {
                                    playerView.useController = true
                                    playerView.hideController()
                                    playbackRepository.setOnPlayerVideoLoaded(true)
                                }
                            }
                            Player.STATE_ENDED -> {
                                if (url.isNotNull()) {
                                    // toString on a missing map entry yields "null", so only an
                                    // entry that prints as "true" launches the after-video ad
                                    // before the activity finishes.
                                    if (adsHolder.adTagsShow[AdTag.AFTERVIDEO].toString() == "true") {
                                        ImaVideoActivity.start(this@PlaybackVideoActivity, AdTag.AFTERVIDEO)
                                    }
                                }
                                finish()
                            }
                        }
                    }

                    override fun onPlayerError(error: PlaybackException) {
                        super.onPlayerError(error)
                        Analytics.logPlayerEvent(
                            "player-error",
                            error.localizedMessage ?: error.message ?: error.errorCodeName,
                            preferenceHelper,
                            clientRepository,
                            playbackRepository,
                        )
                        // The error is always logged, but the error screen is skipped when the
                        // activity is already closing.
                        if (isFinishing) {
                            return
                        }
                        ErrorActivity.start(
                            this@PlaybackVideoActivity,
                            R.string.player__error__title,
                            R.string.player__error__message
                        )
                    }
                })
            }

        this.player = playerTmp

        playerView.player = playerTmp

        // These extras come from the episode-list start overload; without them the buttons are
        // hidden and the episode number defaults to 0.
        val nextEpisodeUrl = intent?.extras?.getString(NEXT_EPISODE_URL)
        val prevEpisodeUrl = intent?.extras?.getString(PREV_EPISODE_URL)
        val episodesList = intent?.extras?.getStringArrayList(EPISODES_LIST) ?: arrayListOf()
        val currentEpisodeNum = intent?.extras?.getInt(CURRENT_EPISODE) ?: 0

        if (episodesList.isEmpty()) {
            playerView.setShowNextButton(false)
            playerView.setShowPreviousButton(false)
        }
        // The button lookup runs in a coroutine, after the player has been attached to the view.
        // Each click finishes this activity and starts a new one one episode over, whose start
        // call clamps the index.
        lifecycleScope.launch {
            if (nextEpisodeUrl != null) {
                val nextBtnView = getControlsButton(CONTROLS_NEXT_BUTTON_INDEX)
                nextBtnView?.setOnClickListener {
                    finish()
                    PlaybackVideoActivity.start(this@PlaybackVideoActivity, episodesList, currentEpisodeNum + 1)
                }
            } else {
                playerView.setShowNextButton(false)
            }

            if (prevEpisodeUrl != null) {
                val prevBtnView = getControlsButton(CONTROLS_PREV_BUTTON_INDEX)
                prevBtnView?.setOnClickListener {
                    finish()
                    PlaybackVideoActivity.start(this@PlaybackVideoActivity, episodesList, currentEpisodeNum - 1)
                }
            } else {
                playerView.setShowPreviousButton(false)
            }
        }

        adsLoader?.setPlayer(player)

        val uri = Uri.parse(url)
        val mediaItemBuilder = MediaItem.Builder().setUri(uri)

        // A before-video entry counts only when it is exactly "true"; any other value is dropped
        // and the generic adTagUrl is used if it is non-empty.
        var adTag: String? = adsHolder.adTags[AdTag.BEFOREVIDEO]
        if (adTag != "true") {
            adTag = null
        }

        if (adTag == null) {
            val adTagUrl = adsHolder.adTagUrl
            if (adTagUrl != null && adTagUrl.isNotEmpty()) {
                adTag = adTagUrl
            }
        }

        // When the timer allows it, the chosen tag becomes the item's ads configuration.
        // adHasShown is recorded as soon as the ad is configured, before it has actually played.
        if(adTimerManager.canShowAd) {
            if (adTag != null) {
                val adTagUri = Uri.parse(adTag)
                mediaItemBuilder.setAdsConfiguration(
                    MediaItem.AdsConfiguration.Builder(adTagUri).build()
                )
                adTimerManager.adHasShown()
            }
        }

        val mediaItem = mediaItemBuilder.build()

        player?.addMediaItem(mediaItem)
        player?.prepare()
        player?.setSeekParameters(SeekParameters(
            /* toleranceBeforeUs = */ 1_000,
            /* toleranceAfterUs = */ 1_000))

        // Playback starts on its own once prepare has buffered enough.
        player?.playWhenReady = true
    }

    /**
     * Walks the PlayerView's own child hierarchy to find a controller button by its position in
     * the row, returning null when the layout does not match.
     */
    internal fun getControlsButton(controlsChildIndex: Int): ImageButton? {
        // The controls row is looked up as the second LinearLayout found under
        // the fourth and later FrameLayout children of the player view.
        val playerChildren: Sequence<View> = playerView!!.children
        // Decremented once per FrameLayout, so the check passes from the fourth FrameLayout onward
        // (4→3→2→1→0). The LinearLayout counter is not reset between FrameLayouts.
        var frameLayoutsLeft = 4
        var linearLayoutsLeft = 2
        for (child in playerChildren) {
            if (child is FrameLayout && --frameLayoutsLeft <= 0) {
                for (innerChild in child.children) {
                    if (innerChild is LinearLayout && --linearLayoutsLeft <= 0) {
                        val controlsButton = innerChild.getChildAt(controlsChildIndex)
                        if (controlsButton is ImageButton) {
                            return controlsButton
                        }
                        // Leaves only the inner loop, so later FrameLayouts are still searched if
                        // the slot held something other than an ImageButton.
                        break
                    }
                }
            }
        }
        return null
    }

    /**
     * TvPlayerView entry point; it builds the same URL-only intent as the companion overload, so
     * episode and title extras are absent.
     */
    override fun start(context: Context, content: ContentInfoUi) {
        val intent = Intent(context, PlaybackVideoActivity::class.java)
        intent.putExtra(PLAYBACK_URL, content.playingUrl)
        context.startActivity(intent)
    }

    companion object {
        private const val PLAYBACK_TITLE = "playback.title"
        private const val PLAYBACK_SUBTITLE = "playback.subtitle"
        private const val PLAYBACK_URL = "playback.url"
        private const val PLAYBACK_CHANNEL = "playback.channel"
        private const val NEXT_EPISODE_URL = "playback.next_episode"
        private const val PREV_EPISODE_URL = "playback.prev_episode"
        private const val CURRENT_EPISODE = "playback.current_episode"
        private const val EPISODES_LIST = "playback.episodes_list"

        /**
         * Positions within the controls row: the previous button is the first child and the next
         * button the fifth.
         */
        private const val CONTROLS_NEXT_BUTTON_INDEX = 4
        private const val CONTROLS_PREV_BUTTON_INDEX = 0

        private const val EXTRA_IS_FAVORITE = "extra_is_favorite"

        fun start(context: Context, content: ContentInfoUi) {
            val intent = Intent(context, PlaybackVideoActivity::class.java)
            intent.putExtra(PLAYBACK_URL, content.playingUrl)
            context.startActivity(intent)
        }

        /**
         * Expects a non-empty list: the index is clamped into 0..size-1, and with no episodes the
         * clamp gives -1 and the lookup fails. Example with 3 episodes and currentNum 5: the index
         * clamps to 2, so next is null and previous is episodes[1].
         */
        fun start(context: Context, episodes: ArrayList<String>, currentNum: Int) {
            val intent = Intent(context, PlaybackVideoActivity::class.java)
            var currentEpisodeNum = currentNum
            if (currentEpisodeNum < 0) {
                currentEpisodeNum = 0
            } else if (currentEpisodeNum > episodes.size - 1) {
                currentEpisodeNum = episodes.size - 1
            }
            val nextEpisodeNum = currentEpisodeNum + 1
            var nextEpisodeNumIndex = nextEpisodeNum
            if (nextEpisodeNum > episodes.size - 1) {
                nextEpisodeNumIndex = -1
            }
            val prevEpisodeNum = currentEpisodeNum - 1
            var prevEpisodeNumIndex = prevEpisodeNum
            if (prevEpisodeNum < 0) {
                prevEpisodeNumIndex = -1
            }
            intent.putExtra(PLAYBACK_URL, episodes.get(currentEpisodeNum))
            intent.putExtra(
                NEXT_EPISODE_URL,
                if (nextEpisodeNumIndex != -1) episodes.get(nextEpisodeNum) else null
            )
            intent.putExtra(
                PREV_EPISODE_URL,
                if (prevEpisodeNumIndex != -1) episodes.get(prevEpisodeNum) else null
            )
            intent.putExtra(CURRENT_EPISODE, currentEpisodeNum)
            // The full list travels with each intent so the next/previous buttons can relaunch
            // with a neighbouring index.
            intent.putStringArrayListExtra(EPISODES_LIST, episodes)
            context.startActivity(intent)
        }

        /**
         * Channel mode; when a launcher is given it starts the activity so the caller receives a
         * result, otherwise a plain startActivity is used.
         */
        fun start(
            context: Context,
            channel: ContentInfoUi?,
            isFavorite: Boolean = false,
            activityResultLauncher: ActivityResultLauncher<Intent>? = null
        ) {
            val intent = Intent(context, PlaybackVideoActivity::class.java)
            intent.putExtra(PLAYBACK_CHANNEL, channel)
            intent.putExtra(EXTRA_IS_FAVORITE, isFavorite)
            activityResultLauncher?.launch(intent) ?: context.startActivity(intent)
        }
    }
}
