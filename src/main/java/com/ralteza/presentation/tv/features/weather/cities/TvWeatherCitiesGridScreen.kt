package com.ralteza.presentation.tv.features.weather.cities

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralteza.data.db.weather.data.CityInfo
import com.ralteza.data.db.weather.data.Coordinates
import com.ralteza.presentation.tv.theme.TvAppMainTheme
import kotlinx.coroutines.launch

/**
 * TV-версия сетки городов для погоды.
 * - LazyVerticalGrid, 4 колонки
 * - При получении фокуса сеткой фокус переходит на карточку с индексом из focusedItemIndexState
 * - onFocusChanged только на самой сетке, не на каждой карточке!
 */
@Composable
fun TvWeatherCitiesGridScreen(
    modifier: Modifier = Modifier,
    cities: List<CityInfo> = emptyList(),
    onCityClick: ((CityInfo) -> Unit)? = null,
    focusedItemIndexState: MutableIntState? = null
) {
    val gridState = remember { LazyGridState() }
    // Filled by each card as it is composed. It maps a grid index to that card's FocusRequester.
    var focusRequesters by remember { mutableStateOf<List<Pair<Int, FocusRequester>>>(ArrayList()) }
    val isGridFocusedState = remember { mutableStateOf(false) }
    val isFirstElementSelectedState = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()

    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(4),
            state = gridState,
            modifier = Modifier.onFocusChanged {
                // Runs only when focus enters the grid from outside. The flag is updated after
                // this block, so moving focus between cards inside the grid does not restart the
                // restore.
                if (it.hasFocus && !isGridFocusedState.value) {
                    // Сетка только что получила фокус
                    val targetIndex = focusedItemIndexState ?: return@onFocusChanged
                    val currentIndex = targetIndex.intValue
                    // Cleared before the coroutine starts so the card's own effect can still claim
                    // focus if that card is composed after the lookup below.
                    isFirstElementSelectedState.value = false
                    coroutineScope.launch {
                        // 1. Прокручиваем к нужному элементу, если не видно
                        if (currentIndex != -1) {
                            val visibleItems = gridState.layoutInfo.visibleItemsInfo
                            val isVisible = visibleItems.any { it.index == currentIndex }
                            if (!isVisible) {
                                // Scrolling only when the card is off screen avoids jumping a
                                // visible grid to a new position.
                                gridState.scrollToItem(currentIndex)
                            }
                        }

                        // 2. Запрашиваем фокус у нужной карточки
                        val targetRequester = focusRequesters
                            .find { it.first == currentIndex }?.second
                        // The requester is absent when the card has not been composed yet. In that
                        // case the card's LaunchedEffect may request focus once it appears.
                        targetRequester?.requestFocus()
                        // Marks the restore as done, when the card was found, so card effects do not
                        // request focus a second time.
                        isFirstElementSelectedState.value = targetRequester != null
                    }
                }
                // Обновляем статус фокуса на сетке (по факту получения фокуса)
                isGridFocusedState.value = it.hasFocus
            }
        ) {
            itemsIndexed(cities) { idx, city ->
                // --- Создаём FocusRequester для карточки, чтобы сетка могла передать ей фокус
                val focusRequester = remember(city) { FocusRequester() }
                LaunchedEffect(focusedItemIndexState, focusRequester, idx) {
                    // Добавим пару (idx, focusRequester), чтобы можно было запросить фокус для выбранной карточки
                    focusRequesters = focusRequesters.filter { it.first != idx } + (idx to focusRequester)
                    // Covers a target card that appears while the grid already holds focus, for
                    // example after the scroll above.
                    if (idx == focusedItemIndexState?.intValue && !isFirstElementSelectedState.value && isGridFocusedState.value) {
                        focusRequester.requestFocus()
                        isFirstElementSelectedState.value = true
                    }
                }

                // Focus of the cards is tracked by the grid; the requester lets it move focus here.
                TvWeatherCityCard(
                    modifier = Modifier.focusRequester(focusRequester),
                    cityInfo = city,
                    onClick = {
                        onCityClick?.invoke(cities[idx])
                    }
                )
            }
        }
    }
}

// --------------------------------------------------------------
// Dummy данные для превью
// --------------------------------------------------------------
@Preview
@Composable
private fun TvWeatherCitiesGridPreview() {
    TvAppMainTheme {
        val city1 = CityInfo(
            id = 1,
            name = "Киев",
            coordinates = Coordinates(latitude = "50.45", longitude = "30.52")
        )
        val city2 = CityInfo(
            id = 2,
            name = "Лондон",
            coordinates = Coordinates(latitude = "51.51", longitude = "-0.13")
        )

        TvWeatherCitiesGridScreen(
            modifier = Modifier.size(600.dp, 400.dp),
            cities = listOf(city1, city2),
            onCityClick = {},
            focusedItemIndexState = remember { mutableIntStateOf(0) }
        )
    }
}
