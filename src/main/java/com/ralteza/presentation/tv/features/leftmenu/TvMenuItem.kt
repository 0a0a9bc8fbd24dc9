/*
 * Describes one menu entry: a title, an optional icon, its main content type, associated types
 * (empty by default) and a dot flag (off by default).
 */
package com.ralteza.presentation.tv.features.leftmenu

import androidx.compose.ui.graphics.vector.ImageVector
import com.ralteza.data.data.AppContentType
import java.io.Serializable

data class TvMenuItem(
    val title: String,
    val icon: ImageVector?,
    val appContentType: AppContentType,
    val associatedContentTypes: List<AppContentType> = emptyList(),
    val displayDot: Boolean = false,
) : Serializable
