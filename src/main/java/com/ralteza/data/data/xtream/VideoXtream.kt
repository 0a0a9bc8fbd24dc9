/*
 * Non-null stream summary holding an index, codec name and codec type; as a plain class, it
 * compares by identity.
 */
package com.ralteza.data.data.xtream

class VideoXtream(
    val index: Int,
    val codecName: String,
    val codecType: String,
)
