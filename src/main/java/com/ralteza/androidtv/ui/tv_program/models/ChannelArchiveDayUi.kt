/*
 * UI state for one archive day; when not set, it is unfocused with the first episode index.
 */
package com.ralteza.androidtv.ui.tv_program.models

data class ChannelArchiveDayUi(
    val dayOffset: Long = 0,
    val dayFocused: Boolean = false,
    val focusedEpisodeIndex: Int = 0,
    val episodesList: List<EpisodeInfoUi> = emptyList()
)
