/*
 * Fixed network error cases as AppError values; each one carries its own message but shares a
 * title, an icon drawable and a null code.
 */
package com.ralteza.framework.error

import com.ralteza.framework.R
import java.io.Serializable

enum class NetworkError(override val message: String) : AppError, Serializable {
    NO_INTERNET_CONNECTION("Check your connection and come back — we'll be waiting!"),
    SERVER_ERROR("Server Error\nPlease check after sometime");

    override val title: String = "No internet, no fun :("
    /**
     * Narrowed here to a non-null Int, although the interface allows null.
     */
    override val iconRes: Int = R.drawable.ic_server_icon
    override val code: Int? = null
}
