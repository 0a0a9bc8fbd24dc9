package com.ralteza.framework.extensions

import java.text.StringCharacterIterator

private const val LEVEL_SIZE = 1000

private const val SIZE_RESTRICTION = 999950

private const val SIZE_LABELS = "kMGTPE"

fun ByteArray.toHex(): String {
    return joinToString("") { "%02x".format(it) }
}

fun Long.bytesHumanReadableString(): String {
    if (-LEVEL_SIZE < this && this < LEVEL_SIZE) {
        return "${this}B"
    }
    var bytes = this
    // Steps through the SI prefixes, one per factor of 1000
    val iterator = StringCharacterIterator(SIZE_LABELS)
    // Example: 1234567 loops once to 1234 with label M, printing "1.2 MB"; 5000 skips the loop,
    // printing "5.0 kB".
    while (bytes <= -SIZE_RESTRICTION || bytes >= SIZE_RESTRICTION) {
        bytes /= LEVEL_SIZE
        iterator.next()
    }
    return String.format("%.1f %cB", bytes / LEVEL_SIZE.toDouble(), iterator.current())
}
