/*
 * Names the ad placements in the app. Gson maps each JSON key to its constant, so "nextEpisode"
 * becomes EPISODE, and AdsHolder keys its tag URLs and show flags by these values.
 */
package com.ralteza.framework.ads

import com.google.gson.annotations.SerializedName

enum class AdTag {
    @SerializedName("adult")
    ADULT,

    @SerializedName("afterOutVideo")
    AFTEROURVIDEO,

    @SerializedName("afterVideo")
    AFTERVIDEO,

    @SerializedName("beforeOurVideo")
    BEFOREOURVIDEO,

    @SerializedName("beforeVideo")
    BEFOREVIDEO,

    @SerializedName("channels")
    CHANNELS,

    @SerializedName("groups")
    GROUPS,

    @SerializedName("movies")
    MOVIES,

    @SerializedName("nextEpisode")
    EPISODE,

    @SerializedName("menu")
    MENU,

    @SerializedName("splash")
    SPLASH,

    @SerializedName("wakeup")
    WAKEUP,

    @SerializedName("weather")
    WEATHER
}
