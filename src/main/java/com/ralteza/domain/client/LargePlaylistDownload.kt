/*
 * Streams a large playlist response into a temporary file in the external cache and reports the
 * running byte count to the given flow collector. After the copy, the byte count is checked
 * against the declared content length. The file is then parsed as JSON with Gson, and the result
 * is handed to the repository to replace the stored minified playlist. The collector receives
 * Progress events, then UploadToBD, then a Finished result with the converted channels. Any
 * exception along the way is logged and reported as a failed Finished instead.
 */
package com.ralteza.domain.client

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.ralteza.data.data.MinifiedPlaylistData
import com.ralteza.data.entity.api.MinifiedChannelsEntity
import com.ralteza.domain.logger.CrashlyticsLogger
import com.ralteza.framework.extensions.Download
import com.ralteza.framework.tools.Logger
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStreamReader
import kotlinx.coroutines.flow.FlowCollector

internal class LargePlaylistDownload(
    private val fullUrl: String,
    private val implementation: ClientRepositoryImplementation,
    private val forceUpdate: Boolean
) {

    suspend operator fun invoke(collector: FlowCollector<Download<MinifiedPlaylistData>>) {
        try {
            val tmpName = "large_playlist"
            // This stays -1 when the body declares no length, which turns off both size checks
            // below.
            var totalBytes: Long = -1
            var progressBytes: Long = 0

            Logger.d("large playlist Url $fullUrl")

            val body = implementation.apiService.getLargePlaylist(fullUrl)
            collector.emit(Download.Progress(0L))
            val playlistFile = File(
                implementation.context.externalCacheDir!!,
                tmpName + "." + body.contentType()?.subtype
            )
            // The downloaded file is removed whether parsing succeeds or fails
            try {
                body.byteStream().use { inputStream ->
                    FileOutputStream(playlistFile).use { outputStream ->
                        totalBytes = body.contentLength()
                        // The body is copied in 32 KiB chunks, with the running total emitted
                        // after every read, so the number of events depends on how many bytes each
                        // read returns.
                        val data = ByteArray(32768)
                        while (true) {
                            val count = inputStream.read(data)
                            if (count == -1) break
                            outputStream.write(data, 0, count)
                            progressBytes += count
                            collector.emit(Download.Progress(progressBytes))
                        }
                    }
                }

                // A mismatch in either direction fails the whole download before anything is
                // parsed or saved.
                if (totalBytes != -1L && progressBytes < totalBytes) {
                    throw java.lang.Exception("missing bytes [progressBytes: $progressBytes, totalBytes: $totalBytes]")
                }
                if (totalBytes != -1L && progressBytes > totalBytes) {
                    throw java.lang.Exception("too many bytes [progressBytes: $progressBytes, totalBytes: $totalBytes]")
                }
                collector.emit(Download.UploadToBD(progressBytes))

                val reader = JsonReader(BufferedReader(InputStreamReader(FileInputStream(playlistFile), Charsets.UTF_8), 8192))
                val gson = Gson()
                // Gson reads the JSON straight from the file through a buffered reader, and use
                // closes it afterwards.
                val minifiedChannels: MinifiedChannelsEntity = reader.use { gson.fromJson(it, MinifiedChannelsEntity::class.java) }
                // forceUpdate is passed through to the repository's clear-and-save step.
                implementation.clearAndSavePlaylistMinifiedToDB(minifiedChannels, forceUpdate)
                collector.emit(Download.Finished(Result.success(minifiedChannels.toMinifiedChannels())))
            } finally {
                playlistFile.delete()
            }

        } catch (e: Exception) {
            // Errors from the request, the copy, the size check, the parsing or the save all end
            // up here, so the collector gets a failed Finished event instead of an exception.
            Logger.e(e)
            CrashlyticsLogger.log("Playlist_Download_Error", "Download Playlist Error: $e")
            collector.emit(Download.Finished(Result.failure(e)))
        }
    }
}
