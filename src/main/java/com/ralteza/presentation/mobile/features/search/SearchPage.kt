/*
 * Defines the fixed set of five pages a search can show.
 */
package com.ralteza.presentation.mobile.features.search

/**
 * Search pages enum
 */
enum class SearchPage {
    ALL,
    CHANNELS,
    CHANNEL_GROUPS,
    MOVIES,
    SERIES
}
