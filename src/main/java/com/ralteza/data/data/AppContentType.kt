/*
 * Declares twenty-two content-type constants with no fields or methods, so callers can tell them
 * apart only by name and ordinal.
 */
package com.ralteza.data.data

enum class AppContentType {
    HOME,
    CATALOG,
    GROUP,
    CHANNEL_PLAYER,
    PLAYER_FULLSCREEN,
    CHANNELS,
    XTREAM_PLAYER,
    XTREAM_MOVIE,
    XTREAM_SERIES,
    XTREAM_MOVIES_LIST,
    XTREAM_SERIES_LIST,
    XTREAM_SERIES_EPISODES,
    ADD_PLAYLIST,
    FAVORITES,
    SEARCH,
    SETTINGS,
    LINKED_TVS,
    MOST_VIEWED,
    DEMO,
    WEATHER,
    NOTIFICATIONS,
    NOTIFICATION_DETAILS
}
