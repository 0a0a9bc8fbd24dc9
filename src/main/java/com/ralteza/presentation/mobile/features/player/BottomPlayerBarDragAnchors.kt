/*
 * Two constants, Start and End; Start's ordinal is 0, End's 1.
 */
package com.ralteza.presentation.mobile.features.player

internal enum class BottomPlayerBarDragAnchors {
    Start,
    End
}
