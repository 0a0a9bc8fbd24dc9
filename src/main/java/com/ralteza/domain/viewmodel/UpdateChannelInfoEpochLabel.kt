/*
 * Function object that turns an epoch time into a label using the view model's mapper.
 */
package com.ralteza.domain.viewmodel

internal class UpdateChannelInfoEpochLabel(
    private val model: PlayerViewModel
) : (Long) -> String {
    override fun invoke(epochTime: Long): String {
        return model.epochTimeToLabelMapper.mapEpochTimeToLabel(epochTime)
    }
}
