/*
 * Returns the system's 24-hour flag synchronously from SystemInfoRepository, with no stored
 * preference or flow involved.
 */
package com.ralteza.domain.user_preferences.usecase

import com.ralteza.data.repository.SystemInfoRepository
import javax.inject.Inject

class GetSystemTimeFormat24UseCase @Inject constructor(
    private val systemInfoRepository: SystemInfoRepository
) {

    operator fun invoke(): Boolean {
        return systemInfoRepository.discoverTimeFormat24()
    }

}
