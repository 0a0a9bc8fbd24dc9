/*
 * Draws a left-aligned row of up to three tabs, for channels, movies and series, each drawn only
 * when its flag is set. Every tab gets its label, its own SearchContentType, the shared optional
 * click callback, and a selected flag that is true only when that type equals `type`. The
 * highlight therefore follows only the `type` argument.
 */
package com.ralteza.presentation.mobile.features.add_playlist.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.ralteza.data.data.SearchContentType
import com.ralteza.framework.R
import com.ralteza.presentation.mobile.features.common.SearchTabSelectorItem
import com.ralteza.presentation.mobile.theme.MobileAppMainTheme

/**
 * With the default arguments all three flags are false, so the row renders empty and the callback
 * is null.
 */
@Composable
fun ContentTypeSelector(
    type: SearchContentType = SearchContentType.CHANNELS,
    onContentTypeTabClick: ((SearchContentType) -> Unit)? = null,
    showChannels: Boolean = false,
    showMovies: Boolean = false,
    showSeries: Boolean = false,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Tabs always appear in the order channels, movies, series, whatever `type` is.
        if (showChannels) {
            SearchTabSelectorItem(
                stringResource(R.string.catalog_screen__tab_channels),
                (type == SearchContentType.CHANNELS),
                SearchContentType.CHANNELS,
                onContentTypeTabClick,
            )
        }
        if (showMovies) {
            SearchTabSelectorItem(
                stringResource(R.string.catalog_screen__tab_movies),
                (type == SearchContentType.MOVIES),
                SearchContentType.MOVIES,
                onContentTypeTabClick,
            )
        }
        if (showSeries) {
            SearchTabSelectorItem(
                stringResource(R.string.catalog_screen__tab_series),
                (type == SearchContentType.SERIES),
                SearchContentType.SERIES,
                onContentTypeTabClick,
            )
        }
    }
}

/**
 * All three flags are set because the defaults would hide every tab.
 */
@Preview
@Composable
private fun ContentTypeSelectorPreview() {
    MobileAppMainTheme {
        ContentTypeSelector(
            showChannels = true,
            showMovies = true,
            showSeries = true,
        )
    }
}
