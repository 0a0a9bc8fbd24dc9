/*
 * Loads channels from the repository, skipping the work when the downloaded flag already reads
 * true.
 */
package com.ralteza.domain.xtream.usecase

import com.ralteza.data.repository.XtreamCodesApiRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class LoadXtreamChannelsUseCase @Inject constructor(
    private val repository: XtreamCodesApiRepository,
    private val setXtreamChannelsDownloadedUseCase: SetXtreamChannelsDownloadedUseCase,
    private val getIsXtreamChannelsDownloadedUseCase: GetIsXtreamChannelsDownloadedUseCase,
) {
    suspend operator fun invoke(onLoaded: () -> Unit) {
        // Only the flag's first emission being exactly true skips; false or null proceeds.
        if (getIsXtreamChannelsDownloadedUseCase().first() == true) return
        // Up to ten attempts; if all fail the flag stays unset and onLoaded is never called.
        repeat(10) {
            val channelsResult = repository.loadChannels()
            if (channelsResult.isSuccess) {
                setXtreamChannelsDownloadedUseCase(true)
                onLoaded()
                return
            }
        }
    }
}
