package com.ralteza.androidtv.ui.home

import kotlinx.serialization.Serializable

/**
 * The destinations of the NavHost in TvHomeActivity.
 */
sealed interface TvHomeDestination {
    @Serializable
    data object Router : TvHomeDestination
}
