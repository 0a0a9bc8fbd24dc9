/*
 * Wraps the list of TV devices paired for casting.
 */
package com.ralteza.data.data.cast

data class CastPairedDevices(
    val castPairedDevices: List<PairedTvDevice>
)
