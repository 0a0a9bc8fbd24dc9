/*
 * Describes the playback screen as one immutable ViewState: the current channel, its EPG data, a
 * selected time window in UTC seconds, and request flags for archive, live, finish, channel change
 * and stream reload.
 */
package com.ralteza.androidtv.ui.playback

import com.ralteza.data.data.EpgInfo
import com.ralteza.data.state.ContentInfoUi
import com.ralteza.framework.base.ViewState
import com.ralteza.framework.error.AppError

/**
 * requestChangeChannel defaults to Pair(false, null), leaving its nullable second element unset,
 * and each UTC-second field starts at 0L.
 */
data class PlaybackStreamViewState(
    val loading: Boolean = false,
    val error: AppError? = null,
    val epg: EpgInfo = EpgInfo(),
    val currentChannel: ContentInfoUi = ContentInfoUi(),
    val requestArchive: Boolean = false,
    val requestLive: Boolean = false,
    val selectedBeginUtcSec: Long = 0L,
    val selectedEndUtcSec: Long = 0L,
    val showAd: Boolean = false,
    val requestFinish: Boolean = false,
    val requestChangeChannel: Pair<Boolean, Boolean?> = Pair(false, null),
    val requestUiReloadStream: Boolean = false,
    val lastUtcPositionSec: Long = 0L,
) : ViewState
