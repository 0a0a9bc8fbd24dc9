/*
 * Returns every movie entity that XtreamMoviesBox.getAllMovies yields as a plain, non-suspend
 * call, without sorting or mapping.
 */
package com.ralteza.domain.xtream.usecase

import com.ralteza.data.db.XtreamMoviesBox
import com.ralteza.data.db.entity.XtreamMovieBoxEntity
import javax.inject.Inject

class GetXtreamApiMoviesUseCase @Inject constructor(
    private val xtreamMoviesBox: XtreamMoviesBox
) {
    operator fun invoke(): List<XtreamMovieBoxEntity>{
        return xtreamMoviesBox.getAllMovies()
    }
}
