package com.ralteza.data.entity.api.music

import com.google.gson.annotations.SerializedName

/**
 * Scalar fields default to null and the two lists to empty, so a station built with no arguments
 * has null scalars but never null mounts or remotes. The SerializedName names map snake_case keys such
 * as listen_url to camelCase properties.
 */
data class MusicStation(
    @SerializedName("id")           var id            : Int?                = null,
    @SerializedName("name")         var name          : String?             = null,
    @SerializedName("shortcode")    var shortcode     : String?             = null,
    @SerializedName("description")  var description   : String?             = null,
    @SerializedName("frontend")     var frontend      : String?             = null,
    @SerializedName("backend")      var backend       : String?             = null,
    @SerializedName("listen_url")   var listenUrl     : String?             = null,
    @SerializedName("url")          var url           : String?             = null,
    @SerializedName("public_player_url")   var publicPlayerUrl   : String?   = null,
    @SerializedName("playlist_pls_url")    var playlistPlsUrl    : String?   = null,
    @SerializedName("playlist_m3u_url")    var playlistM3uUrl    : String?   = null,
    @SerializedName("is_public") var isPublic  : Boolean?            = null,
    @SerializedName("mounts")    var mounts    : ArrayList<MusicMounts> = arrayListOf(),
    @SerializedName("remotes")   var remotes   : ArrayList<String>  = arrayListOf(),
    @SerializedName("hls_enabled")    var hlsEnabled    : Boolean?    = null,
    @SerializedName("hls_url")        var hlsUrl        : String?     = null,
    @SerializedName("hls_listeners")  var hlsListeners  : Int?        = null
)
