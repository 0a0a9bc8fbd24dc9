/*
 * Hands a chosen MediaRouter route and the isFromPlayer flag to the player view model, then closes
 * the Chromecast selector, the cast type popup and the cast devices selector.
 */
package com.ralteza.presentation.mobile.features.home

import androidx.mediarouter.media.MediaRouter

import com.ralteza.domain.viewmodel.CastDevicesViewModel
import com.ralteza.domain.viewmodel.PlayerViewModel

internal fun CastRouteSelectedHandler(
    playerViewModel: PlayerViewModel,
    isFromPlayer: Boolean,
    castDevicesViewModel: CastDevicesViewModel,
    route: MediaRouter.RouteInfo
) {
    playerViewModel.onCastRouteSelect(
        route,
        isFromPlayer
    )
    playerViewModel.closeChromecastSelector()
    playerViewModel.closeCastTypePopupSelector()
    castDevicesViewModel.dismissCastSelector()
}
