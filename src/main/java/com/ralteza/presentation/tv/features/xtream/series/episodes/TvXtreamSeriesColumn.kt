/*
 * Shows a series' episodes as a vertical lazy list of cards, optionally preceded by fixed demo
 * cards and followed by a bottom spacer. On first composition it requests focus through the given
 * requester, which is attached only to the first real episode card, so focus starts there. A click
 * passes the list index and the episode to the optional callback.
 */
package com.ralteza.presentation.tv.features.xtream.series.episodes

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp

import com.ralteza.data.data.xtream.SeriesEpisodeXtream
import com.ralteza.framework.tools.Logger
import com.ralteza.framework.xtream.cleanEpisodeTitle

@Composable
fun TvXtreamSeriesColumn(
    episodes: List<SeriesEpisodeXtream>,
    onEpisodeClick: ((index: Int, episode: SeriesEpisodeXtream) -> Unit)? = null,
    focusRequester: FocusRequester,
    isDemo: Boolean = false,
) {
    // Keyed on Unit, this runs once when the composable enters composition. requestFocus throws if
    // the requester is not attached to any node, as with an empty episode list, so the failure is
    // logged instead of crashing.
    LaunchedEffect(Unit) {
        runCatching { focusRequester.requestFocus() }
            .onFailure { Logger.e(it, "RunCatching") }
    }

    LazyColumn {
        if (isDemo) {
            val demoItems = listOf(
                "Drag Me to Halloween" to 0.4f,
                "Drag Me to Halloween" to 0.8f,
                "Drag Me to Halloween" to 0.0f,
                "Drag Me to Halloween" to 0.9f,
                "Drag Me to Halloween" to 0.0f,
                "Drag Me to Halloween" to 0.1f,
            )
            // The string keys "demo-0" and onward cannot collide with the integer keys of the real
            // episodes below. Here the episode number is the zero-based index.
            items(
                count = demoItems.size,
                key = { index -> "demo-$index" }
            ) { index ->
                val (demoTitle, demoProgress) = demoItems[index]

                TvXtreamSeriesEpisodeCard(
                    title = demoTitle.cleanEpisodeTitle(),
                    watchProgress = demoProgress,
                    episodeNumber = index
                )
            }
        }

        // Keys are positions, so if the episode list is reordered, cards are matched by index
        // rather than by episode.
        items(
            count = episodes.size,
            key = { index -> index }
        ) { index ->
            val item = episodes[index]
            // Demo cards never receive the requester, so initial focus skips them.
            TvXtreamSeriesEpisodeCard(
                modifier = if (index == 0) Modifier.focusRequester(focusRequester) else Modifier,
                title = item.title.cleanEpisodeTitle(),
                watchProgress = item.watchProgress,
                episodeNumber = item.episodeNum,
                onClick = {
                    onEpisodeClick?.invoke(index, item)
                }
            )
        }

        item {
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
