/*
 * Holds one group's identity, pinned flag, and channel names, URLs, logos and extras as lists.
 */
package com.ralteza.data.data

data class MinifiedGroup(
    val id: Int,
    val name: String,
    val pinned: Boolean,
    val contentCategory: Int,
    val firstIndex: Int,
    val channels: List<String>,
    val channelUrls: List<String>,
    val channelLogos: List<String>,
    val channelExtras: List<String>
)
