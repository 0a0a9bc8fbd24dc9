/*
 * TV-specific Long constants for the delay before a screen loads and the player's seek step.
 */
package com.ralteza.framework.constants

object Tv {
    const val TV__SCREEN_LOAD__DELAY: Long = 500L
    const val TV__PLAYER__SEEK_STEP = 1000L
}
