/*
 * Reducer that writes the version check result into the UI state: the update-required flag, the
 * actual and current version names, and a URL.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.data.state.HomeScreenUiState

internal class VersionNameUpdate(
    private val actualVersion: String?,
    private val isUpdatedRequired: Boolean,
    private val versionName: String,
    private val smartClubUrl: String
) : (HomeScreenUiState) -> HomeScreenUiState {
    override fun invoke(state: HomeScreenUiState): HomeScreenUiState {
        // A null actual version is stored as an empty string, so actualAppVersion always receives
        // a non-null value.
        return state.copy(
            isUpdateRequired = isUpdatedRequired,
            actualAppVersion = actualVersion ?: "",
            versionName = versionName,
            smartClubUrl = smartClubUrl
        )
    }
}
