/*
 * When invoked, runs SetXtreamLoadFlagThreeUpdate through the view model's updateState, raising
 * xtreamLoadThirdTimeFlag.
 */
package com.ralteza.domain.viewmodel

internal class SetXtreamLoadFlagThreeAction(
    private val viewModel: TvHomeViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.updateState(SetXtreamLoadFlagThreeUpdate)
    }
}
