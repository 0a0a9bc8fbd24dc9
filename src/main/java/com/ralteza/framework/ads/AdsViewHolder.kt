/*
 * Plays a VAST ad through IMA inside a Media3 PlayerView and reports when the ad break is over.
 * initAds tears down any earlier player and builds an ImaAdsLoader, then initializePlayer builds
 * an ExoPlayer wired to that loader and queues an item carrying the ad tag URI. Ad errors, all ads
 * completed, player idle, ended or error, and a 10 second timeout all lead to onAdsFinish.
 * Implementers supply the shared player, loader, AdsHolder and Handler.
 */
package com.ralteza.framework.ads

import android.content.Context
import android.net.Uri
import android.os.Handler
import androidx.media3.common.AdViewProvider
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.ima.ImaAdsLoader
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.ui.PlayerView
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.ralteza.framework.tools.Logger

interface AdsViewHolder {
    var adsPlayer: ExoPlayer?
    var adsLoader: ImaAdsLoader?
    val adsHolder: AdsHolder
    val handler: Handler

    /**
     * Gets true once the loader is built and false from onAdsFinish; the implementer decides what
     * that means on screen.
     */
    fun updateAdsState(showAds: Boolean)
    fun initAds(
        context: Context,
        playerView: PlayerView,
        adTag: AdTag
    ): PlayerView? {
        // Releases the previous ad player and any player the view still holds, so a repeated call
        // starts from a fresh player.
        adsPlayer?.stop()
        adsPlayer?.release()

        playerView.player?.let {
            it.release()
        }
        playerView.player=null

        if (adsHolder.adTagsShow.getOrDefault(adTag, "false") == "true") {

            playerView.useController = false
            playerView.setShowBuffering(PlayerView.SHOW_BUFFERING_ALWAYS)
            playerView.setControllerHideDuringAds(true)

            adsLoader = ImaAdsLoader.Builder(context)
                .setFocusSkipButtonWhenAvailable(false)
                .setAdErrorListener { adErrorEvent ->
                    Logger.d("Ad error: ${adErrorEvent.error}")
                    onAdsFinish()
                }
                .setAdEventListener { adEvent ->
                    Logger.d("Ad event: ${adEvent.type}")
                    when (adEvent.type) {
                        AdEvent.AdEventType.STARTED -> {
                            // VAST ad loaded and playing
                        }

                        AdEvent.AdEventType.ALL_ADS_COMPLETED -> onAdsFinish()
                        else -> {}
                    }
                }
                .build()
            updateAdsState(true)
        } else {
            // Ads are off for this tag, so the session finishes at once, and null tells the caller
            // there is no ad view.
            onAdsFinish()
            return null
        }
        return initializePlayer(context, playerView, adTag)
    }

    private fun initializePlayer(
        context: Context,
        playerView: PlayerView,
        adTag: AdTag
    ): PlayerView {
        val adTagDataSourceFactory = DefaultDataSource.Factory(context)
        // With local ad insertion, the media source gets the loader from this lambda, which reads
        // adsLoader at call time, and uses the PlayerView for the ad overlay.
        val mediaSourceFactory: DefaultMediaSourceFactory =
            DefaultMediaSourceFactory(adTagDataSourceFactory)
                .setLocalAdInsertionComponents(
                    { _: MediaItem.AdsConfiguration -> adsLoader }, playerView as AdViewProvider
                )
        val player = ExoPlayer.Builder(context)
            .setMediaSourceFactory(mediaSourceFactory)
            .build()

        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                when (playbackState) {
                    // Reaching either idle or ended counts as the end of the ad break.
                    Player.STATE_IDLE -> {
                        onAdsFinish()
                    }

                    Player.STATE_ENDED -> {
                        onAdsFinish()
                    }
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                Logger.d("Player error: ${error.message}")
                onAdsFinish()
            }

            override fun onTracksChanged(tracks: Tracks) {
                // Log the MIME type and codec of every track
                tracks.groups.forEach { trackGroupInfo ->
                    for (i in 0 until trackGroupInfo.length) {
                        val format = trackGroupInfo.getTrackFormat(i)
                        val mimeType = format.sampleMimeType
                        val codec = format.codecs
                        Logger.d("StreamInfo", "MIME type: $mimeType, Codec: $codec")
                    }
                }
            }

        })
        adsPlayer = player

        playerView.player = adsPlayer
        adsLoader?.setPlayer(adsPlayer)

        // A URL set for this tag wins over adTagUrl.
        val adTagUri = Uri.parse(adsHolder.adTags[adTag] ?: adsHolder.adTagUrl)
        Logger.d("Trying to load AdCreative $adTagUri")

        // Create the MediaItem to play, specifying the content URI.
        val mediaItem: MediaItem =
            MediaItem.Builder()
                .setUri(Uri.EMPTY)
                .setAdsConfiguration(
                    MediaItem.AdsConfiguration.Builder(adTagUri).build()
                )
                .build()

        // Prepare the player with the source and start playback when ready.
        adsPlayer?.apply {
            // The content URI is Uri.EMPTY, so the item mainly carries the ad configuration.
            clearMediaItems()
            setMediaItem(mediaItem) // or set multiple media items if needed
            prepare()
            playWhenReady = true // Automatically start playback when ready
        }

        // If no ad is playing 10000 ms after prepare, the session ends. For example, a tag that
        // has not started by 10 s is dropped, while an earlier finish cancels this check through
        // onAdsFinish.
        handler.postDelayed({
            if (adsPlayer?.isPlayingAd == false) {
                onAdsFinish()
                releasePlayer()
            }
        }, 10000)

        return playerView
    }

    /**
     * Every end path comes here. removeCallbacksAndMessages(null) drops all pending work on the
     * shared handler, not only the timeout.
     */
    fun onAdsFinish() {
        // Cancel the pending check whether the ad is playing
        handler.removeCallbacksAndMessages(null)
        releasePlayer()
        updateAdsState(false)
    }

    /**
     * Nulling both fields after release makes later calls do nothing.
     */
    fun releasePlayer() {
        adsPlayer?.stop()
        adsPlayer?.release()
        adsPlayer = null
        adsLoader?.setPlayer(null)
        adsLoader?.release()
        adsLoader = null
    }

}
