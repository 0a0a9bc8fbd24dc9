/*
 * Holds the loading screen's state as one immutable ViewState: ad and progress flags, completion
 * and finishing markers, an optional error and a device identifier.
 */
package com.ralteza.androidtv.ui.loading

import com.ralteza.framework.base.ViewState
import com.ralteza.framework.error.AppError

/**
 * Every property has a default, so the no-argument constructor yields a state with all flags false
 * and empty strings.
 */
data class LoadingViewState(
    val showAd: Boolean = false,
    val error: AppError? = null,
    val isNewDevice: Boolean = false,
    val loading: Boolean = false,
    val progressMessage: String = "",
    val loadingComplete: Boolean = false,
    val hasChannels: Boolean = false,
    val authAsDemo: Boolean = false,
    val sendLogsTreePlanted: Boolean = false,
    val adIsShowing: Boolean = false,
    val finishing: Boolean = false,
    val tvId: String = "",
) : ViewState
