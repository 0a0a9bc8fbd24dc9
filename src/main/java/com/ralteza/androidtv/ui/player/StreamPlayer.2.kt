package com.ralteza.androidtv.ui.player

import com.ralteza.data.data.EpgInfo
import com.ralteza.data.data.EpgInfoRecord

// Returns the guide record that starts at or covers the given playing time, or null if none does.
internal fun EpgInfo.getEpisode(playingTime: Long): EpgInfoRecord? {
    for (record in guide) {
        // End is exclusive: with 100..160, time 160 misses; the equality also matches a
        // zero-length record.
        if (playingTime == record.beginTimeSec
            || (playingTime >= record.beginTimeSec && playingTime < record.endTimeSec)
        ) {
            return record
        }
    }
    return null
}
