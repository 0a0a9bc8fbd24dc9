/*
 * Maps a lazy-list index to the id of the item at that position, so it can serve as an item key.
 */
package com.ralteza.presentation.mobile.features.search

import com.ralteza.data.state.ContentInfoUi

/**
 * Stable key lambda
 */
private class SearchContentContentKeyLambda(
    private val searchSearchContent: List<ContentInfoUi>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return searchSearchContent[index].id
    }
}
