// Stand-in for androidx.tv:tv-material (androidx.tv.material3), which is not served: Button and
// ButtonDefaults as the project calls them. Colours and border follow the focus.
package androidx.tv.material3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

class ButtonShape(val shape: Shape)

class ButtonColors(
    val containerColor: Color,
    val contentColor: Color,
    val focusedContainerColor: Color,
    val focusedContentColor: Color,
)

class ButtonBorder(val border: Border, val focusedBorder: Border)

object ButtonDefaults {
    fun shape(shape: Shape = RoundedCornerShape(50)) = ButtonShape(shape)

    @Composable
    fun colors(
        containerColor: Color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f),
        contentColor: Color = MaterialTheme.colorScheme.onSurface,
        focusedContainerColor: Color = MaterialTheme.colorScheme.onSurface,
        focusedContentColor: Color = MaterialTheme.colorScheme.inverseOnSurface,
    ) = ButtonColors(containerColor, contentColor, focusedContainerColor, focusedContentColor)

    fun border(border: Border = Border.None, focusedBorder: Border = border) =
        ButtonBorder(border, focusedBorder)
}

@Composable
fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: ButtonShape = ButtonDefaults.shape(),
    colors: ButtonColors = ButtonDefaults.colors(),
    border: ButtonBorder = ButtonDefaults.border(),
    contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 10.dp),
    content: @Composable RowScope.() -> Unit,
) {
    val state = remember { TvInteraction() }
    val focused = state.focused
    // Only focus picks the colours and border here, so a pressed or disabled button looks the same
    // as an enabled one. The library's Button has separate pressed and disabled colours, and it
    // also scales and glows on focus.
    TvBox(
        modifier.tvClickable(state, enabled, onClick),
        shape.shape,
        if (focused) colors.focusedContainerColor else colors.containerColor,
        if (focused) colors.focusedContentColor else colors.contentColor,
        if (focused) border.focusedBorder else border.border,
    ) {
        Row(
            Modifier.padding(contentPadding),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            content = content,
        )
    }
}
