/*
 * Defines the cast-related analytics events, each holding the fixed event string that the logger
 * sends as its key.
 */
package com.ralteza.domain.logger

sealed class LogEvents(val string: String) {
    data object CAST_PRESSED : LogEvents("club.smarttvclub.castPressed")
    data object CAST_STARTED : LogEvents("club.smarttvclub.castStarted")
    data object CAST_DISCONNECTED : LogEvents("club.smarttvclub.castDisconnected")
}
