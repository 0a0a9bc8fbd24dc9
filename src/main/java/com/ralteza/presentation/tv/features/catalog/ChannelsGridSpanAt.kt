/*
 * Turns a span function that needs the item's content into the (scope, index) form a lazy grid
 * uses. The content is fetched from items by index.
 */
package com.ralteza.presentation.tv.features.catalog

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.ralteza.data.state.ContentInfoUi

internal class ChannelsGridSpanAt(
    private val span: (LazyGridItemSpanScope, Int, ContentInfoUi) -> GridItemSpan,
    private val items: List<ContentInfoUi>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(
        scope: LazyGridItemSpanScope,
        index: Int,
    ): GridItemSpan = span(scope, index, items[index])
}
