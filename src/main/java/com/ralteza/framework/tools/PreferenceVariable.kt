/*
 * Holds key names and a limit as constants; the first eleven match, string for string, the keys
 * PreferenceHelper reads and writes.
 */
package com.ralteza.framework.tools

object PreferenceVariable {
    const val BASE_DOMAIN = "baseUrl"
    const val LOGO_SERVER_URL = "logoServerUrl"
    const val ACTIVE_PLAYLIST = "activePlaylist"
    const val ACTIVE_URL = "activeUrl"
    const val ACTIVE_CATEGORY = "activeCategory"
    const val ACTIVE_TV_ID = "activeTvId"
    const val ANDROID_ID = "androidId"
    const val PLATFORM = "platform"
    const val LANGUAGE = "language"
    const val APP_VERSION_CODE = "appVersionCode"
    const val PLAYLIST_HASH = "playlist_hash"

    /**
     * Only the key and its cap of 3 are defined here.
     */
    const val FRAGMENT_HOST_CRASH_COUNTER = "fragment_host_crash_count"
    const val MAX_FRAGMENT_HOST_CRASH_COUNT = 3
}
