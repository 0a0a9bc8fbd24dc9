package com.ralteza.data.entity.api.music

import z8.JsonField

/**
 * Scalar fields default to null and the two lists to empty, so a station built with no arguments
 * has null scalars but never null mounts or remotes. The JsonField names map snake_case keys such
 * as listen_url to camelCase properties.
 */
data class MusicStation(
    @JsonField("id")           var id            : Int?                = null,
    @JsonField("name")         var name          : String?             = null,
    @JsonField("shortcode")    var shortcode     : String?             = null,
    @JsonField("description")  var description   : String?             = null,
    @JsonField("frontend")     var frontend      : String?             = null,
    @JsonField("backend")      var backend       : String?             = null,
    @JsonField("listen_url")   var listenUrl     : String?             = null,
    @JsonField("url")          var url           : String?             = null,
    @JsonField("public_player_url")   var publicPlayerUrl   : String?   = null,
    @JsonField("playlist_pls_url")    var playlistPlsUrl    : String?   = null,
    @JsonField("playlist_m3u_url")    var playlistM3uUrl    : String?   = null,
    @JsonField("is_public") var isPublic  : Boolean?            = null,
    @JsonField("mounts")    var mounts    : ArrayList<MusicMounts> = arrayListOf(),
    @JsonField("remotes")   var remotes   : ArrayList<String>  = arrayListOf(),
    @JsonField("hls_enabled")    var hlsEnabled    : Boolean?    = null,
    @JsonField("hls_url")        var hlsUrl        : String?     = null,
    @JsonField("hls_listeners")  var hlsListeners  : Int?        = null
)
