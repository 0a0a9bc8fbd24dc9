/*
 * Plays a channel's HLS stream in a StreamPlayer view and handles channel switching, favourites,
 * archive playback chosen from a program guide, and ads. The channel is read from the fragment
 * arguments and handed to PlaybackStreamViewModel in onCreate. The fragment then collects the view
 * model's uiState and turns each flag in it into player calls or navigation in handleState.
 * updateChannel runs on every start: it asks the view model for a playable URL and wires the
 * player's click listeners inside that callback. A channel change replaces this fragment with a
 * new instance through start, passing focus hints in the bundle.
 */
package com.ralteza.androidtv.ui.playback

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ralteza.androidtv.R
import com.ralteza.androidtv.ui.ima.ImaVideoActivity
import com.ralteza.androidtv.ui.player.StreamPlayer
import com.ralteza.androidtv.ui.tv_program.TVProgramActivity
import com.ralteza.data.state.ContentInfoUi
import com.ralteza.domain.viewmodel.TvHomeViewModel
import com.ralteza.framework.ads.AdTag
import com.ralteza.framework.extensions.epoch2Label24
import com.ralteza.framework.extensions.simpleActivityResultLauncher
import com.ralteza.framework.tools.Logger
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PlaybackStreamFragment : Hilt_PlaybackStreamFragment() {

    companion object {
        private const val CHANNEL = "extra_channel"
        private const val PREV_NEXT_FOCUS = "prev_next_focus"
        private const val FOCUS_BUTTON_FLAG = "focus_btn_flag"
        private const val IS_FAVORITE = "is_favorite"

        /**
         * Replaces whatever android.R.id.content shows with a fresh fragment for the channel. A
         * null prevNextFocus leaves both focus keys out, and getBoolean then reads false, so no
         * button is focused. Otherwise true focuses Next and false focuses Previous; for example,
         * false stores PREV_NEXT_FOCUS=true and FOCUS_BUTTON_FLAG=false.
         */
        fun start(
            supportFragmentManager: FragmentManager,
            channel: ContentInfoUi,
            isFavorite: Boolean,
            prevNextFocus: Boolean? = null,
        ) {
            val bundle = Bundle()
            bundle.putSerializable(CHANNEL, channel)
            bundle.putBoolean(IS_FAVORITE, isFavorite)
            prevNextFocus?.let {
                bundle.putBoolean(PREV_NEXT_FOCUS, true)
                bundle.putBoolean(FOCUS_BUTTON_FLAG, it)
            }
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, PlaybackStreamFragment::class.java, bundle)
                .commit()
        }
    }

    /**
     * Null until onCreateView runs, and stays null if the inflated root is not a StreamPlayer,
     * which is why every use goes through a safe call.
     */
    internal var player: StreamPlayer? = null

    private val streamViewModel: PlaybackStreamViewModel by viewModels()

    private val homeViewModel: TvHomeViewModel by viewModels()

    /**
     * Registered at construction, because the result API requires registration before the fragment
     * is created. Any result code, cancel included, marks the ad as shown.
     */
    private var showAdResult: ActivityResultLauncher<Intent>? =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            streamViewModel.adHasShown()
        }

    internal val selectedEpisodeResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult

            // Bundle.getLong returns 0 for a missing key, so both times are non-null whenever
            // extras exist. Only null extras skip the view model call.
            val auxData = result.data?.extras
            val beginTimeSec = auxData?.getLong("begin_time")
            val endTimeSec = auxData?.getLong("end_time")
            val beginTimeLabel: String = beginTimeSec?.epoch2Label24("%02d:%02d:%02d") ?: ""
            Logger.d("selected begin time sec: $beginTimeLabel")

            if (beginTimeSec != null && endTimeSec != null) {
                streamViewModel.onTVProgramResult(beginTimeSec, endTimeSec)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Falls back to a default ContentInfoUi when there are no arguments or the stored value is
        // missing or of another type. The typed getSerializable is used from API 33, where the
        // untyped form is deprecated.
        val channel: ContentInfoUi = arguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable(CHANNEL, ContentInfoUi::class.java)
            } else {
                @Suppress("DEPRECATION")
                getSerializable(CHANNEL) as? ContentInfoUi
            } ?: ContentInfoUi()
        } ?: ContentInfoUi()

        streamViewModel.onCreate(channel)

        // Collection runs in the fragment's lifecycleScope and is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch {
            streamViewModel.uiState.collect { state ->
                handleState(state)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.view_player, container, false)
        player = view as? StreamPlayer
        player?.closePlayerFragmentCallback = {
            streamViewModel.onClosePressed()
        }
        // Back first hides a visible controller. Only a press with the controller hidden asks the
        // view model to close. Bound to viewLifecycleOwner, so the callback is removed together
        // with the view.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            if (player?.isControllerVisible == true) {
                player?.tryHideController()
            } else {
                streamViewModel.onClosePressed()
            }
        }
        return view
    }

    override fun onStart() {
        super.onStart()
        // Paired with releasePlayer in onStop, so coming back to the fragment reloads the channel
        // from scratch.
        updateChannel()
    }

    override fun onResume() {
        super.onResume()
        player?.preparePlayer()
    }

    override fun onPause() {
        super.onPause()
        streamViewModel.onPause()
    }

    override fun onStop() {
        super.onStop()
        player?.releasePlayer()
    }

    /**
     * When saveFavoriteState is false, the favourite flag is taken from the IS_FAVORITE argument
     * instead of the view model state. Both calls in this class pass true.
     */
    private fun updateChannel(saveFavoriteState: Boolean = true) {
        player?.preparePlayer()
        // A snapshot taken once: the URL callback reads lastUtcPositionSec from it, not from any
        // later state.
        val state = streamViewModel.state
        val currentChannel = state.currentChannel
        player?.title = currentChannel.name
        player?.logo = currentChannel.logoUrl

        if (!saveFavoriteState) {
            currentChannel.favorite = arguments?.run {
                getBoolean(IS_FAVORITE)
            } ?: currentChannel.favorite
        }

        arguments?.let { auxArgs ->
            val prevNextFocus = auxArgs.getBoolean(PREV_NEXT_FOCUS)
            if (prevNextFocus) {
                if (auxArgs.getBoolean(FOCUS_BUTTON_FLAG)) {
                    player?.requestNextButtonFocus()
                } else {
                    player?.requestPrevButtonFocus()
                }
            }
        }

        player?.setFavorite(currentChannel.favorite)
        player?.historyType = currentChannel.channel.historyType

        streamViewModel.requestStreamPlayingUrl(currentChannel) { url ->
            if (state.lastUtcPositionSec > 0) {
                player?.setHlsMediaSource(url, state.lastUtcPositionSec)
            } else {
                player?.setHlsMediaSource(url)
            }
            // The program guide is only wired on API 26 and up, the same gate used for the EPG and
            // the archive timeline.
            if (Build.VERSION.SDK_INT >= 26) {
                player?.setProgramClickListener {
                    activity?.let { activity ->
                        val intent = TVProgramActivity.createIntent(activity, currentChannel)
                        selectedEpisodeResult.launch(intent)
                    }
                }
            }

            player?.setFavoriteClickListener {
                // The channel as it is now, so a second press undoes the first. The button shows
                // the opposite of its flag as read before either view model is told of the click.
                val currentChannel = streamViewModel.state.currentChannel
                player?.setFavorite(!currentChannel.favorite)
                homeViewModel.onContentFavoriteButtonClick(currentChannel)
                streamViewModel.changeFavorite(!currentChannel.favorite)
            }

            // Xtream channels get no track switch buttons.
            if (currentChannel.isXtreamChannel()) {
                player?.hideTrackSwitchButtons()
            }

            player?.setOnPreviousChannelClickListener {
                streamViewModel.onPreviousChannelClicked()
            }
            player?.setOnNextChannelClickListener {
                streamViewModel.onNextChannelClicked()
            }
        }
    }

    /**
     * Each flag is checked on its own and in order, so one state can trigger several actions. The
     * archive, live and reload branches each end with their matching view model call. NewApi is
     * suppressed because the API 26 calls are guarded by explicit SDK_INT checks.
     */
    @SuppressLint("NewApi")
    internal fun handleState(state: PlaybackStreamViewState) {
        if (state.epg.guide.isNotEmpty() && Build.VERSION.SDK_INT >= 26) {
            player?.epg = state.epg
        }

        if (state.showAd) {
            showAds()
        }

        if (state.requestFinish) {
            activity?.finish()
        }

        // The pair's first value triggers the switch and its second is passed on as the focus
        // hint. The transaction is launched as a coroutine instead of running inside handleState.
        if (state.requestChangeChannel.first) {
            lifecycleScope.launch {
                activity?.supportFragmentManager?.let {
                    start(
                        supportFragmentManager = it,
                        channel = state.currentChannel,
                        isFavorite = state.currentChannel.favorite,
                        prevNextFocus = state.requestChangeChannel.second
                    )
                }
            }
        }

        if (state.requestArchive) {
            if (Build.VERSION.SDK_INT >= 26) {
                player?.setArchiveTimeline(
                    state.selectedBeginUtcSec,
                    state.selectedEndUtcSec,
                )
            }

            // Archive playback starts at the selected begin second. For example, begin 1000 and
            // end 4600 give a 3600-second timeline with playback starting at 1000.
            streamViewModel.requestStreamPlayingUrl(state.currentChannel) { url ->
                player?.setHlsMediaSource(url, state.selectedBeginUtcSec)
            }
            streamViewModel.onArchiveRequested()
        }

        if (state.requestLive) {
            streamViewModel.requestStreamPlayingUrl(state.currentChannel) { url ->
                player?.setHlsMediaSource(url)
            }
            streamViewModel.onRequestLive()
        }

        if (state.requestUiReloadStream) {
            streamViewModel.onStreamReload()
            updateChannel(saveFavoriteState = true)
        }
    }

    /**
     * Runs only when showAdOnUserAction is set. The tag comes from the channel in this fragment's
     * arguments: content "a" gives ADULT, and anything else, including missing arguments, gives
     * CHANNELS.
     */
    private fun showAds() {
        if (streamViewModel.showAdOnUserAction) {
            val channel = arguments?.run {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getSerializable(CHANNEL, ContentInfoUi::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    getSerializable(CHANNEL) as? ContentInfoUi
                }?.channel
            }
            val tag = when (channel?.content) {
                "a" -> AdTag.ADULT
                else -> AdTag.CHANNELS
            }

            activity?.let {
                ImaVideoActivity.start(it, tag, showAdResult)
            }
        }
    }
}
