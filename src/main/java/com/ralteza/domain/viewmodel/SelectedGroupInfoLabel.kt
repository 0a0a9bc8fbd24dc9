/*
 * Turns an epoch time into a label through the view model's mapper.
 */
package com.ralteza.domain.viewmodel

class SelectedGroupInfoLabel(
    private val model: TvHomeViewModel
) : (Long) -> String {

    override fun invoke(epochTime: Long): String =
        model.epochTimeToLabelMapper.mapEpochTimeToLabel(epochTime)
}
