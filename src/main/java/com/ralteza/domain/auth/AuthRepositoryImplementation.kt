/*
 * Holds authentication state in memory: a token with a demo flag, two URLs and a map of QR code
 * URLs, all empty until set.
 */
package com.ralteza.domain.auth

import com.ralteza.data.data.TokenValue
import com.ralteza.data.repository.AuthRepository
import com.ralteza.framework.extensions.bearerToken
import javax.inject.Inject

class AuthRepositoryImplementation @Inject constructor() : AuthRepository {
    private var _token: TokenValue = TokenValue(token = "", demo = false)
    private var _webSiteUrl: String = ""
    private var _logoServerUrl: String = ""
    private var _qrCodeUrls = hashMapOf<String, String>()
    override var tokenValue: TokenValue
        get() {
            // Builds a copy with the stored token passed through bearerToken(); an empty token
            // stays empty, and the demo flag is copied unchanged.
            return _token.copy(
                token = if (_token.token.isNotEmpty())
                    _token.token.bearerToken() else ""
            )
        }
        set(value) {
            _token = value
        }

    override var webSiteUrl: String
        get() {
            return _webSiteUrl
        }
        set(value) {
            _webSiteUrl = value
        }

    override var logoServerUrl: String
        get() {
            return _logoServerUrl
        }
        set(value) {
            _logoServerUrl = value
        }

    override var qrCodeUrls: HashMap<String, String>
        get() {
            // Returns the stored map itself rather than a copy, so changes made by callers alter
            // the held state.
            return _qrCodeUrls
        }
        set(value) {
            _qrCodeUrls = value
        }
}
