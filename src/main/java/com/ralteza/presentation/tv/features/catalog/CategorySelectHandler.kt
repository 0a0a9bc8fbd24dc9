/*
 * Works as an (id, title) callback that resolves a chosen category. When the choice differs from
 * the current one, it reports the category and resets the shared focus and selection states.
 */
package com.ralteza.presentation.tv.features.catalog

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.ralteza.data.state.ContentCategoryInfoUI

internal class CategorySelectHandler(
    private val categories: List<ContentCategoryInfoUI>,
    private val currentCategoryId: String,
    private val onContentCategorySelect: ((ContentCategoryInfoUI) -> Unit)?,
    private val isAnyCategorySelected: MutableState<Boolean>,
    private val focusedItemIndexState: MutableIntState,
    private val isFirstElementSelectedState: MutableState<Boolean>,
) : (String, String) -> Unit {

    override operator fun invoke(itemId: String, itemTitle: String) {
        // The id is matched against categoryName first, then the title; if neither matches, the
        // call returns with no effect.
        val selectedCategory = categories.firstOrNull { it.categoryName == itemId }
            ?: categories.firstOrNull { it.categoryName == itemTitle }
            ?: return

        // The title, not the id, is compared with currentCategoryId, so picking the current
        // category fires no callback and resets nothing.
        if (itemTitle != currentCategoryId) {
            onContentCategorySelect?.invoke(selectedCategory)
            isAnyCategorySelected.value = true

            // The focus index goes back to 0 and the first-element flag is cleared for the newly
            // chosen category.
            focusedItemIndexState.intValue = 0
            isFirstElementSelectedState.value = false
        }
    }
}
