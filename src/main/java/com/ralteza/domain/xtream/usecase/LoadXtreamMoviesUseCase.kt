/*
 * Loads the movie list through the repository at most once. A stored downloaded flag skips the
 * work; otherwise it makes up to ten attempts until one succeeds, then records the flag and fires
 * the callback.
 */
package com.ralteza.domain.xtream.usecase

import com.ralteza.data.repository.XtreamCodesApiRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class LoadXtreamMoviesUseCase @Inject constructor(
    private val repository: XtreamCodesApiRepository,
    private val setXtreamMoviesDownloadedUseCase: SetXtreamMoviesDownloadedUseCase,
    private val getIsXtreamMoviesDownloadedUseCase: GetIsXtreamMoviesDownloadedUseCase
) {
    suspend operator fun invoke(
        onLoaded: () -> Unit
    ) {
        // Only a stored true skips loading; a false or null value lets it proceed.
        if(getIsXtreamMoviesDownloadedUseCase().first() == true){
            return
        }
        for (i in 0 until 10) {
            // If all ten attempts fail, the flag stays unset and onLoaded never runs.
            if (repository.loadMovies().isSuccess) {
                setXtreamMoviesDownloadedUseCase(isDownloaded = true)
                onLoaded()
                break
            }
        }
    }
}
