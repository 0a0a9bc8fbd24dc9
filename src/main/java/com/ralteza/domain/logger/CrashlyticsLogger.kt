/*
 * Sends error and analytics events to a server event use case, to Firebase Crashlytics and to a
 * debug log. One shared object keeps the server use case, user id and playlist values that init
 * sets. Before init runs, events skip the server call and carry no user id or playlist keys. The
 * public log methods all lead into two private loggers, one for a single message and one for a
 * parameter map. Each attaches the stored context as custom keys, records an exception named by
 * the event key and asks for pending reports to be uploaded.
 */
package com.ralteza.domain.logger

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ralteza.domain.client.usecase.LogServerEventUseCase
import com.ralteza.framework.tools.Logger

object CrashlyticsLogger {

    private const val TAG = "CrashlyticsLogger"

    private const val DEFAULT_USER_ID = "unknown"

    const val KEY_PLAYER_COMMON_ERROR = "Player_Error"
    const val KEY_ADS_COMMON_ERROR = "Ads_Error"
    const val KEY_SERVER_ERROR = "Server_Error"
    const val KEY_PLAYLIST_UPLOAD_ERROR = "Playlist_Upload_Error"
    const val KEY_PLAYLIST_PRELOAD_ERROR = "Playlist_Preload_Error"
    const val KEY_PLAYLIST_DOWNLOAD_ERROR = "Playlist_Download_Error"
    const val KEY_PLAYLIST_GET_ERROR = "Playlist_Get_Error"
    const val KEY_RATEUS_SURVEY = "RateUs_Survey"

    /**
     * This stays null until init, so events logged earlier reach only Crashlytics and the debug
     * log.
     */
    private var logServerEventUseCase: LogServerEventUseCase? = null

    private var crashlyticsLogger = FirebaseCrashlytics.getInstance()
    private var userId: String? = null
    private var m3uPlaylist: String? = null
    private var xtreamPlaylist: String? = null

    //CHECKSTYLE:OFF
    fun init(
        tvId: String = DEFAULT_USER_ID,
        m3uPlaylist: String?,
        xtreamPlaylist: String?,
        logServerEventUseCase: LogServerEventUseCase
    ) {
        CrashlyticsLogger.logServerEventUseCase = logServerEventUseCase
        //отправляем отчеты в Firebase
        crashlyticsLogger.isCrashlyticsCollectionEnabled = true
        // Once init runs, userId is never null, because tvId falls back to the default id.
        userId = tvId
        CrashlyticsLogger.m3uPlaylist = m3uPlaylist
        CrashlyticsLogger.xtreamPlaylist = xtreamPlaylist
    }
    //CHECKSTYLE:ON

    fun log(key: String, message: String, errorCode: Int?) {
        // A null error code is written into the text as "code = null".
        logger(key, "$message, code = $errorCode")
    }

    fun log(key: String, message: String) {
        logger(key, message)
    }

    fun log(key: String, params: Map<String, String>) {
        logger(key, params)
    }

    fun logCastPressed(isActive: Boolean) {
        logger(LogEvents.CAST_PRESSED.string, mapOf("selected" to "$isActive"))
    }

    fun logCastStarted(deviceName: String, type: String) {
        logger(LogEvents.CAST_STARTED.string, mapOf("cast_active_device" to deviceName, "type" to type))
    }

    fun logCastDisconnected(deviceName: String, type: String) {
        logger(LogEvents.CAST_DISCONNECTED.string, mapOf("cast_active_device" to deviceName, "type" to type))
    }

    private fun logger(key: String, message: String) {
        // The server gets the message as a one-entry map keyed by the event key.
        logServerEventUseCase?.invoke(key,mapOf(key to message))
        val logger = crashlyticsLogger
        userId?.let { logger.setUserId(it) }
        m3uPlaylist?.let { logger.setCustomKey("m3u_playlist", it) }
        xtreamPlaylist?.let { logger.setCustomKey("xtream_playlist", it) }
        // The event key is also the custom key name, so a later message with the same key replaces
        // the earlier value.
        logger.setCustomKey(key, message)
        logger.log(message)
        // Each call records a new Exception whose message is the key, so every event shows up as
        // its own non-fatal report.
        logger.recordException(Exception(key))
        logger.sendUnsentReports()
        Logger.d("$key: $message", TAG)
    }

    private fun logger(key: String, params: Map<String, String>) {
        logServerEventUseCase?.invoke(key,params)
        val logger = crashlyticsLogger
        userId?.let { logger.setUserId(it) }
        m3uPlaylist?.let { logger.setCustomKey("m3u_playlist", it) }
        xtreamPlaylist?.let { logger.setCustomKey("xtream_playlist", it) }
        // Each parameter becomes its own custom key, so a parameter named m3u_playlist or
        // xtream_playlist replaces the value set just above.
        params.forEach {
            logger.setCustomKey(it.key, it.value)
        }
        // Only the key goes into the log line; the parameter values appear only as custom keys and
        // in the debug output.
        logger.log(key)
        logger.recordException(Exception(key))
        logger.sendUnsentReports()
        Logger.d("$key: $params", TAG)
    }

}
