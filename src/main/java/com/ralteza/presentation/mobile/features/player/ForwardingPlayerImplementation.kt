/*
 * Wraps a Player so that calls are delegated to it, and keeps an associated PlayerView beside it.
 */
package com.ralteza.presentation.mobile.features.player

import androidx.media3.common.ForwardingPlayer
import androidx.media3.common.Player
import com.ralteza.domain.interfaces.PlayerView

class ForwardingPlayerImplementation(
    val exoPlayer: Player,
    val playerView: PlayerView
) : ForwardingPlayer(exoPlayer)
