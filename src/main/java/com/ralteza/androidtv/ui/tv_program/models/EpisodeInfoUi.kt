/*
 * Display state for one episode, holding raw epoch-second times beside their preformatted labels;
 * flags default to false and text to empty.
 */
package com.ralteza.androidtv.ui.tv_program.models

data class EpisodeInfoUi(
    val nowPlaying: Boolean = false,
    val disabled: Boolean = false,
    val focused: Boolean = false,
    val episodeName: String = "",
    val beginTimeSec: Long = 0,
    val beginTimeLabel: String = "",
    val endTimeSec: Long = 0,
    val endTimeLabel: String = "",
)
