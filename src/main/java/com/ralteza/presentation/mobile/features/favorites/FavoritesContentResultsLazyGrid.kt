/*
 * Fills a LazyGridScope with one ContentCardXtream cell for each favorite item, mirroring the list
 * version. A tap on a cell sends that item to the click callback. A tap on its favorite button
 * calls the favorite callback with the item and then calls loadFavorites.
 */
package com.ralteza.presentation.mobile.features.favorites

import androidx.compose.foundation.lazy.grid.LazyGridScope

import com.ralteza.data.state.ContentInfoUi
import com.ralteza.presentation.mobile.features.xtream.ContentCardXtream

private class FavoritesContentResultsLazyGrid(
    private val contents: List<ContentInfoUi>,
    private val onFavoritesContentClick: ((ContentInfoUi) -> Unit)?,
    private val onContentFavoriteButtonClick: ((ContentInfoUi) -> Unit)?,
    private val loadFavorites: (() -> Unit)?,
): Function1<LazyGridScope, Unit> {

    override fun invoke(scope: LazyGridScope) {
        scope.items(
            key = { contents[it].id },
            count = contents.size,
            itemContent = { index ->
                val content = contents[index]
                ContentCardXtream(
                    ui = content,
                    onContentClick = { onFavoritesContentClick?.invoke(content) },
                    onContentFavoriteButtonClick = {
                        onContentFavoriteButtonClick?.invoke(content)
                        loadFavorites?.invoke()
                    }
                )
            })
    }

}
