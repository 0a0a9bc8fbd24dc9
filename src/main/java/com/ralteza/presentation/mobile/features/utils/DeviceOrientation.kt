package com.ralteza.presentation.mobile.features.utils

import android.content.Context
import android.view.OrientationEventListener
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState

/**
 * The four ways a phone can be held, from the sensor's rotation angle.
 */
enum class DeviceOrientation {
    PORTRAIT,
    LANDSCAPE,
    REVERSE_PORTRAIT,
    REVERSE_LANDSCAPE;

    companion object {
        /** Degrees from OrientationEventListener: 0 upright, 90 turned right, 270 turned left. */
        fun fromDegrees(degrees: Int): DeviceOrientation = when (degrees) {
            in 45 until 135 -> REVERSE_LANDSCAPE
            in 135 until 225 -> REVERSE_PORTRAIT
            in 225 until 315 -> LANDSCAPE
            else -> PORTRAIT
        }
    }
}

/**
 * Reports the device orientation while in composition; flat positions (no angle) are not reported.
 */
@Composable
fun DeviceOrientationListener(
    context: Context,
    onOrientationChanged: (DeviceOrientation) -> Unit,
) {
    val onChanged = rememberUpdatedState(onOrientationChanged)
    DisposableEffect(context) {
        val listener = object : OrientationEventListener(context) {
            override fun onOrientationChanged(degrees: Int) {
                if (degrees != ORIENTATION_UNKNOWN) {
                    onChanged.value(DeviceOrientation.fromDegrees(degrees))
                }
            }
        }
        if (listener.canDetectOrientation()) listener.enable()
        onDispose { listener.disable() }
    }
}
