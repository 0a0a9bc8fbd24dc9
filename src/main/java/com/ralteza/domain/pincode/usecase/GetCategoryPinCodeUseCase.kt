/*
 * Finds the pin that guards a content's category and returns an empty string when none is found,
 * so callers can compare it directly with typed digits.
 */
package com.ralteza.domain.pincode.usecase

import com.ralteza.data.data.SearchContentType
import com.ralteza.data.repository.ClientRepository
import com.ralteza.data.repository.XtreamCodesApiRepository
import com.ralteza.data.state.ContentInfoUi

import javax.inject.Inject

class GetCategoryPinCodeUseCase @Inject constructor(
    private val clientRepository: ClientRepository,
    private val xtreamCodesApiRepository: XtreamCodesApiRepository,
) {
    suspend operator fun invoke(content: ContentInfoUi): String {
        return when (content.contentType) {
            // Movies and series look only at the Xtream category, by type and id; a missing
            // category or pin gives an empty string.
            SearchContentType.MOVIES, SearchContentType.SERIES -> {
                xtreamCodesApiRepository.getContentCategory(
                    searchContentType = content.contentType,
                    categoryId = content.categoryId,
                )?.pinNumber.orEmpty()
            }
            else -> {
                // Fall back to the client category when the Xtream category has no pin
                xtreamCodesApiRepository.getContentCategory(
                    searchContentType = content.contentType,
                    categoryId = content.categoryId,
                )?.pinNumber ?: clientRepository.getCategoryByName(
                    categoryName = content.categoryName
                )?.pinNumber.orEmpty()
            }
        }
    }
}
