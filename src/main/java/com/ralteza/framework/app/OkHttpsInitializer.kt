/*
 * During app initialization, replaces the default hostname verifier that HttpsURLConnection uses,
 * with the Apache SSLSocketFactory constant.
 */
package com.ralteza.framework.app

import javax.net.ssl.HttpsURLConnection
import org.apache.http.conn.ssl.SSLSocketFactory

class OkHttpsInitializer : AppInitializer {
    override fun init(application: CoreApplication) {
        // Accepts any hostname for all HttpsURLConnection requests
        HttpsURLConnection.setDefaultHostnameVerifier(SSLSocketFactory.ALLOW_ALL_HOSTNAME_VERIFIER)
    }
}
