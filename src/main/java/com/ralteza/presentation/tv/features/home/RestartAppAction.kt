/*
 * Function object that, when invoked, asks the given TvHomeViewModel to restart the app.
 */
package com.ralteza.presentation.tv.features.home

import com.ralteza.domain.viewmodel.TvHomeViewModel

internal class RestartAppAction(
    private val homeViewModel: TvHomeViewModel,
) : () -> Unit {
    override fun invoke() {
        homeViewModel.restartApp()
    }
}
