/*
 * One paired TV: its id, name, online state and pairing time.
 */
package com.ralteza.data.data.cast

import java.util.Date

data class PairedTvDevice(
    val tvId: String,
    val name: String,
    val isOnline: Boolean,
    val pairedAt: Date
)
