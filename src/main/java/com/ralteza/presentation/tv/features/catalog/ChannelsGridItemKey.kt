/*
 * Key for lazy grid items: it uses the content id and ignores the index.
 */
package com.ralteza.presentation.tv.features.catalog

import com.ralteza.data.state.ContentInfoUi

internal object ChannelsGridItemKey : (Int, ContentInfoUi) -> Any {
    override fun invoke(index: Int, content: ContentInfoUi): Any = content.id
}
