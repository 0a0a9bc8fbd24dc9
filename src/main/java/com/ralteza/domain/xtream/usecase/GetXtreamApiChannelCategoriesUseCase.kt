/*
 * Reads the channel categories from the local categories box, sorts them by name and maps each one
 * to a CategoryXtream.
 */
package com.ralteza.domain.xtream.usecase

import com.ralteza.data.data.SearchContentType
import com.ralteza.data.data.xtream.CategoryXtream
import com.ralteza.data.db.XtreamCategoriesBox
import com.ralteza.data.mappers.toCategoryXtream
import javax.inject.Inject

class GetXtreamApiChannelCategoriesUseCase @Inject constructor(
    private val xtreamCategoriesBox: XtreamCategoriesBox
) {
    operator fun invoke(): List<CategoryXtream> {
        return xtreamCategoriesBox.getContentCategories(SearchContentType.CHANNELS)
            .sortedBy { it.categoryName }
            .map { it.toCategoryXtream() }
    }
}
