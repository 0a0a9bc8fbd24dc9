/*
 * Common contract for user-facing errors; it extends Serializable, so implementations can go into
 * a Bundle or Intent extra.
 */
package com.ralteza.framework.error

import java.io.Serializable

interface AppError : Serializable {
    val title: String
    val message: String
    val iconRes: Int?
    val code: Int?
}
