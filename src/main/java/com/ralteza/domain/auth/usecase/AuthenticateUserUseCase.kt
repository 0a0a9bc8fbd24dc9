/*
 * Authenticates through the client repository for a TV id, either one the caller gives or the
 * active one held in preferences.
 */
package com.ralteza.domain.auth.usecase

import com.ralteza.data.data.AuthReturn
import com.ralteza.data.repository.ClientRepository
import com.ralteza.framework.tools.PreferenceHelper
import javax.inject.Inject

class AuthenticateUserUseCase @Inject constructor(
    private val repository: ClientRepository,
    private val preferenceHelper: PreferenceHelper
) {
    /**
     * The active id is read at call time.
     */
    suspend operator fun invoke(): AuthReturn {
        return repository.authenticateUser(preferenceHelper.activeTvId)
    }
    suspend operator fun invoke(tvId: String): AuthReturn {
        return repository.authenticateUser(tvId)
    }
}
