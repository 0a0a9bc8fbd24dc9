/*
 * Defines three drag anchor values: Start, Bottom and Top.
 */
package com.ralteza.presentation.mobile.features.player

enum class XtreamPlayerDragAnchors {
    Start,
    Bottom,
    Top
}
