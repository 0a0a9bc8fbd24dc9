// Stand-in for androidx.tv:tv-material (androidx.tv.material3), which is not served: the theme,
// Text and Switch that the project calls, delegating to Compose material3 so that material3
// components inside a TV screen share its colours and type.
package androidx.tv.material3

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Shapes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.material3.MaterialTheme as M3Theme

@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalTvMaterial3Api

typealias Typography = androidx.compose.material3.Typography

/**
 * The getters return Compose material3's theme values and types. The library's TV theme has its
 * own ColorScheme, Typography and Shapes classes, and its colour scheme has border roles.
 */
object MaterialTheme {
    val colorScheme: ColorScheme @Composable @ReadOnlyComposable get() = M3Theme.colorScheme
    val typography: Typography @Composable @ReadOnlyComposable get() = M3Theme.typography
    val shapes: Shapes @Composable @ReadOnlyComposable get() = M3Theme.shapes
}

@Composable
fun MaterialTheme(
    colorScheme: ColorScheme = M3Theme.colorScheme,
    typography: Typography = M3Theme.typography,
    content: @Composable () -> Unit,
) = M3Theme(colorScheme = colorScheme, typography = typography, content = content)

/** The TV scheme's border role is material3's outline. */
fun darkColorScheme(
    primary: Color, onPrimary: Color, primaryContainer: Color, secondary: Color,
    secondaryContainer: Color, tertiary: Color, onTertiary: Color, tertiaryContainer: Color,
    background: Color, onBackground: Color, surface: Color, onSurface: Color,
    surfaceVariant: Color, onSurfaceVariant: Color, surfaceTint: Color, inverseSurface: Color,
    inverseOnSurface: Color, error: Color, errorContainer: Color, border: Color, scrim: Color,
): ColorScheme = androidx.compose.material3.darkColorScheme(
    primary = primary, onPrimary = onPrimary, primaryContainer = primaryContainer,
    secondary = secondary, secondaryContainer = secondaryContainer, tertiary = tertiary,
    onTertiary = onTertiary, tertiaryContainer = tertiaryContainer, background = background,
    onBackground = onBackground, surface = surface, onSurface = onSurface,
    surfaceVariant = surfaceVariant, onSurfaceVariant = onSurfaceVariant, surfaceTint = surfaceTint,
    inverseSurface = inverseSurface, inverseOnSurface = inverseOnSurface, error = error,
    errorContainer = errorContainer, outline = border, scrim = scrim,
)

@Composable
fun Text(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    style: TextStyle = LocalTextStyle.current,
) = androidx.compose.material3.Text(
    text, modifier, color, textAlign = textAlign, overflow = overflow,
    maxLines = maxLines, minLines = minLines, style = style,
)

@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    style: TextStyle = LocalTextStyle.current,
) = Text(AnnotatedString(text), modifier, color, textAlign, overflow, maxLines, minLines, style)

/**
 * Only checked, the callback and the modifier are passed on, so the switch is always enabled and
 * uses material3's default colours. The library's TV Switch also takes enabled and colors.
 */
@Composable
fun Switch(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier = Modifier) =
    androidx.compose.material3.Switch(checked, onCheckedChange, modifier)
