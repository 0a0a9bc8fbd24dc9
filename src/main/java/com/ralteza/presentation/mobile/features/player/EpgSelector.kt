/*
 * Shows the player's program guide as a horizontal pager with one page per schedule day, where
 * each page is a lazy list of that day's programs. EpgSelector collects the player and schedule
 * state from PlayerViewModel and keeps the pager page and the model's selected day in step in both
 * directions. EpisodeSelector lists one day and forwards taps to the model. EpgListItem draws one
 * row: it enlarges and highlights the row whose begin time matches the player state and puts a
 * progress bar under it. Future programs are dimmed and cannot be tapped.
 */
package com.ralteza.presentation.mobile.features.player

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ralteza.data.data.ScheduleItemDayUi
import com.ralteza.data.data.ScheduleItemUi
import com.ralteza.data.data.ScheduleProgramType
import com.ralteza.data.state.PlayerUiState
import com.ralteza.data.state.ScheduleUiState
import com.ralteza.domain.viewmodel.PlayerViewModel
import com.ralteza.framework.R
import com.ralteza.presentation.mobile.theme.MobileAppMainTheme
import kotlinx.coroutines.launch

@Composable
fun EpgSelector(
    model: PlayerViewModel = viewModel()
) {
    val viewState = model.uiState.collectAsState(initial = PlayerUiState()).value
    val scheduleViewState = model.scheduleUiState.collectAsState(initial = ScheduleUiState()).value

    // initialPage is used only when the pager state is first created, while the pageCount lambda
    // re-reads days.size, so the page count follows later schedule updates and is 0 while days is
    // empty.
    val pagerState = rememberPagerState(
        initialPage = scheduleViewState.selectedDay,
        pageCount = { scheduleViewState.days.size }
    )

    // The collector below captures this variable and keeps updating it for as long as the effect
    // runs. Each later recomposition creates a fresh variable that the collector never sees.
    var oldPage = 0
    LaunchedEffect(pagerState) {
        // snapshotFlow emits the current page at once and then on each change. Only a first
        // emission of page 0 is skipped, so a start on selectedDay 2 still reports page 2 to the
        // model.
        snapshotFlow { pagerState.currentPage }.collect { page ->
            // The initial page 0 is not reported as a change
            if (!(page == 0 && oldPage == 0)) model.onPagerStateChanged(page)
            oldPage = page
        }
    }
    val coroutineScope = rememberCoroutineScope()
    // Runs after every successful recomposition. When the model's selectedDay differs from the
    // pager's page, the pager scrolls to it, so a day change coming from the model moves the
    // pager, while a swipe reaches the model through the collector above. The empty check avoids
    // scrolling a pager with no pages.
    SideEffect {
        coroutineScope.launch {
            if (scheduleViewState.days.isNotEmpty() && pagerState.currentPage != scheduleViewState.selectedDay) {
                pagerState.scrollToPage(scheduleViewState.selectedDay)
            }
        }
    }
    HorizontalPager(
        state = pagerState,
    ) { page ->
        EpisodeSelector(
            Modifier.fillMaxWidth(),
            scheduleViewState.days[page],
            viewState.onAirEpisodeProgress,
        )
    }
}

@Composable
private fun EpisodeSelector(
    modifier: Modifier = Modifier,
    ui: ScheduleItemDayUi,
    nowPlayingEpisodeProgress: Float = 0F,
    model: PlayerViewModel = viewModel()
) {
    val viewState = model.uiState.collectAsState(initial = PlayerUiState()).value

    // initialFirstVisibleItemIndex applies only when this page's list state is first created, so
    // the list opens at the day's initial episode.
    LazyColumn(modifier, rememberLazyListState(initialFirstVisibleItemIndex = ui.initialEpisode)) {
        // Keys must be unique within a day, because LazyColumn rejects duplicate keys. Stable keys
        // also let rows keep their state when the schedule list changes.
        items(ui.schedule.size, key = { ui.schedule[it].key }) {
            EpgListItem(it, viewState, ui, nowPlayingEpisodeProgress) { scheduleItemUi ->
                model.onEpisodeSelected(scheduleItemUi)
            }
        }
    }
}

@Composable
private fun EpgListItem(
    it: Int,
    state: PlayerUiState,
    ui: ScheduleItemDayUi,
    nowPlayingEpisodeProgress: Float = 0F,
    onEpisodeSelected: (ScheduleItemUi) -> Unit
) {
    val item = ui.schedule[it]
    // The current row is found by an equal beginTimeSec, not by object identity, and is drawn at
    // 78.dp instead of 64.dp.
    val currentItemHeight = if (item.beginTimeSec == state.beginTimeSec) 78.dp else 64.dp
    // Future programs get a bare Modifier with no click handler, so tapping them never calls
    // onEpisodeSelected.
    val modifier = if (item.scheduleProgramType == ScheduleProgramType.FUTURE_PROGRAM)
        Modifier
    else
        Modifier.clickable { onEpisodeSelected(item) }
    Column(modifier) {
        Row(
            Modifier
                .height(currentItemHeight)
                .background(
                    if (item.beginTimeSec == state.beginTimeSec)
                        MaterialTheme.colorScheme.primaryContainer
                    else
                        MaterialTheme.colorScheme.background
                )
                .padding(horizontal = dimensionResource(R.dimen.default_padding)),
        ) {
            Column(
                Modifier
                    .align(Alignment.CenterVertically)
                    .width(40.dp)
            ) {
                Text(
                    text = item.timeLabel,
                    color = if (item.scheduleProgramType == ScheduleProgramType.FUTURE_PROGRAM)
                        MaterialTheme.colorScheme.onSurfaceVariant
                    else
                        MaterialTheme.colorScheme.onPrimary,
                    style = MaterialTheme.typography.labelLarge
                )
            }
            Text(
                text = item.programName,
                color = if (item.scheduleProgramType == ScheduleProgramType.FUTURE_PROGRAM)
                    MaterialTheme.colorScheme.onSurfaceVariant
                else
                    MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Start,
                maxLines = 2,
                style = MaterialTheme.typography.bodyMedium,
                modifier = Modifier
                    .padding(start = dimensionResource(R.dimen.default_padding))
                    .weight(1F)
                    .align(Alignment.CenterVertically)
            )
        }
        // Only the row that matches the player's begin time gets the progress bar. The lambda
        // passes the on-air progress, and the indicator draws it on its 0F to 1F scale.
        if (item.beginTimeSec == state.beginTimeSec) {
            LinearProgressIndicator(
                progress = {
                    nowPlayingEpisodeProgress
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(2.dp),
                color = MaterialTheme.colorScheme.onPrimary,
                trackColor = MaterialTheme.colorScheme.onBackground,
            )
        }
    }
}

@Composable
@Preview("Episode", locale = "ar", showBackground = true)
private fun EpgListItemPreview() {
    // A long program name in a right-to-left locale shows how the two-line limit and start
    // alignment behave.
    val list = listOf(
        ScheduleItemUi(
            timeLabel = "15:00",
            programName = "Test longest text in label, Test longest text in label, Test longest text in label, Test longest text in label",
        )
    )
    MobileAppMainTheme {
        Surface {
            EpgListItem(
                it = 0,
                state = PlayerUiState(),
                ui = ScheduleItemDayUi(0, schedule = list),
            ) { }
        }
    }
}
