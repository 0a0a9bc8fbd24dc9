/*
 * Resolves host names for OkHttp with the platform resolver, and if that throws
 * UnknownHostException it retries through dnsjava's Address. A NullPointerException from either
 * lookup is rethrown as UnknownHostException with the original exception as its cause, which is
 * the exception type that OkHttp's Dns lookup declares.
 */
package com.ralteza.data.api

import okhttp3.Dns
import org.xbill.DNS.Address
import java.net.InetAddress
import java.net.UnknownHostException

class CustomDns : Dns {
    override fun lookup(hostname: String): MutableList<InetAddress> {
        try {
            return try {
                InetAddress.getAllByName(hostname).toList().toMutableList()
            } catch (e: UnknownHostException) {
                // Fall back to dnsjava when the system resolver fails
                val address = Address.getAllByName(hostname)
                address.toList().toMutableList()
            }
        } catch (e: NullPointerException) {
            val uhe = UnknownHostException("Broken system behaviour for dns lookup of $hostname")
            uhe.initCause(e)
            throw uhe
        }
    }
}
