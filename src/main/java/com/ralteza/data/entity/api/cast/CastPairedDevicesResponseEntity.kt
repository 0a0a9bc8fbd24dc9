/*
 * Holds the parsed "pairedTVs" JSON array and turns it into the CastPairedDevices domain model.
 */
package com.ralteza.data.entity.api.cast

import com.google.gson.annotations.SerializedName
import com.ralteza.data.data.cast.CastPairedDevices

data class CastPairedDevicesResponseEntity (
    @SerializedName("pairedTVs")
    val pairedTVs: List<CastPairedTvEntity>
){
    fun toCastPairedDevices(): CastPairedDevices {
        // List order is kept, and an empty array gives an empty device list.
        val pairedTvDevices = pairedTVs.map { it.toCastPairedTvDevice() }
        return CastPairedDevices(pairedTvDevices)
    }
}
