/*
 * Clears the pin on a content's category once the user types the current pin again. It reads the
 * stored pin once, switches the shared pin state into input and reset mode, then watches the state
 * flow until the typed pin matches. On a match it writes an empty pin through the client
 * repository or the Xtream repository and resets the state. The call suspends until a matching
 * entry arrives.
 */
package com.ralteza.domain.pincode.usecase

import com.ralteza.data.data.SearchContentType
import com.ralteza.data.repository.ClientRepository
import com.ralteza.data.repository.PinCodeStateRepository
import com.ralteza.data.repository.XtreamCodesApiRepository
import com.ralteza.data.state.ContentInfoUi

import javax.inject.Inject
import kotlinx.coroutines.flow.transformWhile

class ErasePinCodeUseCase @Inject constructor(
    private val getCategoryPinCodeUseCase: GetCategoryPinCodeUseCase,
    private val pinCodeStateRepository: PinCodeStateRepository,
    private val clientRepository: ClientRepository,
    private val xtreamCodesApiRepository: XtreamCodesApiRepository,
) {
    suspend operator fun invoke(content: ContentInfoUi) {
        // The pin to compare against is read once, before input starts, so a later change to the
        // stored pin is not seen during this call.
        val existingPinCode = getCategoryPinCodeUseCase(content)

        pinCodeStateRepository.setInputPinState(true)
        pinCodeStateRepository.setResetInProgress(true)

        // Start from an empty entry so digits left from an earlier prompt are not compared.
        pinCodeStateRepository.updatePinCode("")

        // A wrong entry of four digits flags an error and clears the input. A shorter non-empty
        // entry clears the error flag.
        // Collection ends with the matching entry, so a later entry erases nothing again.
        pinCodeStateRepository.pinCodeState.transformWhile { emit(it); it.pinCode != existingPinCode }.collect { pinCodeState ->
            if (pinCodeState.pinCode.length == 4 && pinCodeState.pinCode != existingPinCode) {
                pinCodeStateRepository.setPinError(true)
                pinCodeStateRepository.updatePinCode("")
            } else if (pinCodeState.pinCode == existingPinCode) {
                // Erasing means storing an empty string as the category's pin.
                val newPinCode = ""

                // Non-Xtream channels keep their pin on the client category, found by name; every
                // other content, Xtream channels included, goes through the Xtream repository with
                // the whole content.
                if (content.contentType == SearchContentType.CHANNELS && !content.isXtreamChannel()) {
                    clientRepository.updatePinNumber(
                        pinNumber = newPinCode,
                        categoryName = content.categoryName,
                    )
                } else {
                    xtreamCodesApiRepository.updatePinNumber(
                        pinNumber = newPinCode,
                        content = content,
                    )
                }

                // The state is reset only after the new pin is written, and this matching emission
                // also ends the collection.
                pinCodeStateRepository.resetState()
            } else if (pinCodeState.pinCode.isNotEmpty()) {
                pinCodeStateRepository.setPinError(false)
            }
        }
    }
}
