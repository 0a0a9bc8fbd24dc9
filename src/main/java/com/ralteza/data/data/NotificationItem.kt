/*
 * Holds one notification's content, its optional fields and a read flag.
 */
package com.ralteza.data.data

import java.util.Date

/**
 * Defaults give id -1, nulls and read false, allowing no-argument construction.
 */
data class NotificationItem(
    val id: Int = -1,
    val title: String? = null,
    val message: String? = null,
    val date: Date? = null,
    val type: String? = null,
    val url: String? = null,
    val qrCodeUrl: String? = null,
    val read: Boolean = false,
)
