/*
 * Names a fixed palette of Compose colors as values on one singleton object, each built from a
 * 32-bit ARGB literal.
 */
package com.ralteza.presentation.common.theme

import androidx.compose.ui.graphics.Color

@Suppress("Unused", "SpellCheckingInspection")
object Colors {
    val white = Color(0xFFFFFFFF)
    val concrete = Color(0xFFCCCCD0)
    val alabaster = Color(0xFFB8B8C3)
    val walterWhite = Color(0xFF888891)
    val black = Color(0xFF070708)
    /**
     * Alpha byte 0xBF is 191 of 255, about 75% opacity, which the suffix names.
     */
    val black_75 = Color(0xBF000000)
    val darkGray = Color(0xFF131315)
    /**
     * Alpha 0x26 is 38 of 255, about 15% opacity over black, despite the gray name.
     */
    val gray_15 = Color(0x26000000)
    val gray = Color(0xFF1B1B1D)
    val lightGray = Color(0xFF212121)
    val lighterGray = Color(0xFF39393D)
    val raspberry = Color(0xFFE0012E)
    val darkRaspberry = Color(0xFF5A0012)
    val teal = Color(0xFF1BC1A3)
    val green = Color(0xFF00BD2C)
    val gold = Color(0xFFECBF80)
    val goldAlt = Color(0xFFB3A16D)
    val royalPurple = Color(0xFF5C13E3)
    val darkRoyalPurple = Color(0xFF3A0C99)
    val butterCup = Color(0xFFF1C40F)
    val deepRoze = Color(0xFFE63262)
}
