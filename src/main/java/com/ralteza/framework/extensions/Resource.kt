/*
 * Extension helpers that turn Android resource IDs into pixel sizes, drawables, colors and strings
 * through a Context. They also scale dp values by the system display density, tint drawables and
 * build a language_country locale label.
 */
package com.ralteza.framework.extensions

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import java.util.Locale

fun Int.getDimen(context: Context): Int = context.resources.getDimensionPixelSize(this)

/**
 * Uses the system display density, so 8.dp at density 2.0 gives 16f.
 */
val Int.dp: Float
    get() = (this * Resources.getSystem().displayMetrics.density)

fun Int.getDrawable(context: Context): Drawable? {
    return ContextCompat.getDrawable(context, this)
}

fun Int.getColor(context: Context): Int {
    return ContextCompat.getColor(context, this)
}

fun Int.getString(context: Context): String {
    return context.getString(this)
}

fun Drawable.setColor(color: Int) {
    DrawableCompat.setTint(this, color)
}

// Function to get the full locale name
fun getFullLocaleName(): String {
    val locale = Locale.getDefault()
    // For example, English in the US gives en_US, and an empty country leaves a trailing
    // underscore.
    return "${locale.language}_${locale.country}"
}
