/*
 * Draws a horizontal strip of day chips from the player view model's schedule state and reports
 * taps back to that model. The composable collects the model's schedule flow, then builds one 52dp
 * chip per entry in daysInfo. The chip whose key equals selectedDay gets a filled background and
 * inverse text colours, and every other chip gets an outline. A tap sends the chip's key to
 * onDaySelectorClick, and the highlight moves only after the model emits a new state with that
 * selectedDay.
 */
package com.ralteza.presentation.mobile.features.player

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ralteza.data.state.ScheduleUiState
import com.ralteza.domain.viewmodel.PlayerViewModel
import com.ralteza.framework.R

@Composable
fun DaySelector(
    model: PlayerViewModel = viewModel()
) {
    // The empty ScheduleUiState is shown until the flow first emits, so the row starts with
    // whatever daysInfo that default holds.
    val scheduleState = model.scheduleUiState.collectAsState(ScheduleUiState())

    val scheduleUiState = scheduleState.value
    val selectedDay = scheduleUiState.selectedDay

    LazyRow(modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.default_padding))) {
        // Lazy item keys must be unique, so two daysInfo entries with the same key make Compose
        // throw while the row is laid out.
        items(
            count = scheduleUiState.daysInfo.size,
            key = { index ->
                scheduleUiState.daysInfo[index].key
            }
        ) { index ->
            val daysInfoItem = scheduleUiState.daysInfo[index]
            // If selectedDay matches no key, no chip is highlighted. If several entries share that
            // key, each of them is highlighted.
            val isSelected = selectedDay == daysInfoItem.key

            // The selected chip is filled with onSurface while the others only get a 1dp outline,
            // both with the same 10dp corners so the sizes line up.
            val modifier = if (isSelected) {
                Modifier.background(
                    color = MaterialTheme.colorScheme.onSurface,
                    shape = RoundedCornerShape(10.dp)
                )
            } else {
                Modifier.border(
                    width = 1.dp,
                    color = MaterialTheme.colorScheme.outline,
                    shape = RoundedCornerShape(10.dp)
                )
            }

            // Both texts switch to inverseOnSurface when selected so they stay readable on the
            // onSurface fill.
            val dayOfMonthTextColor = if (isSelected) {
                MaterialTheme.colorScheme.inverseOnSurface
            } else {
                MaterialTheme.colorScheme.onSurfaceVariant
            }

            val dayOfWeekTextColor = if (isSelected) {
                MaterialTheme.colorScheme.inverseOnSurface
            } else {
                MaterialTheme.colorScheme.onSurface
            }

            // The clickable is applied after size, so the whole 52dp square reacts to taps.
            Column(
                modifier = modifier
                    .size(52.dp)
                    .clickable { model.onDaySelectorClick(daysInfoItem.key) },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = daysInfoItem.dayOfMonth,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 5.dp),
                    color = dayOfMonthTextColor,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium
                )

                Text(
                    text = daysInfoItem.dayOfWeek,
                    modifier = Modifier.fillMaxWidth(),
                    color = dayOfWeekTextColor,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodySmall
                )

            }

            // The spacer sits inside each item, so one also follows the last chip.
            Spacer(Modifier.width(dimensionResource(R.dimen.very_thin_padding)))
        }
    }
}
