package com.ralteza.presentation.mobile.features.cast.composable

import androidx.compose.ui.input.pointer.PointerInputScope

// Pointer input handler that performs no gesture handling.
internal suspend fun PointerInputScope.addDeviceScreenContentPointerInput(): Unit {
}
