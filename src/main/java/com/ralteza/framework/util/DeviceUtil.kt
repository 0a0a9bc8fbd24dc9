/*
 * Returns the build manufacturer and model joined by one space.
 */
package com.ralteza.framework.util

import android.os.Build

fun getDeviceName(): String {
    val manufacturer = Build.MANUFACTURER
    val model = Build.MODEL
    return "$manufacturer $model"
}
