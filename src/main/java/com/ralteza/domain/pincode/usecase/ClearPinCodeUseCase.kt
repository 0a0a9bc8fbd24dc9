/*
 * Removes the pin from content by writing an empty pin through the same repository split used when
 * a pin is added, then resets the shared pin state.
 */
package com.ralteza.domain.pincode.usecase

import com.ralteza.data.data.SearchContentType
import com.ralteza.data.repository.ClientRepository
import com.ralteza.data.repository.PinCodeStateRepository
import com.ralteza.data.repository.XtreamCodesApiRepository
import com.ralteza.data.state.ContentInfoUi
import javax.inject.Inject

class ClearPinCodeUseCase @Inject constructor(
    private val pinCodeStateRepository: PinCodeStateRepository,
    private val clientRepository: ClientRepository,
    private val xtreamCodesApiRepository: XtreamCodesApiRepository,
) {

    suspend operator fun invoke(content: ContentInfoUi) {
        // Series, movies and Xtream channels go to the Xtream repository with the content; other
        // channels go by category name.
        when {
            content.contentType != SearchContentType.CHANNELS || content.isXtreamChannel() ->
                xtreamCodesApiRepository.updatePinNumber("", content)

            else -> {
                clientRepository.updatePinNumber("", content.categoryName)
            }
        }
        // The state resets only after the empty pin is written. If the update throws, the state is
        // left untouched.
        pinCodeStateRepository.resetState()
    }
}
