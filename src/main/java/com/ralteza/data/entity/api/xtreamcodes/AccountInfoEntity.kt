/*
 * Gson model pairing the "user_info" and "server_info" objects of an account response.
 */
package com.ralteza.data.entity.api.xtreamcodes

import com.google.gson.annotations.SerializedName

data class AccountInfoEntity(
    @SerializedName("user_info")
    val userInfo : UserInfoEntity,
    @SerializedName("server_info")
    val serverInfo : ServerInfoEntity
)
