package com.ralteza.domain.playback.usecase

import com.ralteza.data.data.SearchContentType
import com.ralteza.data.repository.PlayerStateRepository
import com.ralteza.data.state.ContentInfoUi
import com.ralteza.domain.playlist.usecase.GetContentCategoryUseCase
import javax.inject.Inject

/**
 * Sets the selected content tile:
 * - Non-Xtream channels are passed on unchanged.
 * - All other content gets its category name resolved via [GetContentCategoryUseCase].
 */
class SetSelectedPlayerContentUseCase @Inject constructor(
    private val playerStateRepository: PlayerStateRepository,
    private val getContentCategoryUseCase: GetContentCategoryUseCase
) {
    suspend operator fun invoke(
        content: ContentInfoUi,
        logoServerUrl: String = "",
        tileToLabel: (Long) -> String = { "" }
    ) {
        val normalizedTile = when {
            content.contentType == SearchContentType.CHANNELS && !content.isXtreamChannel() -> {
                //no category name needed
                content
            }
            else -> {
                // Only categoryName is taken from the lookup result; every other field keeps the
                // value passed in.
                getContentCategoryUseCase(content).let {
                    content.copy(
                        categoryName = it.categoryName
                    )
                }
            }
        }
        // The repository gets the normalized copy, never the original when a category was
        // resolved.
        playerStateRepository.setSelectedContent(normalizedTile, logoServerUrl, tileToLabel)
    }
}
