/*
 * Holds one composable lambda that draws the clear icon with its red dot shown, used by the drawer
 * icon preview.
 */
package com.ralteza.presentation.tv.features.leftmenu

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable

object ComposableSingletonsTvDrawerIcon {
    internal val lambda1: @Composable () -> Unit = {
        DrawerIcon(Icons.Default.Clear, true)
    }
}
