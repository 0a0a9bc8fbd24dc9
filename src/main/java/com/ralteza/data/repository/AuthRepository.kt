/*
 * Mutable contract holding the auth token, keyed QR code URLs, and logo and website URLs.
 */
package com.ralteza.data.repository

import com.ralteza.data.data.TokenValue

import java.util.HashMap

interface AuthRepository {
    var tokenValue: TokenValue
    var qrCodeUrls: HashMap<String, String>
    var logoServerUrl: String
    var webSiteUrl: String
}
