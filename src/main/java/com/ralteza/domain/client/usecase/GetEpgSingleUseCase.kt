/*
 * Fetches EPG data from one URL, passing the minutes before and after unchanged and in that order
 * to ClientRepository.getEpgSingle.
 */
package com.ralteza.domain.client.usecase

import com.ralteza.data.repository.ClientRepository

import javax.inject.Inject

class GetEpgSingleUseCase @Inject constructor(
    private val clientRepository: ClientRepository,
) {
    suspend operator fun invoke(epgUrl: String, minutesBefore: Int, minutesAfter: Int) = clientRepository.getEpgSingle(epgUrl, minutesBefore, minutesAfter)
}
