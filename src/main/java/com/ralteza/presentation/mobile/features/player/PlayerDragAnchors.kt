/*
 * Names the three positions the player can be dragged to.
 */
package com.ralteza.presentation.mobile.features.player

enum class PlayerDragAnchors { Start, Bottom, Top }
