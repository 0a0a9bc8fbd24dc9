/*
 * Loads the series stored under one category id from XtreamSeriesBox. Each entity is mapped to
 * ContentInfoUi, and the box's order is kept.
 */
package com.ralteza.domain.xtream.usecase

import com.ralteza.data.db.XtreamSeriesBox
import com.ralteza.data.state.ContentInfoUi
import javax.inject.Inject

class GetXtreamApiSeriesByCategoryUseCase @Inject constructor(
    private val xtreamSeriesBox: XtreamSeriesBox
) {
    suspend operator fun invoke(categoryId: Int): List<ContentInfoUi> {
        return xtreamSeriesBox.getSeriesByCategoryId(categoryId).map { it.toContentInfoUI() }
    }
}
