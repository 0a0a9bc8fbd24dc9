/*
 * A typed key-value preference store in which each supported type has a suspending setter and a
 * getter returning a Flow of nullable values. Readers collect the Flow rather than take a
 * snapshot, so they follow later writes as the store emits them. The companion object holds the
 * string keys that callers pass in, and each key names one stored entry.
 */
package com.ralteza.data.repository

import kotlinx.coroutines.flow.Flow

interface UserPreferencesRepository {
    /**
     * The only setter that accepts null. The implementation decides how null is persisted.
     */
    suspend fun setString(key: String, value: String?)
    fun getString(key: String): Flow<String?>

    suspend fun setInt(key: String, value: Int)
    fun getInt(key: String): Flow<Int?>

    suspend fun setBoolean(key: String, value: Boolean)
    fun getBoolean(key: String): Flow<Boolean?>

    suspend fun setLong(key: String, value: Long)
    fun getLong(key: String): Flow<Long?>

    /**
     * Stored data is addressed by the string text, not the constant name. Renaming a constant is
     * harmless, but changing its text, such as "xtream_codes_mode" or "rateus_last_version",
     * leaves earlier values under the old key. Every text listed here is distinct, so no two
     * constants share an entry.
     */
    companion object {
        const val USER_COUNTRY_KEY = "user_country"
        const val USER_COUNTRY_VALUE_KEY = "user_country_value"
        const val USER_EMAIL_KEY = "user_email"
        const val USER_CURRENT_PLAYLIST_URL = "user_current_playlist"
        const val SERVER_COUNTRY_CODE = "server_country_code"
        const val TV_ID_KEY = "tv_id"
        const val TIME_FORMAT_24 = "time_format_24"
        const val RATEUS_LAST_RATE_VERSION = "rateus_last_version"
        const val INSTALL_DATE_KEY = "install_date"
        const val PLAYLIST_HASH_KEY = "playlist_hash"
        const val MINIMAL_APP_VERSION = "minimal_app_version"
        const val CURRENT_APP_VERSION = "current_app_version"
        const val API_URL = "api_url"
        const val MY_LOCATION = "my_location"
        const val SMART_CLUB_URL = "smart_club_url"
        const val PLAYLIST_SYNC = "playlist_sync"
        const val PLAYLIST_UPDATED = "playlist_updated"
        const val UNLOCK_TVID = "unlock_tvid"
        const val IS_FIRST_UNLOCK = "is_first_unlock"

        // XTREAM CODES API
        const val XTREAM_CODES_API_ENABLED_KEY = "xtream_codes_mode"
        const val XTREAM_HOST = "xtream_host"
        const val XTREAM_LOGIN = "xtream_login"
        const val XTREAM_PASSWORD = "xtream_password"
        const val XTREAM_STREAM_URL = "xtream_stream_url"

        const val IS_XTREAM_CATEGORIES_DOWNLOADED = "xtream_categories_downloaded"
        const val IS_XTREAM_CHANNELS_DOWNLOADED = "xtream_channels_downloaded"
        const val IS_XTREAM_MOVIES_DOWNLOADED = "xtream_movies_downloaded"
        const val IS_XTREAM_SERIES_DOWNLOADED = "xtream_series_downloaded"
    }
}
