/*
 * List of EPG entries that finds the programme on air at a given time, steps to the next entry and
 * converts everything to EpgInfo.
 */
package com.ralteza.data.entity.api

import com.ralteza.data.data.EpgInfo
import com.ralteza.framework.extensions.toLocalDateTime
import java.time.LocalDateTime

class EpgEntity(items: List<EpgDataEntity> = listOf()) : ArrayList<EpgDataEntity>(items) {

    fun getProgram(dateTime: LocalDateTime): EpgDataEntity? {
        return find {
            val epgStart = it.startTime.toLocalDateTime() ?: return@find false
            val epgStop = it.stopTime.toLocalDateTime() ?: return@find false
            (dateTime == epgStart || dateTime.isAfter(epgStart) && dateTime.isBefore(epgStop))
        }
    }

    fun getNextProgram(currentEpg: EpgDataEntity): EpgDataEntity? {
        return getOrNull(indexOf(currentEpg) + 1)
    }

    fun toEpgInfo(): EpgInfo {
        return EpgInfo(true, guide = map { it.toEpgInfoRecord() })
    }
}
