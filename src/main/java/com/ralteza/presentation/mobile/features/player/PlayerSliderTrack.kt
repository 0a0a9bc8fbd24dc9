/*
 * Draws a 4 dp slider track with rounded corners: a full-width gray bar with a primary-colored bar
 * stacked over it, sized to the slider value as a fraction of the range's upper end.
 */
package com.ralteza.presentation.mobile.features.player

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlin.ranges.ClosedFloatingPointRange

@Composable
internal fun PlayerSliderTrack(
    sliderState: SliderState,
    valueRange: ClosedFloatingPointRange<Float>
) {
    // Clipping here rounds both inner bars, and TopStart pins the shorter bar to the start edge.
    Box(
        modifier = Modifier.fillMaxWidth().height(4.dp).clip(RoundedCornerShape(4.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        // The gray background comes first, so the next Box paints over it.
        Box(modifier = Modifier.fillMaxWidth().height(4.dp).background(Color.Gray))
        // A value of 30 in range 0f..60f gives fraction 0.5, so the bar fills half the width.
        Box(
            modifier = Modifier
                .fillMaxWidth(sliderState.value / valueRange.endInclusive)
                .height(4.dp)
                .background(MaterialTheme.colorScheme.primary)
        )
    }
}
