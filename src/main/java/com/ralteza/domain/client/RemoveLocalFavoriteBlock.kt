/*
 * Clears the local favorite flag: Xtream channels by stream id in the Xtream box, and other
 * channels by channel id.
 */
package com.ralteza.domain.client

import com.ralteza.data.state.ContentInfoUi

internal class RemoveLocalFavoriteBlock(
    private val content: ContentInfoUi,
    private val implementation: ClientRepositoryImplementation
)
{
     suspend operator fun invoke() {
        if (content.isXtreamChannel())
            implementation.xtreamChannelsBox.setXtreamChannelFavorite(content.streamId, false)
        else
            implementation.channelsBox.setChannelLocalFavorite(content.channel.id, false)
    }
}
