/*
 * Forwards a clicked content item to an optional callback; when the callback is null, the click is
 * ignored.
 */
package com.ralteza.presentation.tv.features.search

import com.ralteza.data.state.ContentInfoUi

internal class FocusedCardClickAction(
    private val onCardClick: ((ContentInfoUi) -> Unit)?
) : (ContentInfoUi) -> Unit {
    override fun invoke(it: ContentInfoUi) {
        onCardClick?.invoke(it)
    }
}
