/*
 * Turns epoch seconds into a clock label, 24-hour only after collectUserSettings was passed true;
 * null or false settings give 12-hour labels.
 */
package com.ralteza.framework.util

import android.os.Build
import com.ralteza.framework.extensions.epoch2Label12
import com.ralteza.framework.extensions.epoch2Label24
import javax.inject.Inject

class EpochTimeToLabelMapper @Inject constructor() {
    private var timeFormat24: Boolean? = null

    fun collectUserSettings(timeFormat24: Boolean?) {
        this.timeFormat24 = timeFormat24
    }

    fun mapEpochTimeToLabel(epochSec: Long): String {
        // Below Oreo, and for zero or negative times, the label is empty.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || epochSec <= 0)
            ""
        else
            if (timeFormat24 == true)
                epochSec.epoch2Label24()
            else
                epochSec.epoch2Label12()
    }
}
