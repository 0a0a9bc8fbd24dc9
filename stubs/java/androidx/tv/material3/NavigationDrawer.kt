// Stand-in for androidx.tv:tv-material (androidx.tv.material3), which is not served: the modal
// navigation drawer as the project calls it. The drawer is open while focus is inside it and
// closed otherwise; a closed drawer's items show only their leading content.
package androidx.tv.material3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

enum class DrawerValue { Closed, Open }

class DrawerState(initialValue: DrawerValue = DrawerValue.Closed) {
    var currentValue by mutableStateOf(initialValue)
        private set

    fun setValue(drawerValue: DrawerValue) {
        currentValue = drawerValue
    }
}

@Composable
fun rememberDrawerState(initialValue: DrawerValue): DrawerState = remember { DrawerState(initialValue) }

interface NavigationDrawerScope {
    /** True while focus is inside the drawer. */
    val hasFocus: Boolean
}

private class DrawerScope : NavigationDrawerScope {
    override var hasFocus by mutableStateOf(false)
}

/**
 * The drawer comes first among the children, so a FocusRequester on [modifier] enters the drawer;
 * it is drawn above the content and the scrim.
 */
@Composable
fun ModalNavigationDrawer(
    drawerContent: @Composable NavigationDrawerScope.(DrawerValue) -> Unit,
    modifier: Modifier = Modifier,
    drawerState: DrawerState = rememberDrawerState(DrawerValue.Closed),
    scrimBrush: Brush = SolidColor(Color.Black.copy(alpha = 0.5f)),
    content: @Composable () -> Unit,
) {
    val scope = remember { DrawerScope() }
    Box(modifier) {
        Box(
            Modifier.zIndex(1f).fillMaxHeight().onFocusChanged {
                scope.hasFocus = it.hasFocus
                drawerState.setValue(if (it.hasFocus) DrawerValue.Open else DrawerValue.Closed)
            }
        ) {
            scope.drawerContent(drawerState.currentValue)
        }
        content()
        if (drawerState.currentValue == DrawerValue.Open) {
            Box(Modifier.matchParentSize().background(scrimBrush))
        }
    }
}

class NavigationDrawerItemColors(
    val containerColor: Color,
    val contentColor: Color,
    val inactiveContentColor: Color,
    val focusedContainerColor: Color,
    val focusedContentColor: Color,
    val pressedContainerColor: Color,
    val pressedContentColor: Color,
    val selectedContainerColor: Color,
    val selectedContentColor: Color,
    val disabledContainerColor: Color,
    val disabledContentColor: Color,
    val disabledInactiveContentColor: Color,
    val focusedSelectedContainerColor: Color,
    val focusedSelectedContentColor: Color,
    val pressedSelectedContainerColor: Color,
    val pressedSelectedContentColor: Color,
)

/**
 * The disabled colours are never read, every item is enabled, and the shape is a fixed pill with
 * no border. The library's item takes enabled, shape, border and scale arguments, gives its
 * colours a default, and can show trailing and supporting content.
 */
@Composable
fun NavigationDrawerScope.NavigationDrawerItem(
    selected: Boolean,
    onClick: () -> Unit,
    leadingContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    colors: NavigationDrawerItemColors,
    content: @Composable () -> Unit,
) {
    val state = remember { TvInteraction() }
    val c = colors
    val container = when {
        state.pressed -> if (selected) c.pressedSelectedContainerColor else c.pressedContainerColor
        state.focused -> if (selected) c.focusedSelectedContainerColor else c.focusedContainerColor
        selected -> c.selectedContainerColor
        else -> c.containerColor
    }
    val contentColor = when {
        state.pressed -> if (selected) c.pressedSelectedContentColor else c.pressedContentColor
        state.focused -> if (selected) c.focusedSelectedContentColor else c.focusedContentColor
        selected -> c.selectedContentColor
        hasFocus -> c.contentColor
        else -> c.inactiveContentColor
    }
    TvBox(modifier.tvClickable(state, true, onClick), RoundedCornerShape(50), container, contentColor, null) {
        Row(Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            leadingContent()
            if (hasFocus) {
                Spacer(Modifier.width(12.dp))
                content()
            }
        }
    }
}
