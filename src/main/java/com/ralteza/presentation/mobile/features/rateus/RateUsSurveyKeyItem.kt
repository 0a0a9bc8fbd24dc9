/*
 * Maps a list index to an item key by passing the reason at that index to key.
 */
package com.ralteza.presentation.mobile.features.rateus

import com.ralteza.data.rateus.RateUsSurveyReason

private class RateUsSurveyKeyItem(
    private val key: (Any?) -> Any?,
    private val items: List<RateUsSurveyReason>,
) : (Int) -> Any? {
    override fun invoke(i: Int): Any? = key(items[i])
}
