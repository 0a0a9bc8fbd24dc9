/*
 * Pairs a day offset with that day's guide records.
 */
package com.ralteza.data.data

data class ChannelArchiveDay(
    val dayOffset: Long = 0,
    val dayProgram: List<EpgInfoRecord> = listOf()
)
