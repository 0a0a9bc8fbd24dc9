package com.ralteza.presentation.common.theme

import androidx.compose.ui.graphics.Color

@Suppress("Unused", "SpellCheckingInspection")
object Colors {
    val White = Color(0xFFFFFFFF)
    val Concrete = Color(0xFFCCCCD0)
    val Alabaster = Color(0xFFB8B8C3)
    val WalterWhite = Color(0xFF888891)
    val Black = Color(0xFF070708)
    /**
     * Color(Long) reads 0xAARRGGBB, so alpha 0xBF is 191/255, roughly 75% opaque black.
     */
    val Black_75 = Color(0xBF000000)
    val DarkGray = Color(0xFF131315)
    /**
     * Alpha 0x26 is 38/255, roughly 15% opaque, and the colour channels are black.
     */
    val Gray_15 = Color(0x26000000)
    val Gray = Color(0xFF1B1B1D)
    val LightGray = Color(0xFF212121)
    val LighterGray = Color(0xFF39393D)
    val Raspberry = Color(0xFFE0012E)
    val DarkRaspberry = Color(0xFF5A0012)
    val Teal = Color(0xFF1BC1A3)
    val Green = Color(0xFF00BD2C)
    val Gold = Color(0xFFECBF80)
    val GoldAlt = Color(0xFFB3A16D)
    val RoyalPurple = Color(0xFF5C13E3)
    val DarkRoyalPurple = Color(0xFF3A0C99)
    val ButterCup = Color(0xFFF1C40F)
    val DeepRoze = Color(0xFFE63262)
}
