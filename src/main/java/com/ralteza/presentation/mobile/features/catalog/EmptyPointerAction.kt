package com.ralteza.presentation.mobile.features.catalog

import androidx.compose.ui.input.pointer.PointerInputScope

// Pointer input handler that intentionally does nothing
suspend fun PointerInputScope.emptyPointerAction() {
}
