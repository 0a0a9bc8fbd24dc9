/*
 * When invoked, runs SetXtreamLoadFlagTwoUpdate through the view model's updateState, raising
 * xtreamLoadSecondTimeFlag.
 */
package com.ralteza.domain.viewmodel

internal class SetXtreamLoadFlagTwoAction(
    private val viewModel: TvHomeViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.updateState(SetXtreamLoadFlagTwoUpdate)
    }
}
