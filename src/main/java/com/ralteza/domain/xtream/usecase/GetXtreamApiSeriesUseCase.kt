/*
 * Returns every series entity that XtreamSeriesBox.getAllSeries yields as a plain, non-suspend
 * call, without sorting or mapping.
 */
package com.ralteza.domain.xtream.usecase

import com.ralteza.data.db.XtreamSeriesBox
import com.ralteza.data.db.entity.XtreamSeriesBoxEntity
import javax.inject.Inject

class GetXtreamApiSeriesUseCase @Inject constructor(
    private val xtreamSeriesBox: XtreamSeriesBox
) {
    operator fun invoke(): List<XtreamSeriesBoxEntity> {
        return xtreamSeriesBox.getAllSeries()
    }
}
