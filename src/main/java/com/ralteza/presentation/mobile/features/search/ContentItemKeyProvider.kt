/*
 * Supplies lazy-list item keys by returning the hash code of the content item at the given index.
 */
package com.ralteza.presentation.mobile.features.search

import com.ralteza.data.state.ContentInfoUi

internal class ContentItemKeyProvider(
    private val searchSearchContent: List<ContentInfoUi>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // Equal items produce equal keys, and an index outside the list throws
        // IndexOutOfBoundsException.
        return searchSearchContent[index].hashCode()
    }
}
