/*
 * Collects playlist preloading emissions and turns each into home screen state changes through the
 * view model, which supplies every use case and the view. An error emission is logged and becomes
 * an error state. A completed load gathers channel groups and live, movie and series Xtream
 * categories, counts channels per live category, stores the categories and then stops the loading
 * animation. Emissions that are neither errors nor complete change nothing.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.framework.base.updateState
import com.ralteza.data.state.PreloadingPlaylistState
import com.ralteza.domain.logger.CrashlyticsLogger
import com.ralteza.domain.util.toContentCategory
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class PlaylistPreloadCollector(
    private val viewModel: HomeScreenViewModel
) : FlowCollector<PreloadingPlaylistState> {
    override suspend fun emit(value: PreloadingPlaylistState) {
                // An error wins even when loadingComplete is also set, so no categories are loaded
                // for that emission.
                if (value.serverError != null) {
                    CrashlyticsLogger.log(
                        "Playlist_Preload_Error",
                        value.serverError?.toString() ?: "",
                        value.responseCode
                    )
                    viewModel.updateState(
                        PlaylistPreloadErrorState(value)
                    )
                } else if (value.loadingComplete) {
                    // Only the first value of the channel groups flow is awaited, so later changes
                    // to that flow are not seen here.
                    val categories = viewModel.getChannelGroupsUseCase().first()
                    val xtreamCategories = viewModel.getXtreamApiChannelCategoriesUseCase()
                    val xtreamMovieCategories = viewModel.getXtreamApiMoviesCategoriesUseCase()
                    val xtreamSeriesCategories = viewModel.getXtreamApiSeriesCategoriesUseCase()

                    // Nothing loaded at all: ask the user to add a playlist.
                    if (categories.isNullOrEmpty()
                        && xtreamCategories.isEmpty()
                        && xtreamMovieCategories.isEmpty()
                        && xtreamSeriesCategories.isEmpty()
                    ) {
                        // The state update below still runs after this call and stores an empty
                        // category list.
                        viewModel.homeScreenView?.startAddPlaylistActivity(standalone = true)
                    }

                    // Each live category runs its own channel lookup; a category with 40 channels
                    // gets itemsCount 40.
                    val contentCategories = xtreamCategories.map {
                        val filteredChannels = viewModel.getXtreamApiChannelsByCategoryUseCase(
                            categoryId = it.categoryId
                        )
                        it.toContentCategory(
                            itemsCount = filteredChannels.size
                        )
                    }

                    viewModel.updateState(
                        PlaylistCategoriesState(
                            contentCategories,
                            categories
                        )
                    )

                    viewModel.stopLoadingAnimation()
                }
            }
}
