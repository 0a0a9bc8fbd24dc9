package com.ralteza.data.data.xtream

/**
 * Describes one audio stream using only required, non-null values.
 */
data class AudioXtream(
    val index: Int,
    val codecName: String,
    val codecType: String,
    val sampleRate: Int,
    val channels: Int
)
