/*
 * Groups a channel's EPG name, its archive days and an error message.
 */
package com.ralteza.data.data

data class ProgramArchiveData(
    val channelEpgName: String = "",
    val programArchive: List<ChannelArchiveDay> = listOf(),
    val errorMessage: String = ""
)
