/*
 * Exposes PIN screen state as a Flow whose flags callers set one at a time, and separately tracks
 * which PIN-protected content is unlocked. checkIfUnlocked answers synchronously, while the
 * unlocked list and the add-PIN signal are observed as Flows.
 */
package com.ralteza.data.repository

import com.ralteza.data.data.PinCodeExpiredInfo
import com.ralteza.data.state.ContentInfoUi
import com.ralteza.data.state.PinCodeState
import kotlinx.coroutines.flow.Flow

interface PinCodeStateRepository {
    val pinCodeState: Flow<PinCodeState>
    fun setSetupPinTitle(setupTitle: Boolean)
    fun setInputPinState(inputPin: Boolean)
    fun setPinError(pinError: Boolean)
    fun setResetInProgress(resetInProgress: Boolean)
    val unlockedPins: Flow<List<PinCodeExpiredInfo>>
    fun updatePinCode(newPinCode: String)
    fun checkIfUnlocked(pinCode: String, content: ContentInfoUi): Boolean
    fun unlockPinCode(pinCode: String, content: ContentInfoUi)
    fun lockPinCode(pinCode: String)
    fun resetState()
    val addPin: Flow<Boolean>
    fun highlightLock(highlighted: Boolean)

    companion object {
        // 30 * 60 gives 1800 seconds, thirty minutes; const makes it a compile-time value.
        const val TIMEOUT_PIN_SEC = 30 * 60
    }
}
