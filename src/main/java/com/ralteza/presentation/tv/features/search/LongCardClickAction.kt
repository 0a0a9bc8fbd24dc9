/*
 * Passes each long-clicked content item on to an optional callback; a null callback turns long
 * clicks into no-ops.
 */
package com.ralteza.presentation.tv.features.search

import com.ralteza.data.state.ContentInfoUi

internal class LongCardClickAction(
    private val onLongCardClick: ((ContentInfoUi) -> Unit)?
) : (ContentInfoUi) -> Unit {
    override fun invoke(it: ContentInfoUi) {
        onLongCardClick?.invoke(it)
    }
}
