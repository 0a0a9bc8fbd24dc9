/*
 * Loads every channel entity stored in the local channels box and returns the list as that box
 * gives it.
 */
package com.ralteza.domain.xtream.usecase

import com.ralteza.data.db.XtreamChannelsBox
import com.ralteza.data.db.entity.XtreamChannelBoxEntity
import javax.inject.Inject

class GetXtreamApiChannelsUseCase @Inject constructor(
    private val xtreamChannelsBox: XtreamChannelsBox
) {
    suspend operator fun invoke(): List<XtreamChannelBoxEntity> {
        return xtreamChannelsBox.getAllChannels()
    }
}
