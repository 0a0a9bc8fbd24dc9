package com.ralteza.presentation.mobile.features.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

// Remembering lambda to prevent function instance recreation
@Composable
internal fun rememberPlaylistSyncHandler(
    setPlaylistSync: ((Boolean) -> Unit)?
): (Boolean) -> Unit = remember(setPlaylistSync) {
    { value: Boolean ->
        setPlaylistSync?.invoke(value)
    }
}
