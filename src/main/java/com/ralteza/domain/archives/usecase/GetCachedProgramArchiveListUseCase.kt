/*
 * Loads one channel's programme archive and emits it once as ProgramArchiveData. Xtream channels
 * are queried by streamId, and others by epgName through a single-name map lookup. Success fills
 * programArchive and channelEpgName, and failure fills errorMessage.
 */
package com.ralteza.domain.archives.usecase

import com.ralteza.data.data.ProgramArchiveData
import com.ralteza.data.repository.TvProgramRepository
import com.ralteza.data.state.ContentInfoUi
import com.ralteza.framework.tools.Logger
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetCachedProgramArchiveListUseCase @Inject constructor(
    private val tvProgramRepository: TvProgramRepository
) {

    operator fun invoke(
        content: ContentInfoUi
    ): Flow<ProgramArchiveData> {
        // Both flows capture this var, so collecting the returned Flow again starts from what the
        // previous collection stored.
        var state = ProgramArchiveData()
        Logger.d("GetCachedProgramArchiveListUseCase")
        // The branch is picked when invoke runs, but the repository is called only when the Flow
        // is collected.
        return if (content.isXtreamChannel()) {
            flow {
                val response =
                    tvProgramRepository.getXtreamEpgInfo(
                        streamId = content.streamId.toString()
                    )
                // A null response also goes to the else branch, because null == true is false.
                if (response?.success == true) {
                    val data = response.toTvProgram()
                    state = state.copy(
                        channelEpgName = content.streamId
                            .toString(),
                        programArchive = data
                    )
                    emit(state)
                } else {
                    // On failure the state carries the error message and is emitted once.
                    state = state.copy(
                        errorMessage = response?.errorMessage
                            ?.takeIf { it.isNotEmpty() }
                            ?: "Something went wrong"
                    )
                    emit(state)
                }
            }
        } else {
            // If the map has no entry for this name, the lookup gives null and the failure branch
            // runs.
            val name = content.epgName
            flow {
                val response =
                    tvProgramRepository.getEpgInfoMap(
                        epgNames = listOf(name)
                    )[name]
                if (response?.success == true) {
                    val data = response.toTvProgram()
                    // Here channelEpgName is the epgName, whereas the Xtream branch stores the
                    // streamId text.
                    state = state.copy(
                        channelEpgName = name,programArchive = data
                    )
                    emit(state)
                } else {
                    state = state.copy(
                        errorMessage = response?.errorMessage
                            ?.takeIf { it.isNotEmpty() }
                            ?: "Something went wrong"
                    )
                    emit(state)
                }
            }
        }
    }
}
