package com.ralteza.framework.util

/**
 * Letters, digits, underscore and dot only; the empty string fails.
 */
private val usernameRegex = "^[A-Za-z0-9_.]+$".toRegex()

fun String.isValidUsername() = this.matches(usernameRegex)

fun String.isValidPassword() = true //TODO no constraint at the moment
