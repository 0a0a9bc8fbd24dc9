/*
 * Sets a four-digit pin on a piece of content. It opens the pin input in setup mode and suspends
 * until the shared pin state holds four digits. It then closes the input and saves the pin through
 * one of two repositories, chosen by content type. Finally it records the pin as unlocked for the
 * content and highlights the lock.
 */
package com.ralteza.domain.pincode.usecase

import com.ralteza.data.data.SearchContentType
import com.ralteza.data.repository.ClientRepository
import com.ralteza.data.repository.PinCodeStateRepository
import com.ralteza.data.repository.XtreamCodesApiRepository
import com.ralteza.data.state.ContentInfoUi
import kotlinx.coroutines.flow.first
import javax.inject.Inject

class AddPinCodeUseCase @Inject constructor(
    private val pinCodeStateRepository: PinCodeStateRepository,
    private val getCategoryPinCodeUseCase: GetCategoryPinCodeUseCase,
    private val unlockPinCodeUseCase: UnlockPinCodeUseCase,
    private val clientRepository: ClientRepository,
    private val xtreamCodesApiRepository: XtreamCodesApiRepository,
) {

    suspend operator fun invoke(content: ContentInfoUi) {
        // check if pin code in repo
        getCategoryPinCodeUseCase(content)

        // start pin screen
        pinCodeStateRepository.setInputPinState(true)
        pinCodeStateRepository.setSetupPinTitle(true)

        // check entered digits number and add pin to content
        pinCodeStateRepository.pinCodeState.first { it.pinCode.length == 4 }.let { pinCodeModelUi ->
            if (pinCodeModelUi.pinCode.length == 4) {
                // first returns only once four digits are in, so the caller is suspended until
                // then, and the input is closed before anything is saved.
                pinCodeStateRepository.setInputPinState(false)

                // Series, movies and Xtream channels are saved with the whole content. Other
                // channels store the pin keyed only by their category name.
                when {
                    (content.contentType != SearchContentType.CHANNELS) ||
                            (content.isXtreamChannel()) -> xtreamCodesApiRepository.updatePinNumber(
                        pinCodeModelUi.pinCode,
                        content
                    )

                    else -> clientRepository.updatePinNumber(
                        pinCodeModelUi.pinCode, content.categoryName
                    )
                }
                // The new pin is recorded as unlocked for this content before the lock is
                // highlighted.
                unlockPinCodeUseCase(pinCodeModelUi.pinCode, content)
                pinCodeStateRepository.highlightLock(true)
            }
        }
    }
}
