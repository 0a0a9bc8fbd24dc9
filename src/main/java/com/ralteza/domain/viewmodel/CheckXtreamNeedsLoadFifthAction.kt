/*
 * Invoking this action passes the fifth load-check reducer to the view model's updateState.
 */
package com.ralteza.domain.viewmodel

class CheckXtreamNeedsLoadFifthAction(
    private val viewModel: HomeScreenViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.updateState(CheckXtreamNeedsLoadFifthState)
    }
}
