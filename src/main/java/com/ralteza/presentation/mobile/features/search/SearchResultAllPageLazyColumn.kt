/*
 * Renders the mixed search results inside a lazy list, one item per ContentInfoUi. An entry is
 * drawn as a channel row when its content type is CHANNELS, and as an Xtream row otherwise. The
 * class is itself a function of LazyListScope, and the SearchAllItems extension builds it and
 * applies it to the receiver scope in one step. Both row kinds share the same click callback. Each
 * kind gets its own favorite handler, built from the two view models and the search UI state.
 */
package com.ralteza.presentation.mobile.features.search

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import com.ralteza.data.data.SearchContentType
import com.ralteza.data.state.ContentInfoUi
import com.ralteza.data.state.SearchScreenUiState
import com.ralteza.domain.viewmodel.HomeScreenViewModel
import com.ralteza.domain.viewmodel.SearchViewModel
import com.ralteza.presentation.mobile.features.group.ContentListChannel
import com.ralteza.presentation.mobile.features.xtream.ContentListXtream

/**
 * Because it implements (LazyListScope) -> Unit, an instance can be passed wherever a lazy list
 * content block is expected, and invoking it adds the items to the scope it is given.
 */
internal class SearchResultAllPageLazyColumn(
    private val searchContent: List<ContentInfoUi>,
    private val onSearchContentClick: (ContentInfoUi) -> Unit,
    private val homeScreenViewModel: HomeScreenViewModel,
    private val searchViewModel: SearchViewModel,
    private val searchContentUiState: State<SearchScreenUiState>,
) : (LazyListScope) -> Unit {

    override fun invoke(lazyColumn: LazyListScope) {
        with(lazyColumn) {
            // The item count follows searchContent.size, so an empty list adds no items, and every
            // index passed to itemContent is a valid position in searchContent. Keys come from
            // ContentItemKeyProvider built over the same list.
            items(
                count = searchContent.size,
                key = ContentItemKeyProvider(searchContent),
                itemContent = { index ->
                    val contentType = searchContent[index]
                    if (contentType.contentType == SearchContentType.CHANNELS) {
                        // Only CHANNELS entries get the channel row. It always shows the favorite
                        // star, whatever the entry holds.
                        ContentListChannel(
                            content = contentType,
                            showFavoriteButton = true,
                            onContentClick = onSearchContentClick,
                            onContentFavoriteButtonClick = FirstFavoriteClickHandler(
                                homeScreenViewModel,
                                searchViewModel,
                                searchContentUiState
                            ),
                        )
                    } else {
                        // Every content type other than CHANNELS ends up here. This row takes no
                        // showFavoriteButton argument, and a new favorite handler is built each
                        // time the item is composed.
                        ContentListXtream(
                            content = contentType,
                            onContentClick = onSearchContentClick,
                            onContentFavoriteButtonClick = SecondFavoriteClickHandler(
                                homeScreenViewModel,
                                searchViewModel,
                                searchContentUiState
                            ),
                        )
                    }
                },
            )
        }
    }
}

/**
 * Builds the renderer and invokes it on this scope in one expression, so callers can write
 * SearchAllItems(...) inside a lazy list content block.
 */
fun LazyListScope.SearchAllItems(
    searchContent: List<ContentInfoUi>,
    onSearchSearchContentClick: (ContentInfoUi) -> Unit,
    homeScreenViewModel: HomeScreenViewModel,
    searchViewModel: SearchViewModel,
    searchContentUiState: State<SearchScreenUiState>,
) = SearchResultAllPageLazyColumn(
    searchContent, onSearchSearchContentClick, homeScreenViewModel, searchViewModel, searchContentUiState
)(this)
