/*
 * Extra channel fields, each defaulted so an instance needs no arguments.
 */
package com.ralteza.data.entity.api

data class ChannelExtrasEntity(
    val epg: String = "",
    val parentCode: String = "",
    val historyType: Int = 0,
    val historyMin: Int = 0,
    val own: Boolean = false,
)
