/*
 * Moves one element of a mutable list to another position.
 */
package com.ralteza.framework.extensions

fun <T> MutableList<T>.moveElement(fromIndex: Int, toIndex: Int) {
    if(fromIndex!=-1&&toIndex!=-1) {
        // toIndex counts positions in the list after the element is removed.
        add(toIndex, removeAt(fromIndex))
    }
}
