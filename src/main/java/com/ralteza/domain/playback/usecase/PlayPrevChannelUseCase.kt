/*
 * Looks up the channel before the given content and, if there is one, makes it the selected player
 * content and starts its stream; with no previous channel nothing else happens. The logo server
 * URL is fetched once and shared by both calls, and both label times through the same mapper.
 */
package com.ralteza.domain.playback.usecase

import com.ralteza.data.repository.ClientRepository
import com.ralteza.data.repository.UserPreferencesRepository
import com.ralteza.data.state.ContentInfoUi
import com.ralteza.domain.auth.usecase.GetLogoServerUrlUseCase
import com.ralteza.framework.util.EpochTimeToLabelMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class PlayPrevChannelUseCase @Inject constructor(
    private val epochTimeToLabelMapper: EpochTimeToLabelMapper,
    private val getLogoServerUrlUseCase: GetLogoServerUrlUseCase,
    private val playChannelStreamUseCase: PlayChannelStreamUseCase,
    private val clientRepository: ClientRepository,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val setSelectedPlayerContentUseCase: SetSelectedPlayerContentUseCase,

) {
    suspend operator fun invoke(
        content: ContentInfoUi,
    ) {
        // Null here means the repository has no previous channel, which skips the whole block
        // below; the logo URL is still fetched.
        val nextChannel = clientRepository.getPreviousChannel(content)
        val logoServer = getLogoServerUrlUseCase()

        nextChannel?.let { channel ->
            epochTimeToLabelMapper.collectUserSettings(
                timeFormat24 = userPreferencesRepository.getBoolean("time_format_24").first(),
            )

             // The selection is built from a fresh ContentInfoUi that carries only the channel, so
             // every other field takes its default.
             setSelectedPlayerContentUseCase(
                ContentInfoUi(channel = channel.channel),
                logoServerUrl = logoServer,
                tileToLabel = { epochTimestamp -> epochTimeToLabelMapper.mapEpochTimeToLabel(epochTimestamp) },
            )

            // The inner lambda parameter shadows the outer channel and is the converted channel
            // info handed to playback.
            channel.channel.toChannelInfo(
                logoServerUrl = logoServer,
                timeToString = { epochTimestamp -> epochTimeToLabelMapper.mapEpochTimeToLabel(epochTimestamp) }
            ).let { channel ->
                playChannelStreamUseCase(channel)
            }

        }
    }
}
