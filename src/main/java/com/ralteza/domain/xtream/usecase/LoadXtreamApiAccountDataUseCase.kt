/*
 * Clears or replaces the stored Xtream API mode, host, login and password through four setter use
 * cases, returning a cold flow that emits a single Boolean once collected. With reset true all
 * four are cleared first; a null config then emits false, otherwise mode is enabled and the
 * config's credentials are stored before emitting true.
 */
package com.ralteza.domain.xtream.usecase

import com.ralteza.data.data.xtream.XtreamCodesConfig
import com.ralteza.framework.tools.Logger
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LoadXtreamApiAccountDataUseCase @Inject constructor(
    private val setXtreamApiModeUseCase: SetXtreamApiModeUseCase,
    private val setXtreamApiHostUseCase: SetXtreamApiHostUseCase,
    private val setXtreamApiLoginUseCase: SetXtreamApiLoginUseCase,
    private val setXtreamApiPasswordUseCase: SetXtreamApiPasswordUseCase,
) {
    /**
     * @param reset set true to reset all params before applying the new account data
     */
    operator fun invoke(xtreamConfig: XtreamCodesConfig?, reset: Boolean = true): Flow<Boolean> = flow {
        // Reset account data
        if (reset) {
            setXtreamApiModeUseCase(false)
            setXtreamApiHostUseCase(null)
            setXtreamApiLoginUseCase(null)
            setXtreamApiPasswordUseCase(null)
        }

        // With reset false and a null config nothing is changed, yet false is still emitted.
        if (xtreamConfig == null) {
            emit(false)
            return@flow
        }

        Logger.d("Init host and user credentials $xtreamConfig", "XtreamAPI")

        // Set new account data
        setXtreamApiModeUseCase(true)
        setXtreamApiHostUseCase(xtreamConfig.hostname)
        setXtreamApiLoginUseCase(xtreamConfig.username)
        setXtreamApiPasswordUseCase(xtreamConfig.password)

        emit(true)
    }
}
