/*
 * One notification's texts plus optional QR code and iframe URLs; everything nullable, option
 * starts at -1.
 */
package com.ralteza.data.data

data class SingleNotification(
    val title: String? = null,
    val message: String? = null,
    val subMessage: String? = null,
    val qrCodeUrl: String? = null,
    val iframeUrl: String? = null,
    val option: Int? = -1
)
