/*
 * Two helpers: one turns a string into a dashed identifier built from its MD5 hex digest and a
 * CRC8 digit, the other prefixes relative image paths with the stored logo server URL. The
 * PreferenceHelper field is created on first need and then shared.
 */
package com.ralteza.framework.tools

import android.content.Context

import com.ralteza.framework.extensions.toHex

import java.security.MessageDigest

object MethodUtils {
    var preferenceHelper: PreferenceHelper? = null

    /**
     * Takes the first 23 hex characters of the digest, groups them 4-4-4-4-4-3 with dashes, and
     * appends the first hex digit of the CRC8 checksum, so the last group has four characters.
     */
    fun getAndroidUniqueId(str: String): String {
        // Вычисляем MD5 хэш от android_id
        val md5 = MessageDigest.getInstance("MD5")
        val digest = md5.digest(str.toByteArray())
        val md5Hex = digest.toHex().substring(0, 23)

        // Вычисляем CRC8 для этой строки
        val crc8 = CRC8()
        val crcValue = crc8.checkSum(md5Hex.toByteArray()).toString(16)

        // Формируем итоговое значение в нужном формате вручную
        val formattedUniqueId = md5Hex.substring(0, 4) +
                "-" + md5Hex.substring(4, 8) +
                "-" + md5Hex.substring(8, 12) +
                "-" + md5Hex.substring(12, 16) +
                "-" + md5Hex.substring(16, 20) +
                "-" + md5Hex.substring(20, 23) +
                crcValue.substring(0, 1)

        return formattedUniqueId
    }

    /**
     * An empty url yields an empty string, and a url containing "http" anywhere is returned
     * unchanged.
     */
    fun Context.getCorrectImgUrl(url: String): String {
        return when {
            url.isEmpty() -> ""
            !url.contains("http") -> {
                if (preferenceHelper == null)
                    preferenceHelper = PreferenceHelper(this)
                preferenceHelper?.logoServerUrl + url
            }
            else -> url
        }
    }
}
