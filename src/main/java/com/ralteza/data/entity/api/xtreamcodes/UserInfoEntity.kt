/*
 * Gson model of user details, reading "exp_date" as a Long and output formats as a string list.
 */
package com.ralteza.data.entity.api.xtreamcodes

import com.google.gson.annotations.SerializedName

data class UserInfoEntity(
    val username: String,
    val password: String,
    val status : String,
    @SerializedName("exp_date")
    val expDate : Long,
    @SerializedName("allowed_output_formats")
    val allowedFormats : List<String>
)
