package com.ralteza.domain.util

import com.ralteza.data.data.xtream.XtreamPlaylistCredentials

fun String.extractXtreamCredentials(): XtreamPlaylistCredentials? {
    // Groups: server base URL, username query value, password query value
    val regex = Regex("^(https?://[^/]+).*?[?&]username=([^&]+).*?[?&]password=([^&]+)")
    // Null unless the scheme is http(s) and username comes before password; values stay
    // URL-encoded.
    val match = regex.find(this) ?: return null
    val (serverUrl, username, password) = match.destructured
    return XtreamPlaylistCredentials(serverUrl, username, password)
}
