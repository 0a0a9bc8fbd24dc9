package com.ralteza.domain.client.usecase

import com.ralteza.data.repository.UserPreferencesRepository
import com.ralteza.domain.auth.usecase.GetTokenValueUseCase
import com.ralteza.domain.playlist.usecase.GetPlaylistInfoUseCase
import com.ralteza.framework.extensions.convertToUtc

import javax.inject.Inject

import kotlinx.coroutines.flow.first

class CheckPlaylistUpdateUseCase @Inject constructor(
    private val userPreferencesRepository: UserPreferencesRepository,
    private val getTokenValueUseCase: GetTokenValueUseCase,
    private val getPlaylistInfoUseCase: GetPlaylistInfoUseCase
) {
    /**
     * Returns true when the playlist should be refreshed.
     */
    suspend operator fun invoke(): Boolean {
        // Obter o token
        try {
            val token = getTokenValueUseCase().token
            // Obter as informações da playlist
            val playlistUpdate = getPlaylistInfoUseCase(
                token = token
            )
            // Obter a data da última atualização da playlist guardada
            val tokenValue = userPreferencesRepository.getString(
                "playlist_updated"
            ).first()
            // Converter para UTC, ou 0 se não houver valor
            val realTokenValue = tokenValue?.convertToUtc() ?: 0L
            // Obter a data de instalação
            val installDate = userPreferencesRepository.getLong(
                "install_date"
            ).first() ?: 0L
            // The playlist counts as updated only if its server time is later than both the stored
            // last-refresh time and the install date.
            return (realTokenValue < playlistUpdate.updated.convertToUtc()) && (installDate < playlistUpdate.updated.convertToUtc())
        } catch (e: Exception) {
            // Any failure is treated as "update needed".
            return true
        }


    }
}
