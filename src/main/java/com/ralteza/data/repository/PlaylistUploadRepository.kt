package com.ralteza.data.repository

import android.net.Uri
import kotlinx.coroutines.flow.Flow

interface PlaylistUploadRepository {
    /**
     * Each upload emits Result values through a Flow, and uri may be null.
     */
    fun uploadPlaylistFile(country: String, email: String, filename: String): Flow<Result<Int>>
    fun uploadPlaylistUri(country: String, email: String, uri: Uri?, filename: String): Flow<Result<Int>>
    fun uploadPlaylistUrl(
        country: String,
        email: String,
        url: String,
        onRequestFailed: () -> Unit,
        onResponseNotValid: () -> Unit
    ): Flow<Result<Int>>
}
