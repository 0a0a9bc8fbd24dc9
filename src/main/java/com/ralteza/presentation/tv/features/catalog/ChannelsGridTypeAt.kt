/*
 * Gives every grid item the same null content type after reading the item at that index.
 */
package com.ralteza.presentation.tv.features.catalog

import com.ralteza.data.state.ContentInfoUi

internal class ChannelsGridTypeAt(
    private val items: List<ContentInfoUi>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
