/*
 * Gates starting content behind its category pin. If the repository already counts the pin as
 * unlocked, the start callback runs at once. Otherwise the pin input opens in entry mode and each
 * pin state is watched until the entered value matches.
 */
package com.ralteza.domain.pincode.usecase

import com.ralteza.data.repository.PinCodeStateRepository
import com.ralteza.data.state.ContentInfoUi
import javax.inject.Inject
import kotlinx.coroutines.flow.transformWhile

class CheckPinCodeAndStartContentUseCase @Inject constructor(
    private val getPinCodeStateUseCase: GetPinCodeStateUseCase,
    private val unlockPinCodeUseCase: UnlockPinCodeUseCase,
    private val checkIfPinCodeUnlockedUseCase: CheckIfPinCodeUnlockedUseCase,
    private val getCategoryPinCodeUseCase: GetCategoryPinCodeUseCase,
    private val pinCodeStateRepository: PinCodeStateRepository,
) {

    /**
     * startContent may be null, in which case a correct entry only unlocks the content and closes
     * the input.
     */
    suspend operator fun invoke(content: ContentInfoUi, startContent: (suspend () -> Unit)? = null) {
        val pinCode = getCategoryPinCodeUseCase(content)
        if (checkIfPinCodeUnlockedUseCase(pinCode, content)) {
            startContent?.invoke()
        } else {
            pinCodeStateRepository.setInputPinState(true)
            pinCodeStateRepository.setSetupPinTitle(false)
            // Collection ends with the matching entry, so a later entry starts nothing again.
            getPinCodeStateUseCase().transformWhile { emit(it); it.pinCode != pinCode }.collect() { pinCodeModelUi ->
                when {
                    // A full wrong entry is cleared and flagged. For example, with pin 1234,
                    // typing 1235 empties the input and sets the error so the user can retype.
                    pinCodeModelUi.pinCode.length == 4 && pinCodeModelUi.pinCode != pinCode -> {
                        pinCodeStateRepository.updatePinCode("")
                        pinCodeStateRepository.setPinError(true)
                    }

                    // transformWhile emits the matching entry before stopping, so this branch runs
                    // at most once per call.
                    pinCodeModelUi.pinCode == pinCode -> {
                        unlockPinCodeUseCase(pinCode, content)
                        pinCodeStateRepository.setInputPinState(false)
                        startContent?.invoke()
                    }

                    // A partial entry such as 1 clears an earlier error. The empty value written
                    // after a wrong guess matches no branch, so the error stays shown until typing
                    // resumes.
                    pinCodeModelUi.pinCode.isNotEmpty() -> pinCodeStateRepository.setPinError(false)
                }
            }
        }
    }
}
