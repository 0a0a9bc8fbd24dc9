/*
 * Free-form AppError where only the message is required; the title defaults to "Error", and the
 * icon and code default to null.
 */
package com.ralteza.framework.error

import java.io.Serializable

class CustomError(
    override val message: String,
    override val title: String = "Error",
    override val iconRes: Int? = null,
    override val code: Int? = null,
) : AppError, Serializable
