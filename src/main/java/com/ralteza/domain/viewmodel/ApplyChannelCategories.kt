/*
 * Stores fetched channel categories on the view model, then republishes the unfiltered channel
 * groups sorted by category name; always returns true, even for null or empty input.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.data.data.ChannelCategory
import com.ralteza.data.data.SearchContentType
import com.ralteza.domain.util.toContentCategory

internal suspend fun CatalogViewModel.applyChannelCategories(categories: List<ChannelCategory>?): Boolean {
    channelCategories = categories?.map { it.toContentCategory() } ?: emptyList()

    updateState { current ->
        val categoriesLoaded = channelCategories.isNotEmpty()
        current.copy(
            isLoading = if (categoriesLoaded) current.isLoading else false,
            channelsGroups = getContentGroupsCached("", SearchContentType.CHANNELS)
                .sortedBy { it.categoryName }
        )
    }
    return true
}
