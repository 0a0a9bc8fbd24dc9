/*
 * Returns the key of the category at a given index, reading only the list half of the pair.
 */
package com.ralteza.presentation.mobile.features.catalog

import com.ralteza.data.state.ContentCategoryInfoUI

class ContentCategoryKeyLookup(private val contentCategories: Pair<List<ContentCategoryInfoUI>, Boolean>) : (Int) -> Any {

    override fun invoke(index: Int): Any {
        return contentCategories.first[index].key
    }
}
