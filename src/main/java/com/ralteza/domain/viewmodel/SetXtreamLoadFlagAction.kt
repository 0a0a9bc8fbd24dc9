/*
 * When invoked, runs SetXtreamLoadFlagUpdate through the held view model's updateState.
 */
package com.ralteza.domain.viewmodel

internal class SetXtreamLoadFlagAction(
    private val viewModel: TvHomeViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.updateState(SetXtreamLoadFlagUpdate)
    }
}
