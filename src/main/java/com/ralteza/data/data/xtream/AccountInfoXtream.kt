/*
 * Groups a user's account details with the server details into one value.
 */
package com.ralteza.data.data.xtream

data class AccountInfoXtream(
    val userInfo: UserInfoXtream,
    val serverInfo: ServerInfoXtream
)
