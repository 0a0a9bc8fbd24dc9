/*
 * Reads the movies of one category id from the local movies box and turns each into a
 * ContentInfoUi through toContentInfoUI.
 */
package com.ralteza.domain.xtream.usecase

import com.ralteza.data.db.XtreamMoviesBox
import com.ralteza.data.state.ContentInfoUi
import javax.inject.Inject

class GetXtreamApiMoviesByCategoryUseCase @Inject constructor(
    private val xtreamMoviesBoxUseCase: XtreamMoviesBox
) {
    operator fun invoke(categoryId: Int): List<ContentInfoUi> =
        xtreamMoviesBoxUseCase
            .getMoviesByCategoryId(categoryId)
            .map { it.toContentInfoUI() }
}
