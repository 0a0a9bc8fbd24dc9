/*
 * Gson model of server details, holding every value, ports included, as a String.
 */
package com.ralteza.data.entity.api.xtreamcodes

import com.google.gson.annotations.SerializedName

/**
 * Not a data class, so two instances compare by reference.
 */
class ServerInfoEntity(
    val url : String,
    val timezone : String,
    @SerializedName("time_now")
    val timeNow : String,
    val port : String,
    @SerializedName("https_port")
    val httpsPort : String,
    @SerializedName("server_protocol")
    val protocol : String
)
