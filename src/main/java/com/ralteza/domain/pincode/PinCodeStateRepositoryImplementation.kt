/*
 * Holds the PIN entry screen state and a list of unlocked PIN codes with expiry times, exposed as
 * read-only flows. unlockPinCode records a PIN as unlocked for 30 minutes within the current
 * content category. checkIfUnlocked answers true only while that entry is unexpired and the
 * content is still in the same category. Unlocking for content of a different category clears
 * every earlier unlock first. The category fields are plain vars shared by both methods.
 */
package com.ralteza.domain.pincode

import com.ralteza.data.data.PinCodeExpiredInfo
import com.ralteza.data.data.SearchContentType
import com.ralteza.data.repository.PinCodeStateRepository
import com.ralteza.data.state.ContentInfoUi
import com.ralteza.data.state.PinCodeState
import com.ralteza.framework.extensions.nowSeconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class PinCodeStateRepositoryImplementation : PinCodeStateRepository {
    private val _pinCodeState = MutableStateFlow(PinCodeState())
    private val _addPinState = MutableStateFlow(false)
    /**
     * Each entry pairs a PIN with the second at which its unlock ends.
     */
    private val _pinCodesExpiredInfo = MutableStateFlow<List<PinCodeExpiredInfo>>(emptyList())
    /**
     * Category that the current unlocks belong to; "" and -1 mean none has been set yet.
     */
    private var _currentCategoryName = ""
    private var _currentCategoryId = -1

    override val pinCodeState: Flow<PinCodeState> get() = _pinCodeState
    override val addPin: Flow<Boolean> get() = _addPinState
    override val unlockedPins: Flow<List<PinCodeExpiredInfo>> get() = _pinCodesExpiredInfo

    /**
     * Enables one slot per entered character: "12" enables pin1 and pin2 and disables pin3 and
     * pin4.
     */
    override fun updatePinCode(newPinCode: String) {
        _pinCodeState.value = _pinCodeState.value.copy(
            pinCode = newPinCode,
            pin1Enabled = newPinCode.isNotEmpty(),
            pin2Enabled = newPinCode.length > 1,
            pin3Enabled = newPinCode.length > 2,
            pin4Enabled = newPinCode.length > 3
        )
    }

    override fun setResetInProgress(resetInProgress: Boolean) {
        _pinCodeState.value = _pinCodeState.value.copy(resetInProgress = resetInProgress)
    }

    override fun highlightLock(highlighted: Boolean) {
        _pinCodeState.value = _pinCodeState.value.copy(lockHighlighted = highlighted)
    }

    /**
     * Leaves the category fields as they are, so the next unlock compares against the last
     * category seen.
     */
    override fun resetState() {
        _pinCodeState.value = PinCodeState()
        _addPinState.value = false
        _pinCodesExpiredInfo.value = emptyList()
    }

    override fun unlockPinCode(pinCode: String, content: ContentInfoUi) {
        // Movies and series compare by category id, other content by name; an id of -1 or an empty
        // name never counts as a change, keeping current unlocks.
        val diff = when (content.contentType) {
            SearchContentType.MOVIES, SearchContentType.SERIES ->
                content.categoryId != -1 && content.categoryId != _currentCategoryId
            else ->
                content.categoryName.isNotEmpty() && content.categoryName != _currentCategoryName
        }

        // Thirty minutes from now: at 1000 seconds the unlock lasts until 2800.
        val expired = nowSeconds() + 30 * 60
        // New category: drop all unlocks, remember this category, then fall through to add the
        // PIN.
        if(diff) {
            _pinCodesExpiredInfo.value = emptyList()
            _currentCategoryName = content.categoryName
            _currentCategoryId = content.categoryId
        } else {
            var updated = false
            _pinCodesExpiredInfo.value = _pinCodesExpiredInfo.value.map {
                if(it.pinCode == pinCode) {
                    updated = true
                    it.copy(expired = expired)
                } else { it }
            }
            // An existing entry only had its expiry extended, so returning here avoids a duplicate
            // entry.
            if(updated) return
        }
        _pinCodesExpiredInfo.value += PinCodeExpiredInfo(pinCode, expired)
    }

    override fun checkIfUnlocked(pinCode: String, content: ContentInfoUi): Boolean {
        // Same category test as unlockPinCode, but here a change only denies the unlock and leaves
        // stored state untouched.
        val diff = when (content.contentType) {
            SearchContentType.MOVIES, SearchContentType.SERIES ->
                content.categoryId != -1 && content.categoryId != _currentCategoryId
            else ->
                content.categoryName.isNotEmpty() && content.categoryName != _currentCategoryName
        }

        if(diff) {
            return false
        }

        // Only the first entry for this pin is checked; an expired one is dropped
        for (info in _pinCodesExpiredInfo.value) {
            if(info.pinCode != pinCode) continue
            if(info.expired > nowSeconds()) return true
            // The loop keeps iterating the list read at its start, and the break right after keeps
            // it from going further.
            _pinCodesExpiredInfo.value = _pinCodesExpiredInfo.value.filter { it.pinCode != pinCode }
            break
        }
        return false
    }

    override fun lockPinCode(pinCode: String) {
        // update swaps in the filtered list atomically; a PIN with no entry leaves the list
        // unchanged.
        _pinCodesExpiredInfo.update { currentPins ->
            currentPins.filter { pinCode != it.pinCode }
        }
    }

    override fun setSetupPinTitle(setupTitle: Boolean) {
        _pinCodeState.value = _pinCodeState.value.copy(setupPinTitle = setupTitle)
    }

    override fun setInputPinState(inputPin: Boolean) {
        _pinCodeState.value = _pinCodeState.value.copy(showInputPin = inputPin)
    }

    override fun setPinError(pinError: Boolean) {
        _pinCodeState.value = _pinCodeState.value.copy(pinError = pinError)
    }
}
