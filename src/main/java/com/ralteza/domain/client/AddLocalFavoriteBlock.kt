/*
 * Marks the content as a local favorite: Xtream channels are flagged by stream id in the Xtream
 * box, and other channels by channel id.
 */
package com.ralteza.domain.client

import com.ralteza.data.state.ContentInfoUi

internal class AddLocalFavoriteBlock(
    private val content: ContentInfoUi,
    private val implementation: ClientRepositoryImplementation
) {
    suspend operator fun invoke() {
        if (content.isXtreamChannel())
            implementation.xtreamChannelsBox.setXtreamChannelFavorite(content.streamId, true)
        else
            implementation.channelsBox.setChannelLocalFavorite(content.channel.id, true)
    }
}
