package com.ralteza.presentation.tv.features.catalog

import androidx.compose.foundation.lazy.grid.LazyGridState

/** Сбрасывает скролл в начало, если сохранённый фокус на первом элементе или отсутствует */
internal suspend fun restoreScrollToTop(savedFocus: Int, gridState: LazyGridState) {
    if (savedFocus == 0 || savedFocus == -1) {
        // firstVisibleItemIndex is never -1, so a saved -1 always scrolls.
        if (gridState.firstVisibleItemIndex != savedFocus) {
            gridState.scrollToItem(0, 0)
        }
    }
}
