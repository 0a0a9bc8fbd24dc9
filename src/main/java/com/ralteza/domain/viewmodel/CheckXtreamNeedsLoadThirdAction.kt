/*
 * Invoking this action passes the third load-check reducer to the view model's updateState.
 */
package com.ralteza.domain.viewmodel

class CheckXtreamNeedsLoadThirdAction(
    private val viewModel: HomeScreenViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.updateState(CheckXtreamNeedsLoadThirdState)
    }
}
