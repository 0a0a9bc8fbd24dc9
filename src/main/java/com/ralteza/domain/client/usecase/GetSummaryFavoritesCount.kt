/*
 * Sums the sizes of the channel, movie and series favourites lists into one favourites count.
 */
package com.ralteza.domain.client.usecase

import com.ralteza.domain.xtream.usecase.GetXtreamApiMoviesFavoritesUseCase
import com.ralteza.domain.xtream.usecase.GetXtreamApiSeriesFavoritesUseCase
import javax.inject.Inject

class GetSummaryFavoritesCount @Inject constructor(
    private val getFavoriteChannelsUseCase: GetFavoriteChannelsUseCase,
    private val getXtreamApiMoviesFavoritesUseCase: GetXtreamApiMoviesFavoritesUseCase,
    private val getXtreamApiSeriesFavoritesUseCase: GetXtreamApiSeriesFavoritesUseCase
) {

    suspend operator fun invoke(): Int {
        // The three fetches run one after another in this order; for example, 3 channels, 2 movies
        // and 0 series return 5.
        return getFavoriteChannelsUseCase().size +
                getXtreamApiMoviesFavoritesUseCase().size +
                getXtreamApiSeriesFavoritesUseCase().size
    }
}
