/*
 * Holds replaceable click and long-click callbacks that receive the item.
 */
package com.ralteza.domain.util

interface ShortLongClickListener<T> {
    var onShortClickListener : (T) -> Unit
    var onLongClickListener : (T) -> Unit
}
