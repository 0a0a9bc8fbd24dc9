/*
 * Closed set of three rate-us origins; each singleton passes a fixed screen label to the sealed
 * parent.
 */
package com.ralteza.data.rateus

sealed class RateUsDisplayLogic(
    fromScreen: String
) {
    data object FAVORITES : RateUsDisplayLogic(
        fromScreen = "FAVORITES"
    )

    data object PLAYER : RateUsDisplayLogic(
        fromScreen = "PLAYER"
    )

    data object UNLOCK : RateUsDisplayLogic(
        fromScreen = "UNLOCK"
    )
}
