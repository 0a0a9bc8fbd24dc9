/*
 * Wraps an already inflated PlayerControlView for a TV channel player. At construction it looks up
 * the child views once and attaches key, focus and scrub listeners. Those listeners pass D-pad
 * presses and scrubber events to StreamPlayerInputHandler, while scrub positions go to
 * updateCurrentTimerMs. The owner then pushes channel, program, favorite, live and time state
 * through the public setters. Every view reference is nullable, so a view missing from the layout
 * quietly turns its related calls into no-ops.
 */
package com.ralteza.androidtv.ui.player

import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.media3.ui.DefaultTimeBar
import androidx.media3.ui.PlayerControlView
import com.ralteza.androidtv.R
import com.ralteza.framework.extensions.getColor
import com.ralteza.framework.extensions.getDimen
import com.ralteza.framework.extensions.hide
import com.ralteza.framework.extensions.loadImage
import com.ralteza.framework.extensions.setColor
import com.ralteza.framework.extensions.show
import com.ralteza.framework.tools.MethodUtils

class StreamPlayerController(
    private val controller: PlayerControlView,
    private val inputHandler: StreamPlayerInputHandler,
) {
    /**
     * All view fields are assigned only by initializePlayerControls, and an id that findViewById
     * cannot resolve leaves the field null.
     */
    private var channelLogo: ImageView? = null
    private var channelName: TextView? = null
    private var progressBar: DefaultTimeBar? = null
    private var nowProgramView: ViewGroup? = null
    private var nowProgramName: TextView? = null
    private var nextProgramView: ViewGroup? = null
    private var nextProgramName: TextView? = null
    private var playPauseBtn: ImageButton? = null
    private var settingsBtn: ImageButton? = null
    private var favoriteBtn: ImageButton? = null
    private var bottomBar: ViewGroup? = null
    private var nextChannelBtn: ImageButton? = null
    private var prevChannelBtn: ImageButton? = null
    private var programBtn: ImageButton? = null
    private var liveButton: TextView? = null
    private var beginTimeView: TextView? = null
    private var endTimeView: TextView? = null
    private var currentTimeView: TextView? = null
    /**
     * Set by the owner to receive scrubber positions on scrub start and on each move; while it is
     * null those positions are dropped.
     */
    var updateCurrentTimerMs: ((positionMs: Long) -> Unit)? = null

    init {
        // Runs during construction, so the controller's layout must already contain these views
        // when this class is created.
        initializePlayerControls()
    }

    private fun initializePlayerControls() {
        // 15000 ms means the controls hide after 15 seconds without interaction.
        controller.showTimeoutMs = 15000
        progressBar = controller.findViewById(com.ralteza_android_tv.pro.R.id.exo_progress)
        // Must follow the progressBar assignment, because initializeProgressBar attaches
        // everything through progressBar?. and would attach nothing if the field were still null.
        initializeProgressBar()
        bottomBar = controller.findViewById(com.ralteza_android_tv.pro.R.id.exo_bottom_bar)
        playPauseBtn = controller.findViewById(com.ralteza_android_tv.pro.R.id.exo_play_pause)
        prevChannelBtn = controller.findViewById(R.id.prev_channel)
        nextChannelBtn = controller.findViewById(R.id.next_channel)
        programBtn = controller.findViewById(R.id.exo_program)
        settingsBtn = controller.findViewById(R.id.exo_settings)
        favoriteBtn = controller.findViewById(R.id.favorite)
        // Reacts only to ACTION_DOWN, so a press fires once rather than again on release.
        // Returning false lets normal focus navigation still handle the key.
        favoriteBtn?.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN){
                if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    inputHandler.onDpadRightFavoritesButton()
                }
            }
            false
        }
        channelLogo = controller.findViewById(R.id.channel_logo)
        channelName = controller.findViewById(R.id.channel_name)
        nowProgramName = controller.findViewById(R.id.now_program_name)
        nextProgramName = controller.findViewById(R.id.next_program_name)
        nextProgramView = controller.findViewById(R.id.next_program_view)
        nowProgramView = controller.findViewById(R.id.now_program_view)
        liveButton = controller.findViewById(R.id.controller_live_button)
        liveButton?.setOnClickListener {
            inputHandler.onClickLiveButton()
        }
        liveButton?.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                    inputHandler.onDpadLeftLiveButton()
                }
            }
            false
        }
        beginTimeView = controller.findViewById(R.id.controller_begin_timer)
        endTimeView = controller.findViewById(R.id.controller_end_timer)
        currentTimeView = controller.findViewById(R.id.controller_current_timer)

        // Below API 26 the progress bar, live button, program button and time labels are hidden.
        // setEpgEnabled and setCurrentProgram later change some of these visibilities without
        // checking the version.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            progressBar?.visibility = View.GONE
            liveButton?.visibility = View.GONE
            programBtn?.visibility = View.GONE
            beginTimeView?.visibility = View.GONE
            endTimeView?.visibility = View.GONE
        }
    }

    private fun initializeProgressBar() {
        progressBar?.showScrubber()
        // A focus change both notifies the input handler and recolors the scrubber, so the
        // highlight follows D-pad focus.
        progressBar?.setOnFocusChangeListener { _, hasFocus ->
            inputHandler.onFocusProgressBar(hasFocus)
            updateScrubberColor(hasFocus)
        }
        // Start and move only report the position for the current-time label. Stop ignores both
        // its position and its canceled flag and simply tells the handler that scrubbing ended.
        progressBar?.addListener(
            ScrubberEventsListener(
                onScrubStart = { position ->
                    updateCurrentTimerMs?.invoke(position)
                },
                onScrubMove = { position ->
                    updateCurrentTimerMs?.invoke(position)
                },
                onScrubStop = { _, _ ->
                    inputHandler.onStopScrubber()
                }
            )
        )
        // Left, right and down are reported to the handler. Returning false lets the event
        // continue to the time bar's own key handling and to focus movement.
        progressBar?.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_DOWN -> {
                        inputHandler.onDpadDownProgressBar()
                    }
                    KeyEvent.KEYCODE_DPAD_LEFT -> {
                        inputHandler.onDpadLeftProgressBar()
                    }
                    KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        inputHandler.onDpadRightProgressBar()
                    }
                }
            }
            false
        }
    }

    /**
     * The scrubber uses the app's secondary color while focused and falls back to media3's white
     * otherwise.
     */
    private fun updateScrubberColor(hasFocus: Boolean) {
        if (hasFocus) {
            progressBar?.setScrubberColor(
                ContextCompat.getColor(
                    controller.context,
                    R.color.secondary
                )
            )
        } else {
            progressBar?.setScrubberColor(
                ContextCompat.getColor(
                    controller.context,
                    androidx.media3.ui.R.color.exo_white
                )
            )
        }
    }

    fun setTitle(title: String) {
        channelName?.text = title
    }

    fun setLogo(url: String) {
        // The URL is first passed through getCorrectImgUrl, a Context extension brought into scope
        // by with(MethodUtils), before the image is loaded.
        channelLogo?.loadImage(controller.context, with(MethodUtils) { controller.context.getCorrectImgUrl(url) })
    }

    fun setProgressUpdateListener(listener: (position: Long, bufferedPosition: Long) -> Unit) {
        // The controller's progress update callback is wrapped so the caller receives the position
        // and buffered position as plain longs.
        controller.setProgressUpdateListener { position, bufferPosition ->
            listener.invoke(position, bufferPosition)
        }
    }

    fun setOnOpenTvProgramClickListener(listener: View.OnClickListener) {
        programBtn?.setOnClickListener(listener)
    }

    fun setOnFavoriteClickListener(listener: View.OnClickListener) {
        favoriteBtn?.setOnClickListener(listener)
    }

    fun setOnPreviousClickListener(listener: View.OnClickListener) {
        prevChannelBtn?.setOnClickListener(listener)
    }

    fun setOnNextClickListener(listener: View.OnClickListener) {
        nextChannelBtn?.setOnClickListener(listener)
    }

    /**
     * Shows the progress bar and the now-program block, fills the name and time labels, and
     * resizes the channel logo to the with-program dimension.
     */
    fun setCurrentProgram(programName: String, beginTimeLabel:  String, endTimeLabel:  String) {
        progressBar?.show()
        nowProgramView?.show()
        nowProgramName?.text = programName
        beginTimeView?.text = beginTimeLabel
        endTimeView?.text = endTimeLabel
        channelLogo?.apply {
            // If the logo is laid out and no layout is pending, its params are set at once.
            // Otherwise the resize waits for the next layout pass.
            if (isLaidOut && isLayoutRequested == false) {
                layoutParams.width = R.dimen.player_channel_logo_with_program.getDimen(controller.context)
                layoutParams.height = R.dimen.player_channel_logo_with_program.getDimen(controller.context)
            }  else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int,
                                                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                    ) {
                        // The listener removes itself first, so the resize is applied on the first
                        // layout change only.
                        v.removeOnLayoutChangeListener(this)
                        v.layoutParams.width = R.dimen.player_channel_logo_with_program.getDimen(controller.context)
                        v.layoutParams.height = R.dimen.player_channel_logo_with_program.getDimen(controller.context)
                    }
                })
            }
        }
    }

    /**
     * Only the bar, the now-program block and its name are reset. The logo size and time labels
     * keep their last values.
     */
    fun clearCurrentProgram() {
        progressBar?.hide()
        nowProgramView?.hide()
        nowProgramName?.text = ""
    }

    fun setNextProgram(nextProgramText: String) {
        nextProgramView?.show()
        nextProgramName?.text = nextProgramText
    }

    fun clearNextProgram() {
        nextProgramView?.hide()
        nextProgramName?.text = ""
    }

    /**
     * Tints the button's current drawable: secondary when the channel is a favorite, onSecondary
     * when it is not.
     */
    fun setFavorite(isFavorite: Boolean) {
        if (isFavorite) {
            favoriteBtn?.drawable?.apply {
                setColor(R.color.secondary.getColor(controller.context))
            }
        }  else {
            favoriteBtn?.drawable?.apply {
                setColor(R.color.onSecondary.getColor(controller.context))
            }
        }
    }

    /**
     * These hide helpers only set GONE, and no method in this class makes those buttons visible
     * again.
     */
    fun hideFavorite() {
        favoriteBtn?.visibility = View.GONE
    }

    fun hideProgram() {
        programBtn?.visibility = View.GONE
    }

    fun hidePrevButton() {
        prevChannelBtn?.visibility = View.GONE
    }

    fun hideNextButton() {
        nextChannelBtn?.visibility = View.GONE
    }

    /**
     * Swaps between two background selectors, so the live button's pressed and focused looks come
     * from whichever selector is active.
     */
    fun setLive(live: Boolean) {
        if (live) {
            liveButton?.background =
                AppCompatResources.getDrawable(controller.context, R.drawable.selector_bg_live_button_active)
        }  else {
            liveButton?.background =
                AppCompatResources.getDrawable(controller.context, R.drawable.selector_bg_live_button)
        }
    }

    fun setTimeLabels(beginTimeLabel: String, endTimeLabel: String) {
        beginTimeView?.text = beginTimeLabel
        endTimeView?.text = endTimeLabel
    }

    fun updateCurrentTimer(currentTimerLabel: String) {
        currentTimeView?.text = currentTimerLabel
    }

    /**
     * Duration and position go straight to the time bar, in the units that bar uses for scrubbing,
     * which are milliseconds.
     */
    fun setProgressDuration(duration: Long) {
        progressBar?.setDuration(duration)
    }

    fun setProgressPosition(position: Long) {
        progressBar?.setPosition(position)
    }

    /**
     * The program button is only enabled or disabled and keeps its visibility. The bar, live
     * button and time labels switch between VISIBLE and GONE.
     */
    fun setEpgEnabled(enabled: Boolean) {
        programBtn?.isEnabled = enabled
        if (enabled) {
            progressBar?.visibility = View.VISIBLE
            liveButton?.visibility = View.VISIBLE
            beginTimeView?.visibility = View.VISIBLE
            endTimeView?.visibility = View.VISIBLE
        }  else {
            progressBar?.visibility = View.GONE
            liveButton?.visibility = View.GONE
            beginTimeView?.visibility = View.GONE
            endTimeView?.visibility = View.GONE
        }
    }

    /**
     * These focus requests let the input handler's D-pad callbacks move focus between the progress
     * bar and the channel buttons.
     */
    fun setProgressBarFocus() {
        progressBar?.requestFocus()
    }

    fun setNextButtonFocus() {
        nextChannelBtn?.requestFocus()
    }

    fun setPrevButtonFocus() {
        prevChannelBtn?.requestFocus()
    }
}
