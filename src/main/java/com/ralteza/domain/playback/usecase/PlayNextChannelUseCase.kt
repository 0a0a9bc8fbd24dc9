/*
 * Starts playback of the channel that comes after the given one, as reported by the client
 * repository. The logo server URL is fetched and the 24-hour time preference is loaded into the
 * shared label mapper first. A new content info holding only the next channel is then marked as
 * the selected player content. Last, that channel's stream is played.
 */
package com.ralteza.domain.playback.usecase

import com.ralteza.data.repository.ClientRepository
import com.ralteza.data.repository.UserPreferencesRepository
import com.ralteza.data.state.ContentInfoUi
import com.ralteza.domain.auth.usecase.GetLogoServerUrlUseCase
import com.ralteza.framework.util.EpochTimeToLabelMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class PlayNextChannelUseCase @Inject constructor(
    private val epochTimeToLabelMapper: EpochTimeToLabelMapper,
    private val getLogoServerUrlUseCase: GetLogoServerUrlUseCase,
    private val playChannelStreamUseCase: PlayChannelStreamUseCase,
    private val clientRepository: ClientRepository,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val setSelectedPlayerContentUseCase: SetSelectedPlayerContentUseCase
) {
    
    suspend operator fun invoke(channel: ContentInfoUi) {
        val nextChannel = clientRepository.getNextChannel(channel)
        
        val logoServerUrl = getLogoServerUrlUseCase()
        
        // The logo server URL is already fetched before this check, so it is requested even when
        // there is no next channel and the call ends here.
        nextChannel ?: return
        
        // The stored 24-hour flag is pushed into the mapper before either label lambda below is
        // passed on, so the labels those lambdas map use the user's current time format.
        epochTimeToLabelMapper.collectUserSettings(
            userPreferencesRepository.getBoolean("time_format_24").first()
        )
        
        val nextContentInfo = ContentInfoUi(
            channel = nextChannel.channel
        )
        
        setSelectedPlayerContentUseCase.invoke(
            nextContentInfo,
            logoServerUrl,
            { epochTimeToLabelMapper.mapEpochTimeToLabel(it) }
        )
        
        // The same logo URL and mapper are used here as for the selected content, so both get
        // matching logos and time labels.
        playChannelStreamUseCase(nextChannel.channel.toChannelInfo(logoServerUrl) { epochTimeToLabelMapper.mapEpochTimeToLabel(it) })
    }
}
