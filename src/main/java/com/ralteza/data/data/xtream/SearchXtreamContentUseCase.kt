/*
 * Injectable use case that hands searches unchanged to XtreamCodesApiRepository.searchContent.
 */
package com.ralteza.data.data.xtream

import com.ralteza.data.data.SearchContentType
import com.ralteza.data.repository.XtreamCodesApiRepository
import com.ralteza.data.state.ContentInfoUi

import javax.inject.Inject

class SearchXtreamContentUseCase @Inject constructor(
    private val xtreamCodesApiRepository: XtreamCodesApiRepository
) {
    /**
     * Callable as a function; limit defaults to Int.MAX_VALUE, so callers that omit it pass no
     * smaller cap to the repository.
     */
    suspend operator fun invoke(
        query: String,
        searchContentType: SearchContentType,
        limit: Int = Int.MAX_VALUE
    ): List<ContentInfoUi> = xtreamCodesApiRepository.searchContent(query, searchContentType, limit)
}
