/*
 * Reducer that sets versionName and smartClubUrl together in one state copy, leaving all other
 * fields as they were.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.data.state.TvHomeUiState

class SetVersionNameUpdate(
    private val versionName: String,
    private val smartClubUrl: String
) : (TvHomeUiState) -> TvHomeUiState {
    override fun invoke(update: TvHomeUiState): TvHomeUiState {
        return update.copy(
            versionName = versionName,
            smartClubUrl =  smartClubUrl
        )
    }
}
