/*
 * Returns the trimmed third segment if splitting on " - " gives exactly three, else the input.
 */
package com.ralteza.framework.xtream

fun String.cleanEpisodeTitle(): String {
    val parts = this.split(" - ")
    return if (parts.size == 3) parts[2].trim() else this
}
