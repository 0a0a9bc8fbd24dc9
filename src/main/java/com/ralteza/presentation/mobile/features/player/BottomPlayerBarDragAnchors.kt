package com.ralteza.presentation.mobile.features.player

/**
 * Start and End are the only two anchor states the bar's drag can take.
 */
private enum class BottomPlayerBarDragAnchors {
    Start,
    End
}
