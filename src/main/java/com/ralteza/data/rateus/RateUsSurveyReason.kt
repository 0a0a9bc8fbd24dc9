/*
 * Closed set of five survey options; each singleton pairs an Android string resource with a fixed
 * English label.
 */
package com.ralteza.data.rateus

import com.ralteza.framework.R

/**
 * textResId points into the framework module's R.string table, while localizedMessage is a
 * constant literal and stays the same whatever the device locale.
 */
sealed class RateUsSurveyReason(
    val textResId: Int,
    val localizedMessage: String
) {
    data object LOW_SPEED : RateUsSurveyReason(
        textResId = R.string.rate_us_dialog__survey_screen__option__low_speed,
        localizedMessage = "Low Speed"
    )

    data object PRICE_QUALITY : RateUsSurveyReason(
        textResId = R.string.rate_us_dialog__survey_screen__option__price_quality,
        localizedMessage = "Price/Quality"
    )

    data object LOTS_OF_ADVERTISING : RateUsSurveyReason(
        textResId = R.string.rate_us_dialog__survey_screen__option__lots_advertising,
        localizedMessage = "Lots of advertising"
    )

    data object DIFFICULT_INTERFACE : RateUsSurveyReason(
        textResId = R.string.rate_us_dialog__survey_screen__option__difficult_interface,
        localizedMessage = "Difficult interface"
    )

    data object NO_MULTIDEVICE : RateUsSurveyReason(
        textResId = R.string.rate_us_dialog__survey_screen__option__no_multidevice,
        localizedMessage = "No multidevice support"
    )
}
