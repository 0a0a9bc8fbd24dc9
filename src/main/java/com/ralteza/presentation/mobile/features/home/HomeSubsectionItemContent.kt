package com.ralteza.presentation.mobile.features.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.ralteza.data.state.ContentInfoUi

/**
 * Callers must pass an index within channels or the list lookup throws; every preview shares one
 * click callback.
 */
internal class HomeSubsectionItemContent(
    private val channels: List<ContentInfoUi>,
    private val onPreviewClick: (ContentInfoUi) -> Unit,
) {
    // Item content for the lazy list; renders the channel preview at the given index.
    val content: @Composable LazyItemScope.(Int) -> Unit = { index ->
        ChannelPreviewContent(
            channels[index],
            onPreviewClick
        )
    }
}
