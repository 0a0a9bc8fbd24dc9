/*
 * Plays an IMA ad break in ExoPlayer and closes itself with RESULT_OK once the ads end, fail, or
 * do not start in time. onCreate builds the view and one ImaAdsLoader that is kept for the whole
 * activity. Each onResume builds a new player, attaches it to the view and the loader, and loads
 * the ad tag picked by the AdTag extra. onPause and onStop release that player, and only onDestroy
 * releases the loader. Callers launch the screen through start, with or without a result launcher.
 */
package com.ralteza.androidtv.ui.ima

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.ima.ImaAdsLoader
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.ui.PlayerView
import androidx.multidex.MultiDex
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.ralteza.data.repository.ClientRepository
import com.ralteza.domain.logger.CrashlyticsLogger
import com.ralteza.domain.user_preferences.usecase.GetTvIdUseCase
import com.ralteza.domain.util.Analytics
import com.ralteza.framework.ads.AdTag
import com.ralteza.framework.ads.AdsHolder
import com.ralteza.framework.tools.Logger
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

@AndroidEntryPoint
class ImaVideoActivity : Hilt_ImaVideoActivity() {

    @Inject
    lateinit var clientRepository: ClientRepository

    @Inject
    lateinit var getTvIdUseCase: GetTvIdUseCase

    @Inject
    lateinit var adsHolder: AdsHolder

    private var player: ExoPlayer? = null
    private var adTimeoutTimer: Timer? = null
    private lateinit var playerView: PlayerView
    private lateinit var adsLoader: ImaAdsLoader

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Logger.d("ImaVideoActivity")
        // The empty callback takes the back press and does nothing, so back cannot leave the ad.
        onBackPressedDispatcher.addCallback { }

        // The controller is off and the buffering spinner always shows, so the user sees only the
        // ad and a loading indicator.
        playerView =
            PlayerView(this).apply {
                useController = false

                setShowBuffering(PlayerView.SHOW_BUFFERING_ALWAYS)
                setControllerHideDuringAds(true)
            }
        setContentView(playerView)

        MultiDex.install(this)
        // Ad errors finish the activity with RESULT_OK, so the caller goes on the same way whether
        // the ad played or failed.
        adsLoader =
            ImaAdsLoader.Builder(this@ImaVideoActivity)
                .setFocusSkipButtonWhenAvailable(true)
                .setAdErrorListener {
                    Logger.d("Ad error: ${it.error}")
                    Analytics.logAdsEvent("error", "OnAdError: ${it.error}",clientRepository)
                    finishResultOk()
                }
                .setAdEventListener { adEvent: AdEvent ->
                    Logger.d("Ad event: ${adEvent.type}")
                    // Only STARTED and ALL_ADS_COMPLETED go to Analytics; other event types are
                    // only logged.
                    if (adEvent.type == AdEvent.AdEventType.STARTED) {
                        Analytics.logAdsEvent(
                            "started",
                            "Duration: ${adEvent.ad.duration}sec, Title: ${adEvent.ad.title}",
                            clientRepository
                        )
                    } else if (adEvent.type == AdEvent.AdEventType.ALL_ADS_COMPLETED) {
                        Analytics.logAdsEvent("completed", "All ads competed",clientRepository)
                    }
                }
                .build()

    }

    override fun onResume() {
        super.onResume()
        // onPause releases the player, so each resume builds a new player and requests the ad
        // again.
        initializePlayer()
        if (player != null) playerView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        playerView?.onPause()
        releasePlayer()
    }

    override fun onStop() {
        super.onStop()
        playerView?.onPause()
        // releasePlayer nulls the player and the timer, so a call here right after onPause finds
        // nothing left to release.
        releasePlayer()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The loader is released only here because it outlives every player built in onResume.
        adsLoader.release()
    }

    /**
     * The timer is cancelled before the player is released, so its check cannot act on a player
     * that is being torn down.
     */
    private fun releasePlayer() {
        adsLoader.setPlayer(null)
        adTimeoutTimer?.cancel()
        adTimeoutTimer = null
        playerView.player = null
        player?.release()
        player = null
    }

    private fun initializePlayer() {
        // setLocalAdInsertionComponents lets the factory get the loader and use playerView as the
        // ad view for items that carry an ads configuration.
        player = ExoPlayer.Builder(this)
            .setMediaSourceFactory(
                DefaultMediaSourceFactory(DefaultDataSource.Factory(this)).setLocalAdInsertionComponents(
                    { adsLoader }, playerView
                )
            ).build()

        player?.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                // Playback starts from IDLE and prepare moves it to BUFFERING. A later IDLE comes
                // from a stop or an error, and ENDED means the break is over. Either state closes
                // the screen.
                if (playbackState == Player.STATE_IDLE || playbackState == Player.STATE_ENDED)
                    finishResultOk()
            }

            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                Logger.d("Player error: ${error.message}")
                finishResultOk()
            }
        })

        playerView.player = player
        adsLoader.setPlayer(player)

        // If the extra is missing or is not an AdTag, adTag is null, and the lookup below falls
        // back to adTagUrl.
        val adTag = intent.getSerializableExtra(ADS_CREATIVE_TYPE) as? AdTag

        // Any exception while the item is built or loaded is caught below and closes the screen.
        try {
            val adUrl = adsHolder.adTags[adTag]?:adsHolder.adTagUrl
            val adTimelineUri = Uri.parse(adUrl)
            Logger.d("Trying to load AdCreative $adTimelineUri")
            // The content URI is empty. The item only carries the ads configuration, so the ad
            // break is all that plays.
            val mediaItem =
                MediaItem.Builder()
                    .setUri(Uri.EMPTY)
                    .setAdsConfiguration(
                        MediaItem.AdsConfiguration.Builder(
                            adTimelineUri,
                        ).build()
                    ).build()

            player?.apply {
                setMediaItem(mediaItem)
                prepare()
                playWhenReady = true
            }

            // If no ad is playing shortly after the ad tag is specified, we exit the player.
            adTimeoutTimer = Timer()
            // The task runs once on the timer's thread after 10000 ms and posts its check to the
            // UI thread. If the player is already null, isPlayingAd == false is false, so the task
            // does nothing.
            adTimeoutTimer?.schedule(
                object : TimerTask() {
                    override fun run() {
                        runOnUiThread {
                            if (player?.isPlayingAd == false)
                                finishResultOk()
                        }
                    }
                },
                10000,
            )
        } catch (e: Exception) {
            CrashlyticsLogger.log("Ads_Error", "Error playing Ad: adUrl is null", null)
            finishResultOk()
        }
    }

    /**
     * Every exit uses RESULT_OK, so the result alone does not tell the caller whether an ad
     * played.
     */
    internal fun finishResultOk() {
        setResult(RESULT_OK)
        finish()
    }

    companion object {
        private const val ADS_CREATIVE_TYPE = "ads_creative_type"

        fun start(
            activity: ComponentActivity,
            tag: AdTag,
            activityResultLauncher: ActivityResultLauncher<Intent>? = null,
        ) {
            val intent =
                Intent(activity, ImaVideoActivity::class.java).apply {
                    putExtra(ADS_CREATIVE_TYPE, tag)
                }
            // With a launcher, the caller receives the result. Without one, startActivity is used
            // and the result is dropped.
            if (activityResultLauncher != null) {
                activityResultLauncher.launch(intent)
            } else {
                activity.startActivity(intent)
            }
        }
    }
}
