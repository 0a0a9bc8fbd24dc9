/*
 * Turns a key function that takes index and content into one that takes only the index. The
 * content is read from items.
 */
package com.ralteza.presentation.tv.features.catalog

import com.ralteza.data.state.ContentInfoUi

internal class ChannelsGridKeyAt(
    private val key: (Int, ContentInfoUi) -> Any?,
    private val items: List<ContentInfoUi>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(index, items[index])
}
