/*
 * Works as the NavHost graph-building lambda. It registers one composable destination per
 * non-empty category route, and each destination renders NavHostContent with the same shared data,
 * callbacks and focus states. After the routes are registered, it selects the first category if
 * none has been selected yet. It then signals that loading can stop.
 */
package com.ralteza.presentation.tv.features.catalog

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.ralteza.data.state.ContentCategoryInfoUI
import com.ralteza.data.state.ContentInfoUi
import kotlinx.coroutines.Job

internal class NavGraphContent(
    private val isAnyCategorySelected: MutableState<Boolean>,
    private val categories: List<ContentCategoryInfoUI>,
    private val loadingStop: (() -> Unit)?,
    private val contentCategoriesListState: MutableState<List<String>>,
    private val selectedGroupInfo: List<ContentInfoUi>?,
    private val updateXtreamChannelsEpg: ((channelIndex: Int, maxEpgCount: Int) -> Job)?,
    private val onCardClick: ((ContentInfoUi) -> Unit)?,
    private val onLongCardClick: ((ContentInfoUi) -> Unit)?,
    private val focusedItemIndexState: MutableIntState,
    private val isGridFocusedState: MutableState<Boolean>,
    private val isFirstElementSelectedState: MutableState<Boolean>,
    private val onContentCategorySelect: ((ContentCategoryInfoUI) -> Unit)?
) : (NavGraphBuilder) -> Unit {
    override fun invoke(graphBuilder: NavGraphBuilder) {
        val navHost = graphBuilder
        contentCategoriesListState.value
            .forEach {
                // Empty route strings are skipped, so an empty entry adds no destination.
                if (it.isNotEmpty()) {
                    val initialCategory = contentCategoriesListState.value.firstOrNull()
                    // Every route gets identical content; selectedGroupInfo is captured from this
                    // instance rather than looked up per route.
                    navHost.composable(route = it) {
                        NavHostContent(
                            selectedGroupInfo = selectedGroupInfo,
                            updateXtreamChannelsEpg = updateXtreamChannelsEpg,
                            onCardClick = { onCardClick?.invoke(it) },
                            onLongCardClick = { onLongCardClick?.invoke(it) },
                            focusedItemIndexState = focusedItemIndexState,
                            isGridFocusedState = isGridFocusedState,
                            isFirstElementSelectedState = isFirstElementSelectedState
                        )
                    }
                }
            }

        // The flag limits the default selection to builds where nothing is selected yet; with an
        // empty category list, the flag stays false.
        if (!isAnyCategorySelected.value) {
            categories.firstOrNull()?.let { initialCategory ->
                onContentCategorySelect?.invoke(initialCategory)
                isAnyCategorySelected.value = true
            }
        }
        // Runs on every invocation, after routes and any default selection, even when there are no
        // categories.
        loadingStop?.invoke()
    }
}
