/*
 * Declares the player's input callbacks for focus changes and D-pad moves on the progress bar,
 * live and favorites buttons, plus scrubber stop.
 */
package com.ralteza.androidtv.ui.player

interface StreamPlayerInputHandler {

    fun onFocusProgressBar(hasFocus: Boolean)

    fun onDpadLeftProgressBar()
    fun onDpadRightProgressBar()
    fun onDpadDownProgressBar()

    fun onClickLiveButton()
    fun onDpadLeftLiveButton()

    fun onDpadRightFavoritesButton()

    fun onStopScrubber()

}
