package com.ralteza.presentation.tv.features.xtream.series.episodes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.tv.material3.MaterialTheme
import com.ralteza.framework.R

/**
 * Clicks do nothing when onSeasonSelected is null.
 */
@Composable
internal fun TvXtreamSeriesSeasonsRowBlock(
    seasons: List<String>,
    selectedSeason: String? = null,
    onSeasonSelected: ((String) -> Unit)? = null,
) {
    // One flag is shared by every button and is true while any button in the row holds focus,
    // tracked through the index of the focused button. It starts true, so every button is
    // focusable until the first report arrives.
    val hasAnyFocus = remember { mutableStateOf(true) }
    val focusedIndex = remember { mutableStateOf<Int?>(null) }

    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(start = dimensionResource(R.dimen.fat_padding)),
            text = stringResource(R.string.tv__xtream_codes_screen__label_seasons),
            color = Color.White,
            style = MaterialTheme.typography.headlineSmall,
        )

        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.normal_padding)))

        LazyRow(
            modifier = Modifier.align(Alignment.CenterVertically),
            contentPadding = PaddingValues(horizontal = dimensionResource(R.dimen.thin_padding)),
        ) {
            val seasonList = seasons.toList()
            // Items are keyed by their position in the list
            items(seasonList.size, key = { it }) { index ->
                val season = seasonList[index]
                // Seasons are matched by text, so seasons with the same name are all selected, and
                // a null selection selects none.
                val isSelected = season == selectedSeason
                // The selected season is always focusable, so it alone takes focus when the flag
                // is false. While the flag is true, every button is focusable.
                val isFocused = hasAnyFocus.value || season == selectedSeason
                TvXtreamSeriesSeasonButton(
                    label = season,
                    isSelected = isSelected,
                    isFocusable = isFocused,
                    onClick = { onSeasonSelected?.invoke(season) },
                    onFocusChanged = { focused ->
                        if (focused) {
                            focusedIndex.value = index
                        } else if (focusedIndex.value == index) {
                            focusedIndex.value = null
                        }
                        hasAnyFocus.value = focusedIndex.value != null
                    },
                )
            }
        }
    }
}
