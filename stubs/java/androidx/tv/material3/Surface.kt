// Stand-in for androidx.tv:tv-material (androidx.tv.material3), which is not served: Border,
// Surface and the focus/click handling shared by Button, Card and NavigationDrawerItem, built on
// Compose foundation. A component takes focus from the D-pad; centre/Enter clicks it, holding the
// key long-clicks it.
package androidx.tv.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/** [shape] null means the shape of the component that draws it. */
class Border(val border: BorderStroke, val shape: Shape? = null) {
    companion object {
        val None = Border(BorderStroke(0.dp, Color.Transparent))
    }
}

class SurfaceColors(val containerColor: Color, val contentColor: Color)

object SurfaceDefaults {
    @Composable
    fun colors(
        containerColor: Color = MaterialTheme.colorScheme.surface,
        contentColor: Color = MaterialTheme.colorScheme.onSurface,
    ) = SurfaceColors(containerColor, contentColor)
}

/** A surface that takes no focus and no clicks. */
@Composable
fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    colors: SurfaceColors = SurfaceDefaults.colors(),
    content: @Composable BoxScope.() -> Unit,
) = TvBox(modifier, shape, colors.containerColor, colors.contentColor, null, content)

/** Focus and press state of one focusable component. */
internal class TvInteraction {
    var focused by mutableStateOf(false)
    var pressed by mutableStateOf(false)
    var longClicked = false
}

private val ClickKeys = setOf(Key.DirectionCenter, Key.Enter, Key.NumPadEnter)

/**
 * A disabled component here cannot take focus at all. The library keeps disabled components
 * focusable and gives them focused-disabled styles.
 */
internal fun Modifier.tvClickable(
    state: TvInteraction,
    enabled: Boolean,
    click: () -> Unit,
    longClick: (() -> Unit)? = null,
): Modifier = onFocusChanged {
    state.focused = it.isFocused
    if (!it.isFocused) state.pressed = false
}.onKeyEvent { event ->
    if (!enabled || event.key !in ClickKeys) return@onKeyEvent false
    if (event.type == KeyEventType.KeyDown) {
        state.pressed = true
        if (event.nativeKeyEvent.repeatCount == 1 && longClick != null) {
            state.longClicked = true
            longClick()
        }
    } else if (event.type == KeyEventType.KeyUp) {
        state.pressed = false
        if (!state.longClicked) click()
        state.longClicked = false
    }
    true
}.semantics {
    role = Role.Button
    if (enabled) onClick { click(); true }
}.focusable(enabled)

@Composable
internal fun TvBox(
    modifier: Modifier,
    shape: Shape,
    containerColor: Color,
    contentColor: Color,
    border: Border?,
    content: @Composable BoxScope.() -> Unit,
) {
    val stroke = border?.takeIf { it.border.width > 0.dp }
    Box(
        modifier
            .then(if (stroke != null) Modifier.border(stroke.border, stroke.shape ?: shape) else Modifier)
            .background(containerColor, shape)
            .clip(shape),
        propagateMinConstraints = true,
    ) {
        // This provides Compose material3's LocalContentColor, which material3's Text reads. The
        // library's TV components provide the TV LocalContentColor instead.
        CompositionLocalProvider(LocalContentColor provides contentColor) { content() }
    }
}
