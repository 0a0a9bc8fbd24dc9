/*
 * Clears the local playlist, then tries up to ten times to load all content categories; on the
 * first success it sets the categories-downloaded flag, runs the optional callback and resets the
 * install date.
 */
package com.ralteza.domain.xtream.usecase

import com.ralteza.data.data.SearchContentType
import com.ralteza.data.repository.XtreamCodesApiRepository
import com.ralteza.domain.playlist.usecase.ClearLocalPlaylistUseCase
import com.ralteza.domain.user_preferences.usecase.ResetInstallDateUseCase
import javax.inject.Inject

class LoadXtreamContentUseCase @Inject constructor(
    private val repository: XtreamCodesApiRepository,
    private val setXtreamCategoriesDownloadedUsecase: SetXtreamCategoriesDownloadedUsecase,
    private val resetInstallDateUseCase: ResetInstallDateUseCase,
    private val clearLocalPlaylistUseCase: ClearLocalPlaylistUseCase,
) {

    suspend operator fun invoke(onCategoriesLoaded: (suspend () -> Unit)? = null) {
        // Cleared before any attempt, so the playlist stays empty if all ten loads fail.
        clearLocalPlaylistUseCase()

        repeat(10) {
            val categoriesResult = repository.loadContentCategory(SearchContentType.ALL, true)
            if (categoriesResult.isSuccess) {
                setXtreamCategoriesDownloadedUsecase(true)
                // The suspend callback finishes before the install date is reset; a null callback
                // is skipped.
                onCategoriesLoaded?.invoke()
                resetInstallDateUseCase()
                return
            }
        }
    }
}
