/*
 * Three named anchor positions for dragging: Start, Bottom and Top.
 */
package com.ralteza.presentation.mobile.features.player

enum class PortraitPlayerDragAnchors {
    Start,
    Bottom,
    Top
}
