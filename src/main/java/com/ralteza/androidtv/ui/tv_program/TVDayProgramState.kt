/*
 * Holds what the day-program screen renders; the two booleans are one-shot requests the fragment
 * acts on.
 */
package com.ralteza.androidtv.ui.tv_program

import com.ralteza.androidtv.ui.tv_program.models.ChannelArchiveDayUi
import com.ralteza.framework.base.ViewState

data class TVDayProgramState(
    val dayPosition: Int = 0,
    val channelArchiveDay: ChannelArchiveDayUi = ChannelArchiveDayUi(),

    val requestUpdateEpisodesAdapter: Boolean = false,
    val beginTimeSec: Long = 0,
    val endTimeSec: Long = 0,
    val episodeSelected: Boolean = false
) : ViewState
