/*
 * Uploads a playlist file to the server through downloadRepository.postClientUploadPlaylist,
 * starting from a local path, a Uri, or a remote URL. Each public method returns a cold Flow that
 * emits one Result: success holds the HTTP code, failure holds an Exception whose message is built
 * from the error body. The URL path first downloads through downloadRepository.downloadFile,
 * writes the body into the cache directory, waits for a callback to set a flag, and then reuses
 * uploadPlaylistFile on the cached copy. Both upload calls pass the country through
 * convertCountryToApiArg first.
 */
package com.ralteza.domain.playlist

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import com.ralteza.data.repository.AuthRepository
import com.ralteza.data.repository.DownloadRepository
import com.ralteza.data.repository.PlaylistUploadRepository
import com.ralteza.data.utils.CsvFile
import com.ralteza.data.utils.translateErrorCode
import com.ralteza.domain.logger.CrashlyticsLogger
import com.ralteza.domain.user_preferences.usecase.GetTvIdUseCase
import com.ralteza.domain.util.toRequestBody
import com.ralteza.framework.tools.Logger
import com.ralteza.framework.tools.getMimeType
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import org.json.JSONObject

class PlaylistUploadRepositoryImplementation @Inject constructor(
    private val downloadRepository: DownloadRepository,
    val authRepository: AuthRepository,
    val context: Context,
    private val getTvIdUseCase: GetTvIdUseCase
) : PlaylistUploadRepository {
    /**
     * Used as the log tag by the Uri upload when it logs the error body.
     */
    private val TAG = "PlaylistUploadRepositoryImplementation"

    companion object {
        /**
         * Sent as playlistName in every upload, and also returned by convertCountryToApiArg when
         * no CSV row matches.
         */
        const val DEFAULT_PLAYLIST_NAME = "default"
        /**
         * Multipart field name that the file part is posted under.
         */
        const val PLAYLIST_FORM_DATA_NAME = "m3u"
    }

    /**
     * Has no flowOn, so it runs on the collector's dispatcher. Exceptions thrown by the request
     * itself are not caught here and reach the collector. A file whose type getMimeType cannot
     * resolve is sent with a null media type.
     */
    override fun uploadPlaylistFile(country: String, email: String, filename: String): Flow<Result<Int>> = flow {
        val filePlaylist = File(filename)
        val requestFile = filePlaylist.asRequestBody(filePlaylist.getMimeType().toMediaTypeOrNull())
        val body = MultipartBody.Part.createFormData(PLAYLIST_FORM_DATA_NAME, filePlaylist.name, requestFile)
        val response = downloadRepository.postClientUploadPlaylist(
            body = body, playlistName = DEFAULT_PLAYLIST_NAME, country = convertCountryToApiArg(country),
            email = email
        )
        if (response.isSuccessful) {
            emit(Result.success(response.code()))
        } else {
            val errorMessage = try {
                // A missing body becomes "", which JSONObject rejects, so the catch builds the
                // message from the exception and response message instead.
                val json = JSONObject(response.errorBody()?.string() ?: "")
                "Server error: ${response.code()}, ${json.getInt("error")}"
            } catch (e: Exception) {
                "Server error: ${response.code()}, ${e.message}. ${response.message()}"
            }
            emit(Result.failure(Exception(errorMessage)))
        }
    }

    /**
     * A null uri fails at once without any request being made. The rest runs on Dispatchers.IO.
     */
    override fun uploadPlaylistUri(country: String, email: String, uri: Uri?, filename: String): Flow<Result<Int>> =
        flow {
            if (uri == null) {
                emit(Result.failure(Exception("Uri? is empty")))
                return@flow
            }
            // getMimeType yields an extension, which is mapped back to a MIME type here; for
            // example a file path ending in ".m3u" gives "m3u", then whatever MimeTypeMap maps
            // that to, or null.
            val fileMimeType = getMimeType(context, uri)?.let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it) }
            val mediaType = if (fileMimeType == null) null else fileMimeType.toMediaTypeOrNull()
            try {
                // Failures while reading the uri or sending the request land in the outer catch
                // and are emitted with the original exception.
                val requestFile = uri.toRequestBody(context, mediaType)
                val body = MultipartBody.Part.createFormData(PLAYLIST_FORM_DATA_NAME, filename, requestFile)
                val response = downloadRepository.postClientUploadPlaylist(
                    body = body,
                    playlistName = DEFAULT_PLAYLIST_NAME,
                    country = convertCountryToApiArg(country),
                    email = email
                )
                if (response.isSuccessful) {
                    emit(Result.success(response.code()))
                } else {
                    val errorMessage = try {
                        val errorBody = response.errorBody()
                        Logger.d(errorBody.toString(), TAG)
                        // A known length of zero is reported as an oversized playlist; an unknown
                        // length (-1) falls through to JSON parsing.
                        if (errorBody != null && errorBody.contentLength() == 0L) {
                            CrashlyticsLogger.log(
                                key = "Playlist_Upload_Error",
                                message = "Server error while uploading playlist (empty response)",
                                errorCode = response.code()
                            )
                            "Error while uploading playlist. Playlist is too large"
                        } else {
                            // The error body is read only here, so its stream is consumed once.
                            val json = JSONObject(response.errorBody()?.string() ?: "")
                            CrashlyticsLogger.log(
                                key = "Playlist_Upload_Error",
                                message = "Server error while uploading playlist (${json.getInt("error")})",
                                errorCode = response.code()
                            )
                            // The server's numeric error code becomes the user-facing message.
                            json.getInt("error").translateErrorCode()
                        }
                    } catch (e: Exception) {
                        // Any failure while parsing, such as a non-JSON body or a missing "error"
                        // key, is logged and reported as a timeout.
                        CrashlyticsLogger.log(
                            key = "Playlist_Upload_Error",
                            message = "Server error while uploading playlist",
                            errorCode = response.code()
                        )
                        "Error while uploading playlist. Loading timeout"
                    }
                    emit(Result.failure(Exception(errorMessage)))
                }
            } catch (e: Exception) {
                emit(Result.failure(e))
            }
        }.flowOn(Dispatchers.IO)

    /**
     * The caller's two callbacks are forwarded from the download; both leave success false, so
     * either one also ends in the "URL is not accessible" failure.
     */
    override fun uploadPlaylistUrl(
        country: String, email: String, url: String, onRequestFailed: () -> Unit, onResponseNotValid: () -> Unit
    ): Flow<Result<Int>> =
        flow<Result<Int>> {
            // Set by whichever download callback runs, and read by the polling loop below.
            var flag = false
            var filename = ""
            var success = false

            downloadRepository.downloadFile(url = url,
                playlistName = DEFAULT_PLAYLIST_NAME,
                country = country,
                onSuccess = { responseBody, downloadedFilename, _, _ ->
                    filename = downloadedFilename
                    success = writeResponseBodyToDisk(responseBody, filename)
                    flag = true
                },
                onRequestFailed = {
                    onRequestFailed()
                    flag = true
                },
                onResponseNotValid = { _, _ ->
                    onResponseNotValid()
                    flag = true
                })
            // Wait until one of the download callbacks has finished
            while (!flag) {
                // Suspends in 100 ms steps until one of the callbacks above has set flag.
                delay(100)
            }
            if (!success) {
                emit(Result.failure(Exception("URL is not accessible")))
                return@flow
            }
            // Same cache location that writeResponseBodyToDisk wrote to under the callback's
            // filename.
            val filePlaylist = File(context.cacheDir, filename)
            val path = filePlaylist.path
            // The inner flow emits exactly once, so first() takes its only Result.
            val uploadResult = uploadPlaylistFile(country, email, path).first()
            // On success the HTTP code is replaced by 0; a failure passes through unchanged.
            emit(uploadResult.map { 0 })
        }

    // Returns the file extension of the content behind the uri
    private fun getMimeType(context: Context, uri: Uri): String? {
        // For content uris the resolver's MIME type is turned into an extension; for other schemes
        // the extension is taken from the path, so ".../list.m3u8" gives "m3u8".
        return if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            val cR = context.contentResolver
            val mime = MimeTypeMap.getSingleton()
            mime.getExtensionFromMimeType(cR.getType(uri))
        } else {
            MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(uri.path)).toString())
        }
    }

    /**
     * The CSV resource is opened and parsed on every call. The input is returned unchanged only
     * when it appears in column 2; any other value, such as an empty string, returns "default".
     */
    private fun convertCountryToApiArg(country: String): String {
        val inputStream = context.resources.openRawResource(com.ralteza.data.R.raw.countries)
        val csvFile = CsvFile(inputStream)
        // The "Select Country" row is dropped. Column 2 holds the value sent to the API, which is
        // also the country value that the callers pass (the country picker's value).
        val scoreList = csvFile.read().filter { it[1] != "Select Country" }
        // Linear scan; the first matching row wins.
        for (item in scoreList) {
            if (item[2] == country) {
                return item[2]
            }
        }
        return DEFAULT_PLAYLIST_NAME
    }

    /**
     * Returns true only when the whole body was copied into cacheDir/fileName.
     */
    private fun writeResponseBodyToDisk(body: ResponseBody, fileName: String): Boolean {
        return try {
            val cacheDir = context.cacheDir.canonicalFile
            val futureStudioIconFile = File(cacheDir, fileName).canonicalFile
            // Both paths are canonical, so a name such as "../x" that resolves outside the cache
            // is refused. The appended separator keeps a sibling directory like "cache2" from
            // passing the prefix test.
            if (!futureStudioIconFile.path.startsWith(cacheDir.path + File.separator)) {
                return false
            }
            var inputStream: InputStream? = null
            var outputStream: OutputStream? = null
            try {
                // Copies in 4 KB chunks until read returns -1.
                val fileReader = ByteArray(4096)
                inputStream = body.byteStream()
                outputStream = FileOutputStream(futureStudioIconFile)

                var read: Int
                while (true) {
                    read = inputStream.read(fileReader)
                    if (read == -1) {
                        break
                    }
                    outputStream.write(fileReader, 0, read)
                }
                outputStream.flush()
                true
            } catch (e: IOException) {
                false
            } finally {
                // Both streams are closed even when copying fails; a partly written file stays on
                // disk.
                inputStream?.close()
                outputStream?.close()
            }
        } catch (e: IOException) {
            // Also catches IOException from canonicalFile and from the close calls in the finally
            // block.
            false
        }
    }
}
