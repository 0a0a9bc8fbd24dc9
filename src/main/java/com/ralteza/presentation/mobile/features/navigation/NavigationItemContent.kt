/*
 * Holds one navigation tab's data: the content type it stands for, its icon, label and size.
 */
package com.ralteza.presentation.mobile.features.navigation

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ralteza.data.data.AppContentType

/**
 * When callers omit size, it defaults to 20 dp.
 */
data class NavigationItemContent(
    val appContentType:AppContentType,
    val tabIcon: Int,
    val tabLabel:String,
    val size: Dp = 20.dp
)
