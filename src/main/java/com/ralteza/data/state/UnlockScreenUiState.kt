package com.ralteza.data.state

import com.ralteza.framework.base.ViewState

/**
 * Unlock screen state. Ads start as loading but not loaded, and hidden; code and TV ID start
 * empty.
 */
data class UnlockScreenUiState(
    /**
     * Code
     */
    val code: String = "",
    /**
     * TV ID
     */
    val tvId: String = "",
    /**
     * Is Loading
     */
    val isLoading: Boolean = false,
    /**
     * Is Ads Loaded
     */
    val isAdsLoaded: Boolean = false,
    /**
     * Is Ads Loading
     */
    val isAdsLoading: Boolean = true,
    /**
     * Is Error
     */
    val isError: Boolean = false,
    /**
     * Show Ads
     */
    val showAds: Boolean = false
) : ViewState
