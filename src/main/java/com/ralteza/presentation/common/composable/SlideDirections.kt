/*
 * Lists the slide directions that slideAnimate switches on.
 */
package com.ralteza.presentation.common.composable

enum class SlideDirections {
    TOP,
    BOTTOM,
    END,
    START
}
