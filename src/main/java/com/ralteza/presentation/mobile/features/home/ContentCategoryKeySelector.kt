/*
 * Maps a lazy-list index to that category's key; an index outside the list throws.
 */
package com.ralteza.presentation.mobile.features.home

import com.ralteza.data.state.ContentCategoryInfoUI

class ContentCategoryKeySelector(private val channelGroups: List<ContentCategoryInfoUI>) :
    (Int) -> Any {
    override fun invoke(index: Int) = channelGroups[index].key
}
