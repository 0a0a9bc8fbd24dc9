/*
 * Invoking this action passes the first load-check reducer to the view model's updateState.
 */
package com.ralteza.domain.viewmodel

class CheckXtreamNeedsLoadFirstAction(
    private val viewModel: HomeScreenViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.updateState(CheckXtreamNeedsLoadFirstState)
    }
}
