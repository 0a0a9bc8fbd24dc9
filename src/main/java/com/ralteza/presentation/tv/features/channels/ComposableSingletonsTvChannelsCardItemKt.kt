/*
 * Stores two composable lambdas that each build a ContentInfoUi sample and pass it to
 * TvChannelsCardItem with a bare Modifier and a click handler that does nothing. The samples
 * differ only in which optional fields they set: the second adds the favorite flag and the current
 * program's name, start and end values, so the pair shows the same card with and without
 * current-program data.
 */
package com.ralteza.presentation.tv.features.channels

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralteza.data.state.ContentInfoUi

/**
 * Each lambda is an object field, so every caller reads the same instance rather than building a
 * new one.
 */
@Suppress("ktlint")
internal object `ComposableSingletons$TvChannelsCardItemKt` {
    // Card with a long title and program name only
    internal val lambda_1: @Composable () -> Unit = {
        val contentInfo = ContentInfoUi(
            titleUi = "Title 2 sd large ever"
                    + " ti ti title on the planet double triple quadripple extra largest title",
            programName = "Some program long name very many letters in this",
        )
        TvChannelsCardItem(
            modifier = Modifier,
            contentInfo = contentInfo,
            onClick = {},
        )
    }

    // Favorite card with a current program and its time range
    internal val lambda_2: @Composable () -> Unit = {
        val contentInfo = ContentInfoUi(
            titleUi = "Title 2 sd large ever ti ti title on " + "the planet double triple quadripple extra largest title",
            programName = "Some program long name very many letters in this",
            isFavorite = true,
            programNameCurr = "some program 2",
            programTimeStartCurr = 1741172400L,
            programTimeEndCurr = 1741176000L,
        )
        TvChannelsCardItem(
            modifier = Modifier,
            contentInfo = contentInfo,
            onClick = {},
        )
    }
}
