/*
 * Reports whether the playlist holds no content by checking channel groups and then the channel,
 * movie and series category lists. Only the first emission of the channel group flow is awaited,
 * and the other three sources are plain calls whose results are tested for entries.
 */
package com.ralteza.domain.playlist.usecase

import com.ralteza.domain.xtream.usecase.GetXtreamApiChannelCategoriesUseCase
import com.ralteza.domain.xtream.usecase.GetXtreamApiMoviesCategoriesUseCase
import com.ralteza.domain.xtream.usecase.GetXtreamApiSeriesCategoriesUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.first

class IsPlaylistEmptyUseCase @Inject constructor(
    private val getChannelGroupsUseCase: GetChannelGroupsUseCase,
    private val getXtreamApiChannelsUseCase: GetXtreamApiChannelCategoriesUseCase,
    private val getXtreamApiMoviesCategoriesUseCase: GetXtreamApiMoviesCategoriesUseCase,
    private val getXtreamApiSeriesCategoriesUseCase: GetXtreamApiSeriesCategoriesUseCase,
) {
    /**
     * A null or empty first emission counts as no channel groups, so the result is true only when
     * all four checks find nothing; first() waits for an emission and throws if the flow ends
     * without one.
     */
    suspend operator fun invoke(): Boolean {
        // Sources are checked in order; later ones are only queried while earlier ones are empty.
        return !(!getChannelGroupsUseCase().first().isNullOrEmpty()
                || getXtreamApiChannelsUseCase().isNotEmpty()
                || getXtreamApiMoviesCategoriesUseCase().isNotEmpty()
                || getXtreamApiSeriesCategoriesUseCase().isNotEmpty())
    }
}
