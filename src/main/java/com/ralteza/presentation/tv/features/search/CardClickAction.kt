/*
 * Adapts an optional card-click callback into a function object; when the callback is null, clicks
 * do nothing.
 */
package com.ralteza.presentation.tv.features.search

import com.ralteza.data.state.ContentInfoUi

internal class CardClickAction(
    private val onCardClick: ((ContentInfoUi) -> Unit)?
) : (ContentInfoUi) -> Unit {
    override fun invoke(it: ContentInfoUi) {
        onCardClick?.invoke(it)
    }
}
