package com.ralteza.domain.viewmodel

import com.ralteza.data.data.xtream.XtreamCodesConfig
import com.ralteza.framework.base.updateState
import com.ralteza.framework.tools.Logger

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

/**
 * On each emission, either skips loading or reloads Xtream content between two state updates: one
 * before the load and one after.
 */
internal class XtreamPlaylistCollector(
    private val viewModel: LoadingViewModel,
    private val xtreamCodesConfig: XtreamCodesConfig,
    private val xtreamHost: String,
    private val xtreamUsername: String,
    private val xtreamPassword: String,
    private val forceUpdate: Boolean,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Waits for one value; a null result counts as not downloaded because of the == true
        // check.
        val downloaded = viewModel.getXtreamCategoriesDownloadedUse.invoke().first() == true

        // Skips only when host, username and password all match, no playlist update is pending,
        // data is downloaded and no update is forced.
        if (
            // If configs is the same and data downloaded, so skip execution
            xtreamCodesConfig.hostname == xtreamHost &&
            xtreamCodesConfig.username == xtreamUsername &&
            xtreamCodesConfig.password == xtreamPassword &&
            !viewModel.checkPlaylistUpdateUseCase.invoke() && downloaded && !forceUpdate
        ) {
            // debug log
            Logger.d(
                "Xtream Api Data is loaded and up to date, skip playlist loading",
                "XtreamAPI",
            )

            // Set default parameters to update
            viewModel.updateState(XtreamLoadingSkippedUpdate)

            // Skip other operation
            return
        }

        // debug log
        Logger.d(
            "Load all data from Xtream server",
            "XtreamAPI",
        )

        // Set [LoadingViewState.loading] and [LoadingViewState.loadingXtream] to true.
        viewModel.updateState(XtreamLoadingStartedUpdate)

        // Load Xtream data
        viewModel.loadXtreamContentUseCase.invoke()

        // Set default parameters to update
        viewModel.updateState(XtreamLoadedUpdate(viewModel))
    }
}
