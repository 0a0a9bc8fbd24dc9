/*
 * Draws a gray drawer icon with an optional small red dot in its top-right corner, along with a
 * themed preview of the dotted variant.
 */
package com.ralteza.presentation.tv.features.leftmenu

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.tv.material3.MaterialTheme
import com.ralteza.presentation.tv.theme.TvAppMainTheme

@Composable
fun DrawerIcon(image: ImageVector, displayDot: Boolean  = false) {
    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
        // A null content description means accessibility services give this icon no spoken label.
        Icon(
            imageVector = image,
            contentDescription = null,
            tint = Color.Gray
        )
        if (displayDot) {
            // The dot is drawn after the icon, so it paints on top of it. The outer box takes its
            // size from the icon, so TopEnd places the 6 dp dot at the icon's upper-right corner.
            Box(
                modifier = Modifier
                    .size(6.dp)
                    .background(Color.Red, MaterialTheme.shapes.small)
                    .align(Alignment.TopEnd)
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun DrawerIconPreview() {
    TvAppMainTheme(ComposableSingletonsTvDrawerIcon.lambda1)
}
