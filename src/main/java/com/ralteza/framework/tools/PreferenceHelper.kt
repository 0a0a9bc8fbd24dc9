/*
 * Exposes typed string properties backed by one private SharedPreferences file. Each getter reads
 * with a fallback default, and each setter writes through a single shared editor and then calls
 * apply, which saves asynchronously. Because the editor is created once and reused, each apply
 * commits whatever is pending on it. The key strings are the same as the constants in
 * PreferenceVariable, so both must change together.
 */
package com.ralteza.framework.tools

import android.content.Context
import android.content.SharedPreferences

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class PreferenceHelper @Inject constructor(@ApplicationContext context: Context) {

    companion object {
        private const val PREFS_NAME = "Smart_TV"
    }

    private val appPrefs: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    /**
     * One editor serves the object's whole lifetime; put calls collect on it and each setter's
     * apply commits them.
     */
    private val editor: SharedPreferences.Editor = appPrefs.edit()

    init {
        // The editor has no pending changes here, so this apply changes no stored values.
        editor.apply()
    }

    /**
     * toString turns the platform-nullable result into a non-null String; because a default is
     * given, a missing key yields that default.
     */
    var baseUrl: String
        get() = appPrefs.getString("baseUrl", "portal.example").toString()
        set(baseUrl) {
            editor.putString("baseUrl", baseUrl)
            editor.apply()
        }

    /**
     * The default ends with a slash, so getCorrectImgUrl can append a relative path directly, e.g.
     * "logo.png" becomes that prefix plus "logo.png".
     */
    var logoServerUrl: String
        get() = appPrefs.getString(
            "logoServerUrl",
            "https://logos.example/static/images/"
        ).toString()
        set(logoServerUrl) {
            editor.putString("logoServerUrl", logoServerUrl)
            editor.apply()
        }

    var activePlaylist: String
        get() = appPrefs.getString("activePlaylist", "demo").toString()
        set(playlist) {
            editor.putString("activePlaylist", playlist)
            editor.apply()
        }

    /**
     * Falls back to an empty string, as most properties here do; only baseUrl, logoServerUrl,
     * activePlaylist and platform have non-empty defaults.
     */
    var activeUrl: String
        get() = appPrefs.getString("activeUrl", "").toString()
        set(url) {
            editor.putString("activeUrl", url)
            editor.apply()
        }

    var activeCategory: String
        get() = appPrefs.getString("activeCategory", "").toString()
        set(category) {
            editor.putString("activeCategory", category)
            editor.apply()
        }

    var activeTvId: String
        get() = appPrefs.getString("activeTvId", "").toString()
        set(activeTvId) {
            editor.putString("activeTvId", activeTvId)
            editor.apply()
        }

    var androidId: String
        get() = appPrefs.getString("androidId", "").toString()
        set(androidId) {
            editor.putString("androidId", androidId)
            editor.apply()
        }

    var platform: String
        get() = appPrefs.getString("platform", "android").toString()
        set(androidId) {
            editor.putString("platform", androidId)
            editor.apply()
        }

    var language: String
        get() = appPrefs.getString("language", "").toString()
        set(language) {
            editor.putString("language", language)
            editor.apply()
        }

    var appVersionCode: String
        get() = appPrefs.getString("appVersionCode", "").toString()
        set(versionCode) {
            editor.putString("appVersionCode", versionCode)
            editor.apply()
        }

    /**
     * Stored under playlist_hash, unlike the camelCase keys above;
     * PreferenceVariable.PLAYLIST_HASH holds the same string.
     */
    var playlistHash: String
        get() = appPrefs.getString("playlist_hash", "").toString()
        set(value) {
            editor.putString("playlist_hash", value)
            editor.apply()
        }
}
