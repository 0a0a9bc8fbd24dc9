/*
 * Immutable state for a PIN entry and setup screen, replaced with copy as input changes.
 */
package com.ralteza.data.state

/**
 * By default the PIN input is hidden, no error is shown and expiredTime is zero.
 */
data class PinCodeState(
    val pinCode: String = "",
    val pin1Enabled: Boolean = false,
    val pin2Enabled: Boolean = false,
    val pin3Enabled: Boolean = false,
    val pin4Enabled: Boolean = false,
    val expiredTime: Long  = 0,
    val showInputPin: Boolean = false,
    val lockHighlighted: Boolean = false,
    val resetInProgress: Boolean = false,
    val setupPinTitle: Boolean = false,
    val pinError: Boolean = false
)
