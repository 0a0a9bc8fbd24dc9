/*
 * Finds the category details for a content item. It asks the API repository first, and for content
 * that is not VOD it falls back to the locally stored channel category. When nothing matches it
 * returns an empty ContentCategoryInfoUI, so callers never receive null.
 */
package com.ralteza.domain.playlist.usecase

import com.ralteza.data.data.SearchContentType
import com.ralteza.data.db.ChannelsCategoriesBox
import com.ralteza.data.db.XtreamCategoriesBox
import com.ralteza.data.repository.XtreamCodesApiRepository
import com.ralteza.data.state.ContentCategoryInfoUI
import com.ralteza.data.state.ContentInfoUi
import com.ralteza.domain.util.toContentCategory

import javax.inject.Inject

class GetContentCategoryUseCase @Inject constructor(
    private val channelsCategoriesBox: ChannelsCategoriesBox,
    private val xtreamChannelsBox: XtreamCategoriesBox,
    private val xtreamCodesApiRepository: XtreamCodesApiRepository
) {
    suspend operator fun invoke(content: ContentInfoUi): ContentCategoryInfoUI {
        // Only MOVIES and SERIES count as VOD; every other content type may use the local
        // fallback.
        val isVod = when (content.contentType) {
            SearchContentType.MOVIES, SearchContentType.SERIES -> true
            else -> false
        }
        val categoryXtream =
            xtreamCodesApiRepository.getContentCategory(content.contentType, content.categoryId)
        if (categoryXtream != null) {
            // itemsCount is fixed at 0. If the conversion yields null, the lookup continues as
            // though the API had found nothing.
            val model =
                categoryXtream.toContentCategory(itemsCount = 0, contentType = content.contentType)
            if (model != null) {
                return model
            }
        }

        // Movies and series have no fallback to the local channel categories
        if (isVod) {
            return ContentCategoryInfoUI()
        }

        // The local lookup matches by categoryName, not by the categoryId used in the API request.
        val contentState =
            channelsCategoriesBox.getChannelCategoryByName(content.categoryName)?.toContentCategory()

        if (contentState != null) {
            return contentState
        }

        return ContentCategoryInfoUI()
    }

}
