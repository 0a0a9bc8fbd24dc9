/*
 * Renders a URL as a QR bitmap of the given size with content and background colors, defaulting to
 * black on white; any exception from encoding yields null instead of propagating.
 */
package com.ralteza.framework.util

import android.content.Context
import android.graphics.Bitmap
import androidmads.library.qrgenearator.QRGEncoder
import com.ralteza.framework.extensions.getColor

fun qrCodeGenerator(
    url: String,
    context: Context,
    size: Int,
    contentColor: Int = android.R.color.black.getColor(context),
    backgroundColor: Int = android.R.color.white.getColor(context),
): Bitmap? {
    return try {
        val qrgEncoder = QRGEncoder(url, null, "TEXT_TYPE", size)
        qrgEncoder.colorBlack = contentColor
        qrgEncoder.colorWhite = backgroundColor
        qrgEncoder.getBitmap(1)
    } catch (e: Exception) {
        null
    }
}
