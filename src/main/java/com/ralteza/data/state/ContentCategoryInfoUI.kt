/*
 * One category entry with its name, item count, pinned flag, content type and ChannelCategory,
 * defaulting to an empty channel category keyed 0.
 */
package com.ralteza.data.state

import com.ralteza.data.data.ChannelCategory
import com.ralteza.data.data.SearchContentType

data class ContentCategoryInfoUI(
	val key: Int = 0,
	val categoryName: String = "",
	val itemsCount: Int = 0,
	val pinned: Boolean = false,
	val contentType: SearchContentType = SearchContentType.CHANNELS,
	val channelCategory: ChannelCategory = ChannelCategory()
)
