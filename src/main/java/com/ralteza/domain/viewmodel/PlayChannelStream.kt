/*
 * Hands the given content info to the view model's channel-stream use case.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.data.state.ContentInfoUi

internal suspend fun PlayerViewModel.playChannelStream(contentInfo: ContentInfoUi) {
    playChannelStreamUseCase.invoke(contentInfo)
}
