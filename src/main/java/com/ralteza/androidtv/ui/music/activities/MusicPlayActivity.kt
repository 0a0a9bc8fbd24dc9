/*
 * Plays a media URI from the launching intent on a StreamPlayer with its controller views hidden,
 * and shows a rotating artwork background plus author and composition text. onCreate asks the view
 * model to load the media and prepares the player. onStart launches two collectors: one feeds
 * artwork lists to loadArtworks, the other feeds now-playing pairs to showNowPlaying. onStop
 * cancels both jobs and releases the ExoPlayer, and onResume calls initializePlayer again, so each
 * return to the foreground rebuilds the player.
 */
package com.ralteza.androidtv.ui.music.activities

import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ralteza.androidtv.ui.components.player.StreamPlayer
import com.ralteza.androidtv.ui.music.viewmodels.MusicPlayViewModel
import common.BaseActivity
import databinding.ActivityMusicPlayBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class MusicPlayActivity : BaseActivity(3) {
    companion object {
        const val UNSET = 0

        // Cycles through the artworks endlessly, cross-fading each one into the player
        private suspend fun MusicPlayActivity.loadArtworks(artworks: List<String>) {
            while (true) {
                for (artwork in artworks) {
                    // suspendCoroutine turns Glide's callback into a suspending result. A failed
                    // load resumes with null, so that artwork is skipped but still waits out the
                    // delay before the next one.
                    val artworkDrawable: Drawable? = suspendCoroutine { continuation ->
                        Glide.with(this)
                            .asDrawable()
                            .load(artwork)
                            .listener(object : RequestListener<Drawable> {
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Drawable>,
                                    isFirstResource: Boolean,
                                ): Boolean {
                                    continuation.resume(null)
                                    // Returning false leaves Glide's own handling of the result in
                                    // place; the listener only passes the outcome on.
                                    return false
                                }

                                override fun onResourceReady(
                                    resource: Drawable,
                                    model: Any,
                                    target: Target<Drawable>?,
                                    dataSource: DataSource,
                                    isFirstResource: Boolean,
                                ): Boolean {
                                    continuation.resume(resource)
                                    return false
                                }
                            })
                            .submit()
                    }
                    // The start layer is index 1 of the previous TransitionDrawable, its newest
                    // image, so layers never nest. For the first artwork, defaultArtwork itself is
                    // the start layer.
                    if (artworkDrawable != null) {
                        // Cross-fades from the artwork shown now to the new one over 1500 ms; the
                        // previously shown artwork becomes the first layer.
                        val transitionDrawable = TransitionDrawable(arrayOf((player.defaultArtwork as? TransitionDrawable)?.getDrawable(1) ?: player.defaultArtwork, artworkDrawable))
                        player.defaultArtwork = transitionDrawable
                        transitionDrawable.startTransition(1500)
                    }
                    // With the default 30000 ms, three artworks take at least 90 s per cycle, plus
                    // load time.
                    delay(artworkDelayMs.toLong())
                }
            }
        }

        private fun MusicPlayActivity.showNowPlaying(author: String, composition: String) {
            binding.nowPlaying.nowPlayingAuthorTv.text = author
            binding.nowPlaying.nowPlayingCompositionTv.text = composition
        }
    }

    private lateinit var binding: ActivityMusicPlayBinding
    private lateinit var player: StreamPlayer
    private val viewModel: MusicPlayViewModel by viewModels()
    /**
     * Pause between artworks in milliseconds, read by loadArtworks after each one.
     */
    private var artworkDelayMs = 30000
    /**
     * Held so onStop can cancel the collectors that onStart launches; each onStart replaces both
     * jobs.
     */
    private var artworksJob: Job? = null
    private var nowPlayingJob: Job? = null

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Media is requested only on first creation. After a recreation, the viewModels() instance
        // survives and keeps the load it already started.
        if (savedInstanceState == null) {
            intent.data?.toString()?.let { mediaUri ->
                val model = viewModel
                // Runs in the view model's scope on Dispatchers.IO, so the load is tied to the
                // view model's lifetime, not to this activity's.
                model.viewModelScope.launch(Dispatchers.IO) {
                    model.loadMedia(mediaUri)
                }
            }
        }
        binding = ActivityMusicPlayBinding.inflate(layoutInflater)
        player = binding.activityMusicPlayPlayer
        onBackPressedDispatcher.addCallback {
            finish()
        }
        player.initializePlayer()
        // These run after initializePlayer; a null controller skips all four lines.
        player.controller?.controlsRoot?.visibility = View.GONE
        player.controller?.progressView?.visibility = View.GONE
        player.controller?.titleView?.visibility = View.GONE
        player.controller?.overlayView?.visibility = View.GONE
        setContentView(binding.root)
    }

    protected override fun onStop() {
        super.onStop()
        artworksJob?.cancel()
        nowPlayingJob?.cancel()
        // Releasing and nulling exoPlayer pairs with the initializePlayer call in onResume, and
        // the null check stops a second onStop from releasing again.
        val exoPlayer = player.exoPlayer
        if (exoPlayer != null) {
            exoPlayer.release()
            player.exoPlayer = null
        }
    }

    protected override fun onResume() {
        super.onResume()
        player.initializePlayer()
    }

    protected override fun onStart() {
        super.onStart()
        artworksJob = lifecycleScope.launch {
            // loadArtworks never returns, so collectLatest has to cancel the running cycle when a
            // new list arrives; only the newest list keeps cycling.
            viewModel.artworksFlow.collectLatest { loadArtworks(it) }
        }
        nowPlayingJob = lifecycleScope.launch {
            // Each value is destructured into author and composition before being written to the
            // two text views.
            viewModel.nowPlayingFlow.collect { (author, composition) -> showNowPlaying(author, composition) }
        }
    }
}
