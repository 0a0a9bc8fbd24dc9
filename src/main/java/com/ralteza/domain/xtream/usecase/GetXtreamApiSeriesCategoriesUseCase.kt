/*
 * Builds the list of series categories from XtreamCategoriesBox for callers that show or pick
 * categories.
 */
package com.ralteza.domain.xtream.usecase

import com.ralteza.data.data.SearchContentType
import com.ralteza.data.data.xtream.CategoryXtream
import com.ralteza.data.db.XtreamCategoriesBox
import com.ralteza.data.mappers.toCategoryXtream
import javax.inject.Inject

class GetXtreamApiSeriesCategoriesUseCase @Inject constructor(
    private val xtreamCategoriesBox: XtreamCategoriesBox
) {
   operator fun invoke(): List<CategoryXtream> {
      // Entities are sorted by categoryName before mapping, and sortedBy is stable, so categories
      // with equal names keep the order the box returned.
      return xtreamCategoriesBox.getContentCategories(SearchContentType.SERIES)
         .sortedBy { it.categoryName }
         .map { it.toCategoryXtream() }
   }
}
