/*
 * Adapts the view model's epoch-time mapper into a plain function from a Long time to its label.
 */
package com.ralteza.domain.viewmodel

internal class EpochTimeLabel(
    private val viewModel: HomeScreenViewModel
) : (Long) -> String {
    override fun invoke(time: Long): String {
        return viewModel.epochTimeToLabelMapper.mapEpochTimeToLabel(time)
    }
}
