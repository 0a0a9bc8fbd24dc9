/*
 * Wraps the view model's epoch mapper as a function from epoch time to label.
 */
package com.ralteza.domain.viewmodel

internal class EpochLabelFunction(
    private val viewModel: PlayerViewModel
) : (Long) -> String {
    override fun invoke(epochTime: Long): String {
        return viewModel.epochTimeToLabelMapper.mapEpochTimeToLabel(epochTime)
    }
}
