/*
 * Forwards a long-clicked content item to an optional callback and ignores the long click when no
 * callback was given.
 */
package com.ralteza.presentation.tv.features.search

import com.ralteza.data.state.ContentInfoUi

internal class FocusedLongCardClickAction(
    private val onLongCardClick: ((ContentInfoUi) -> Unit)?
) : (ContentInfoUi) -> Unit {
    override fun invoke(it: ContentInfoUi) {
        onLongCardClick?.invoke(it)
    }
}
