/*
 * Turns a drag on the rating row into a rating by taking the pointer's x position as a fraction of
 * the row width and scaling it to maxRating.
 */
package com.ralteza.presentation.mobile.features.rateus

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

private class RateUsRatingSwipeHandler(
    private val maxRating: Float,
    private val onRatingChanged: (Float) -> Unit,
    private val rowWidth: MutableState<Float>,
) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, dragAmount: Offset) {
        // Consumes the change so enclosing gesture handlers do not also react to it.
        change.consume()
        val width = rowWidth.value
        val position = change.position.x / width
        // With width 200 and maxRating 5, x 130 gives 0.65 and a rating of 3.25; a drag past
        // either edge is clamped to 0 or 5.
        val rating = (position * maxRating).coerceIn(0f, maxRating)
        onRatingChanged(rating)
    }
}
