/*
 * Immutable snapshot of a loading screen's flags, error and progress text, emitted as one
 * ViewState and replaced with copy on each change.
 */
package com.ralteza.data.state

import com.ralteza.framework.base.ViewState
import com.ralteza.framework.error.AppError

/**
 * The defaults describe a first start: firstInit is true, no error is set, nothing is loading and
 * neither intent is marked processed.
 */
data class LoadingViewState(
    val showAd: Boolean = false,
    val error: AppError? = null,
    val isNewDevice: Boolean = false,
    val firstInit: Boolean = true,
    val loading: Boolean = false,
    val loadingXtream: Boolean = false,
    val processing: Boolean = false,
    val progressMessage: String = "",
    val showLoadingAlert: Boolean = false,
    val nonEmptyPlaylist: Boolean = false,
    val hasChannels: Boolean = false,
    val authAsDemo: Boolean = false,
    val baseIntentProcessed: Boolean = false,
    val reffererIntentProcessed: Boolean = false,
) : ViewState
