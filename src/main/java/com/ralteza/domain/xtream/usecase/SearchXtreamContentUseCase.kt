/*
 * Searches locally stored movies or series, chosen by content type, and maps each match to the UI
 * model.
 */
package com.ralteza.domain.xtream.usecase

import com.ralteza.data.data.SearchContentType
import com.ralteza.data.db.XtreamMoviesBox
import com.ralteza.data.db.XtreamSeriesBox
import com.ralteza.data.state.ContentInfoUi
import javax.inject.Inject

class SearchXtreamContentUseCase @Inject constructor(
    private val xtreamMoviesBox: XtreamMoviesBox,
    private val xtreamSeriesBox: XtreamSeriesBox
) {
    /**
     * By default limit is Int.MAX_VALUE, so results are effectively uncapped. Any content type
     * other than MOVIES or SERIES returns an empty list without querying either box.
     */
    operator fun invoke(
        query: String,
        contentType: SearchContentType,
        limit: Int = Int.MAX_VALUE
    ): List<ContentInfoUi> = when (contentType) {
        SearchContentType.MOVIES -> {
            xtreamMoviesBox.search(query, limit).map { it.toContentInfoUI() }
        }

        SearchContentType.SERIES -> {
            xtreamSeriesBox.search(query, limit).map { it.toContentInfoUI() }
        }

        else -> emptyList()
    }
}
