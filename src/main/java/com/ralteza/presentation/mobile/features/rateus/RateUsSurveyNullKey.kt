/*
 * Key function that ignores its argument and returns null for every item.
 */
package com.ralteza.presentation.mobile.features.rateus

private object RateUsSurveyNullKey :
    (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
}
