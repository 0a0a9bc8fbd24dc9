// Stand-in for androidx.tv:tv-material (androidx.tv.material3), which is not served: Card and
// CardDefaults as the project calls them. Colours, border and scale follow the focus.
package androidx.tv.material3

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp

class CardShape(val shape: Shape)

class CardColors(
    val containerColor: Color,
    val contentColor: Color,
    val focusedContainerColor: Color,
    val focusedContentColor: Color,
)

class CardScale(val scale: Float, val focusedScale: Float) {
    companion object {
        val None = CardScale(1f, 1f)
    }
}

class CardBorder(val border: Border, val focusedBorder: Border)

object CardDefaults {
    fun shape(shape: Shape = RoundedCornerShape(8.dp)) = CardShape(shape)

    @Composable
    fun colors(
        containerColor: Color = MaterialTheme.colorScheme.surfaceVariant,
        contentColor: Color = MaterialTheme.colorScheme.onSurfaceVariant,
        focusedContainerColor: Color = containerColor,
        focusedContentColor: Color = contentColor,
    ) = CardColors(containerColor, contentColor, focusedContainerColor, focusedContentColor)

    fun scale(scale: Float = 1f, focusedScale: Float = 1.1f) = CardScale(scale, focusedScale)

    @Composable
    fun border(
        border: Border = Border.None,
        focusedBorder: Border = Border(BorderStroke(3.dp, MaterialTheme.colorScheme.outline)),
    ) = CardBorder(border, focusedBorder)
}

@Composable
fun Card(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    onLongClick: (() -> Unit)? = null,
    shape: CardShape = CardDefaults.shape(),
    colors: CardColors = CardDefaults.colors(),
    scale: CardScale = CardDefaults.scale(),
    border: CardBorder = CardDefaults.border(),
    content: @Composable ColumnScope.() -> Unit,
) {
    val state = remember { TvInteraction() }
    val focused = state.focused
    val factor by animateFloatAsState(if (focused) scale.focusedScale else scale.scale, label = "scale")
    // Only focus picks the colours, border and scale here. The library's Card also has pressed
    // colours, a pressed scale, a pressed border and a glow.
    TvBox(
        modifier.graphicsLayer { scaleX = factor; scaleY = factor }
            .tvClickable(state, true, onClick, onLongClick),
        shape.shape,
        if (focused) colors.focusedContainerColor else colors.containerColor,
        if (focused) colors.focusedContentColor else colors.contentColor,
        if (focused) border.focusedBorder else border.border,
    ) {
        Column(content = content)
    }
}
