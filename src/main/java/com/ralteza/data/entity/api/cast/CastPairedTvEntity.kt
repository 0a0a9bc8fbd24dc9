/*
 * Gson record for one paired TV, copied field by field into the PairedTvDevice model.
 */
package com.ralteza.data.entity.api.cast

import com.google.gson.annotations.SerializedName
import com.ralteza.data.data.cast.PairedTvDevice
import java.util.Date

data class CastPairedTvEntity(
    @SerializedName("tvid")
    val tvId : String,
    @SerializedName("name")
    val name: String,
    @SerializedName("isOnline")
    val isOnline: Boolean,
    @SerializedName("pairedAt")
    val pairedAt: Date
) {
    fun toCastPairedTvDevice(): PairedTvDevice {
        // The arguments are positional, so their order must match the parameter order of
        // PairedTvDevice's constructor.
        return PairedTvDevice(
            tvId,
            name,
            isOnline,
            pairedAt
        )
    }
}
