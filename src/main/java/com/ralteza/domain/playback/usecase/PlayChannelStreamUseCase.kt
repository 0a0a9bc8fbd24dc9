/*
 * Starts playback of a selected channel or film after applying its category's PIN-code lock. The
 * method clears the loading flag, looks up the category PIN, resets PIN state when there is none,
 * and marks whether the item is highlight-locked. A locked item that is not yet unlocked gets its
 * start deferred to the PIN check's callback. Otherwise the URL is chosen, with Xtream live
 * channels getting one built from stored credentials, and playback is set with 0 and unpaused.
 */
package com.ralteza.domain.playback.usecase

import com.ralteza.data.data.SearchContentType
import com.ralteza.data.state.ContentInfoUi
import com.ralteza.domain.pincode.usecase.CheckIfPinCodeUnlockedUseCase
import com.ralteza.domain.pincode.usecase.CheckPinCodeAndStartContentUseCase
import com.ralteza.domain.pincode.usecase.GetCategoryPinCodeUseCase
import com.ralteza.domain.pincode.usecase.ResetPinCodesStateUseCase
import com.ralteza.domain.pincode.usecase.SetContentHighlightLockUseCase
import com.ralteza.domain.xtream.usecase.GetXtreamApiHostUseCase
import com.ralteza.domain.xtream.usecase.GetXtreamApiLoginUseCase
import com.ralteza.domain.xtream.usecase.GetXtreamApiPasswordUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class PlayChannelStreamUseCase @Inject constructor(
    private val setPlayingUrlUseCase: SetPlayingUrlUseCase,
    private val setPlayerPausedUseCase: SetPlayerPausedUseCase,
    private val setLoadingStateUseCase: SetLoadingStateUseCase,
    private val checkIfPinCodeUnlockedUseCase: CheckIfPinCodeUnlockedUseCase,
    private val checkPinCodeAndStartContentUseCase: CheckPinCodeAndStartContentUseCase,
    private val getCategoryPinCodeUseCase: GetCategoryPinCodeUseCase,
    private val resetPinCodesStateUseCase: ResetPinCodesStateUseCase,
    private val setContentHighlightLockUseCase: SetContentHighlightLockUseCase,
    private val getXtreamApiHostUseCase: GetXtreamApiHostUseCase,
    private val getXtreamApiLoginUseCase: GetXtreamApiLoginUseCase,
    private val getXtreamApiPasswordUseCase: GetXtreamApiPasswordUseCase
) {
    suspend operator fun invoke(channelInfo: ContentInfoUi) {
        setLoadingStateUseCase(false)
        val pinCode = getCategoryPinCodeUseCase(channelInfo)
        if (pinCode.isEmpty()) {
            resetPinCodesStateUseCase()
        }
        setContentHighlightLockUseCase(pinCode.isNotEmpty())
        // The && short-circuits, so the unlock status is only queried when the category actually
        // has a PIN.
        if (pinCode.isNotEmpty() && !checkIfPinCodeUnlockedUseCase(pinCode, channelInfo)) {
            checkPinCodeAndStartContentUseCase(channelInfo) {
                // The deferred start passes the item's own playingUrl, running only when the PIN
                // check invokes this callback.
                setPlayingUrlUseCase.invoke(channelInfo.playingUrl, 0, channelInfo.channel.historyType)
                setPlayerPausedUseCase(false)
            }
            // Returning here keeps the immediate start below from running before the PIN has been
            // entered.
            return
        }
        // Only an Xtream live channel's URL is built here: a film keeps the one it comes with.
        val playingUrl = if (channelInfo.isXtreamChannel() && channelInfo.contentType == SearchContentType.CHANNELS)
            // When the builder returns null, the item's own URL is used instead.
            buildXtreamChannelPlayingUrl(channelInfo) ?: channelInfo.playingUrl
        else channelInfo.playingUrl
        setPlayingUrlUseCase.invoke(playingUrl, 0, channelInfo.channel.historyType)
        setPlayerPausedUseCase(false)
    }

    // Returns null when any of the stored Xtream credentials is missing.
    private suspend fun buildXtreamChannelPlayingUrl(data: ContentInfoUi): String? {
        val host = getXtreamApiHostUseCase().first() ?: return null
        val login = getXtreamApiLoginUseCase().first() ?: return null
        val password = getXtreamApiPasswordUseCase().first() ?: return null
        // Segments are joined with single slashes, so host "h", login "u", password "p" and
        // streamId 7 give "h/u/p/7".
        return "$host/$login/$password/${data.streamId}"
    }
}
