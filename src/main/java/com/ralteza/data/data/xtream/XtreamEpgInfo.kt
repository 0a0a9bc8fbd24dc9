/*
 * Programme guide entry that pairs string begin and end times with Long second values.
 */
package com.ralteza.data.data.xtream

data class XtreamEpgInfo(
    val title: String,
    val beginTime: String,
    val endTime: String,
    val beginSec: Long,
    val endSec: Long,
)
