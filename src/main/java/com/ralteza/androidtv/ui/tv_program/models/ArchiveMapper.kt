/*
 * Converts an archived channel day and its EPG records into UI models, marking each episode as
 * disabled while its start time is still ahead.
 */
package com.ralteza.androidtv.ui.tv_program.models

import com.ralteza.data.data.ChannelArchiveDay
import com.ralteza.data.data.EpgInfoRecord
import com.ralteza.framework.extensions.epoch2Label24
import com.ralteza.framework.extensions.nowSeconds

fun ChannelArchiveDay.toUi(): ChannelArchiveDayUi {
    // The clock is read once so every episode in the day is compared with the same instant; for
    // example, now=1000 and begin=1200 gives disabled=true.
    val now = nowSeconds()
    return ChannelArchiveDayUi(
        dayOffset = dayOffset,
        episodesList = this.dayProgram.map { epg -> epg.toUi(disabled = now < epg.beginTimeSec) }
    )
}

fun EpgInfoRecord.toUi(disabled: Boolean): EpisodeInfoUi {
    return EpisodeInfoUi(
        episodeName = this.episodeName,
        beginTimeSec = this.beginTimeSec,
        beginTimeLabel = this.beginTimeSec.epoch2Label24(),
        endTimeSec = this.endTimeSec,
        endTimeLabel = this.endTimeSec.epoch2Label24(),
        disabled = disabled
    )
}
