/*
 * Exposes the repository's favorite movies as an injectable suspend call. The ContentInfoUi list
 * comes back as is, with no filtering or mapping here.
 */
package com.ralteza.domain.xtream.usecase

import com.ralteza.data.repository.XtreamCodesApiRepository
import com.ralteza.data.state.ContentInfoUi
import javax.inject.Inject

class GetXtreamApiMoviesFavoritesUseCase @Inject constructor(
    private val xtreamCodesApiRepository: XtreamCodesApiRepository
) {
  suspend operator fun invoke(): List<ContentInfoUi>{
      return xtreamCodesApiRepository.getFavoritesMovies()
  }
}
