/*
 * Renders a secondary image button with the favorites navigation icon, leaving other settings at
 * their defaults.
 */
package com.ralteza.presentation.tv.common

import androidx.compose.runtime.Composable
import com.ralteza.framework.R

internal val tvSecondaryImageButtonLambda1: @Composable () -> Unit = @Composable {
    TvSecondaryImageButton(imageRes = R.drawable.ic_nav_favorites)
}
