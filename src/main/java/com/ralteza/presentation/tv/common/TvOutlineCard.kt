/*
 * Draws a TV Material3 card over an optional black rounded backdrop with a shadow, stacked in one
 * Box. The caller's modifier goes to both the backdrop and the card, so they share size and
 * placement, while flags turn off the backdrop and the focus scaling.
 */
package com.ralteza.presentation.tv.common

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Border
import androidx.tv.material3.Card
import androidx.tv.material3.CardColors
import androidx.tv.material3.CardDefaults
import androidx.tv.material3.CardScale
import androidx.tv.material3.CardShape

@Composable
fun TvOutlineCard(
    modifier: Modifier = Modifier,
    shape: CardShape = CardDefaults.shape(),
    colors: CardColors = CardDefaults.colors(),
    onClick: (() -> Unit)? = null,
    onLongClick: (() -> Unit)? = null,
    noBackground: Boolean = false,
    noScale: Boolean = false,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Both children start at the same corner, and the card is declared second so it draws on top
    // of the backdrop.
    Box(contentAlignment = Alignment.TopStart) {
        if (!noBackground) {
            // Corner radius given in percent of the card size
            Box(
                modifier = modifier
                    .fillMaxSize()
                    .background(
                        color = Color.Black,
                        shape = RoundedCornerShape(14)
                    )
                    .shadow(6.dp, RoundedCornerShape(14))
            )
        }
        // Null callbacks become no-op lambdas, so the card still receives focus and clicks even
        // without handlers.
        Card(
            onClick = { onClick?.invoke() },
            modifier = modifier,
            onLongClick = { onLongClick?.invoke() },
            shape = shape,
            colors = colors,
            scale = if (noScale) CardScale.None else CardDefaults.scale(),
            border = CardDefaults.border(
                focusedBorder = Border(
                    border = if (noBackground) {
                        // Without a backdrop the focused border is zero width, so focus shows no
                        // outline.
                        BorderStroke(0.dp, Color.Unspecified)
                    } else {
                        // With a backdrop, focus adds a 2 dp red outline.
                        BorderStroke(2.dp, Color.Red)
                    }
                )
            ),
            content = content
        )
    }
}
