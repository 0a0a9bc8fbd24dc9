/*
 * Exposes the channel PIN state as a flow and turns each key press into a call to the delete or
 * set use case, launched in viewModelScope so it is cancelled when the view model is cleared.
 */
package com.ralteza.domain.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralteza.data.state.PinCodeState
import com.ralteza.domain.pincode.usecase.GetChannelPinCodeUseCase
import com.ralteza.domain.pincode.usecase.RemoveNumberUseCase
import com.ralteza.domain.pincode.usecase.SetPinCodeUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class PinCodeViewModel  @Inject constructor(
    private val setPinCodeUseCase: SetPinCodeUseCase,
    private val removeNumberUseCase: RemoveNumberUseCase,
    getChannelPinCodeUseCase: GetChannelPinCodeUseCase
) : ViewModel() {

    /**
     * The flow is obtained once when the view model is built, not on each collection.
     */
    val pins: Flow<PinCodeState> = getChannelPinCodeUseCase()

    fun onKeyPressed(number: String) {
        viewModelScope.launch {
            // "<" is the delete key, anything else is a digit
            if (number == "<") {
                removeNumberUseCase()
            } else {
                setPinCodeUseCase(number)
            }
        }
    }
}
