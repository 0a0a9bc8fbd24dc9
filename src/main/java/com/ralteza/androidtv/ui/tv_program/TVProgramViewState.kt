/*
 * Immutable state for the TV program screen: error text, loading flags, the day archive, the
 * chosen time range and the current program info.
 */
package com.ralteza.androidtv.ui.tv_program

import com.ralteza.androidtv.ui.tv_program.models.ChannelArchiveDayUi
import com.ralteza.data.data.EpgInfo
import com.ralteza.framework.base.ViewState

data class TVProgramViewState(
        val errorMessage: String = "",

        val loadingProgramArchive: Boolean = false,
        val programArchive: List<ChannelArchiveDayUi> = emptyList(),

        val currentDayIndex: Int = -1,
        val requestUpdateChannel: Boolean = false,
        val episodeSelected: Boolean = false,
        val beginTimeSec: Long = 0,
        val endTimeSec: Long = 0,
        val loading: Boolean = false,

        val tvProgram: EpgInfo = EpgInfo(),

) : ViewState
