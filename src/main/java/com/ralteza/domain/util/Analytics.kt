/*
 * Sends player and ads events to the client repository from fire-and-forget coroutines. When
 * analytics is disabled by build config, it falls back to reporting only player errors to
 * Crashlytics. The object keeps no state besides the event name constants, so callers pass the
 * repositories and preference helper on every call.
 */
package com.ralteza.domain.util

import com.ralteza.data.repository.ClientRepository
import com.ralteza.data.repository.PlaybackRepository
import com.ralteza.domain.BuildConfig
import com.ralteza.domain.logger.CrashlyticsLogger
import com.ralteza.framework.tools.PreferenceHelper
import javax.inject.Singleton
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Singleton
object Analytics {

    const val ADS_STARTED_EVENT = "started"
    const val ADS_COMPLETED_EVENT = "completed"
    const val ADS_ERROR_EVENT = "error"
    const val PLAYER_INIT_EVENT = "player-init"
    const val PLAYER_ERROR_EVENT = "player-error"
    const val PLAYER_STATE_EVENT = "player-state"

    fun logPlayerEvent(
        event: String, message: String, preferenceHelper: PreferenceHelper,
        clientRepository: ClientRepository, playbackRepository: PlaybackRepository
    ) {
        // With analytics disabled only player errors are reported, to Crashlytics
        if (BuildConfig.DISABLE_ANALYTICS) {
            if (event == PLAYER_ERROR_EVENT) {
                CrashlyticsLogger.log(
                    "Player_Error",
                    "$event: $message (active url: ${preferenceHelper.activeUrl})"
                )
            }
            return
        }

        // The state is read before launching, so the loaded flag reflects the call moment, while
        // the preference values are read later, when the coroutine runs.
        val state = playbackRepository.state.value
        GlobalScope.launch {
            clientRepository.logPlayerEvent(
                event, preferenceHelper.activePlaylist, preferenceHelper.activeCategory, preferenceHelper.activeUrl,
                state.playerVideoLoaded, message
            )
        }
    }

    /**
     * The analytics switch is not checked here, so ads events are sent even when player events are
     * suppressed; the Job is returned so callers can join or cancel it.
     */
    fun logAdsEvent(event: String, message: String, clientRepository: ClientRepository): Job =
        GlobalScope.launch { clientRepository.logAdsEvent(event, message) }

}
