/*
 * Asks the Xtream repository for account info and hands its Result back unchanged, so success or
 * failure is decided there.
 */
package com.ralteza.domain.xtream.usecase

import com.ralteza.data.data.xtream.AccountInfoXtream
import com.ralteza.data.repository.XtreamCodesApiRepository
import javax.inject.Inject

class GetXtreamApiAccountInfoUseCase @Inject constructor(
    private val xtreamCodesApiRepository: XtreamCodesApiRepository
) {
    suspend operator fun invoke(): Result<AccountInfoXtream> =
        xtreamCodesApiRepository.getAccountInfo()
}
