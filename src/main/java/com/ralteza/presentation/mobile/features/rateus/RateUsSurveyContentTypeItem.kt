/*
 * Maps a list index to a content type by passing the reason at that index to contentType.
 */
package com.ralteza.presentation.mobile.features.rateus

import com.ralteza.data.rateus.RateUsSurveyReason

private class RateUsSurveyContentTypeItem(
    private val contentType: (Any?) -> Any?,
    private val items: List<RateUsSurveyReason>,
) : (Int) -> Any? {
    /**
     * Any index outside items throws.
     */
    override fun invoke(i: Int): Any? = contentType(items[i])
}
