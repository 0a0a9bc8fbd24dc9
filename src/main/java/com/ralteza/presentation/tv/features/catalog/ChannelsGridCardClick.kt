/*
 * Binds one card's content to an optional click callback as an action with no arguments.
 */
package com.ralteza.presentation.tv.features.catalog

import com.ralteza.data.state.ContentInfoUi

internal class ChannelsGridCardClick(
    private val onCardClick: ((ContentInfoUi) -> Unit)?,
    private val content: ContentInfoUi,
) : () -> Unit {
    /**
     * With a null callback the click does nothing.
     */
    override fun invoke() = onCardClick?.invoke(content) ?: Unit
}
