/*
 * Binds one card's content to an optional long-click callback as an action with no arguments.
 */
package com.ralteza.presentation.tv.features.catalog

import com.ralteza.data.state.ContentInfoUi

internal class ChannelsGridLongCardClick(
    private val onLongCardClick: ((ContentInfoUi) -> Unit)?,
    private val content: ContentInfoUi,
) : () -> Unit {
    /**
     * With a null callback the long click does nothing.
     */
    override fun invoke() = onLongCardClick?.invoke(content) ?: Unit
}
