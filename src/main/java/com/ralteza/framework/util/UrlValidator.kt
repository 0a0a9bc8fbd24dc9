/*
 * Both checks use matches(), so the whole string must fit the Android pattern.
 */
package com.ralteza.framework.util

import android.util.Patterns

fun String.isValidUrl() = Patterns.WEB_URL.matcher(this).matches()

fun isValidEmail(email: String) = Patterns.EMAIL_ADDRESS.matcher(email).matches()
