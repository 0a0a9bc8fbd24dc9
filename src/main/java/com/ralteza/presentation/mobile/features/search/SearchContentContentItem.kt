/*
 * Renders one search result row in a lazy list. The public extension SearchContentItem builds a
 * SearchContentContentItem from its arguments and immediately invokes it with the item scope and
 * index. The class looks up the item by index and picks a row composable by content type. It also
 * gives each row a favorite callback that toggles the favorite and then repeats the current
 * search.
 */
package com.ralteza.presentation.mobile.features.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.ralteza.data.data.SearchContentType
import com.ralteza.data.state.ContentInfoUi
import com.ralteza.data.state.SearchScreenUiState
import com.ralteza.domain.viewmodel.HomeScreenViewModel
import com.ralteza.domain.viewmodel.SearchViewModel
import com.ralteza.presentation.mobile.features.group.ContentListChannel
import com.ralteza.presentation.mobile.features.xtream.ContentListXtream

/**
 * Search result row: channels use the channel row, all other content the xtream row
 */
private class SearchContentContentItem(
    private val searchSearchContent: List<ContentInfoUi>,
    private val onSearchSearchContentClick: (ContentInfoUi) -> Unit,
    private val homeScreenViewModel: HomeScreenViewModel,
    private val searchViewModel: SearchViewModel,
    private val searchContentUiState: State<SearchScreenUiState>,
) {
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int,
    ) {
        // The index must be within the list's bounds, because List.get throws
        // IndexOutOfBoundsException otherwise; the caller's item count has to come from this same
        // list.
        val item = searchSearchContent[index]
        // Only CHANNELS uses the channel row. Every other type, such as MOVIES or SERIES, falls
        // through to the xtream row.
        if (item.contentType == SearchContentType.CHANNELS) {
            // A new callback object is constructed each time this row recomposes. The xtream
            // branch below does the same.
            ContentListChannel(
                content = item,
                onContentClick = onSearchSearchContentClick,
                onContentFavoriteButtonClick = SearchContentContentChannelFavoriteClick(
                    homeScreenViewModel = homeScreenViewModel,
                    searchViewModel = searchViewModel,
                    searchContentUiState = searchContentUiState,
                ),
            )
        } else {
            ContentListXtream(
                content = item,
                onContentClick = onSearchSearchContentClick,
                onContentFavoriteButtonClick = SearchContentContentXtreamFavoriteClick(
                    homeScreenViewModel = homeScreenViewModel,
                    searchViewModel = searchViewModel,
                    searchContentUiState = searchContentUiState,
                ),
            )
        }
    }
}

/**
 * The constructor call is positional, so the arguments must stay in the class's declaration order:
 * searchContent feeds searchSearchContent, then the click callback, the two view models and the
 * state.
 */
@Composable
fun LazyItemScope.SearchContentItem(
    contentIndex: Int,
    searchContent: List<ContentInfoUi>,
    onSearchSearchContentClick: (ContentInfoUi) -> Unit,
    homeScreenViewModel: HomeScreenViewModel,
    searchViewModel: SearchViewModel,
    searchContentUiState: State<SearchScreenUiState>,
) = SearchContentContentItem(
    searchContent, onSearchSearchContentClick, homeScreenViewModel, searchViewModel, searchContentUiState
)(this, contentIndex)
