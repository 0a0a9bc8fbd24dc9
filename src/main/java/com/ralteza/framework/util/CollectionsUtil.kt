/*
 * Splits at size / 2 into subList views; for 5 items the halves hold 2 and 3.
 */
package com.ralteza.framework.util

import kotlin.Pair

fun <T> divideListInTwoEqualParts(list: List<T>): Pair<List<T>, List<T>> {
    val part1 = list.subList(0, list.size / 2)
    val part2 = list.subList(list.size / 2, list.size)

    return Pair(first = part1, second = part2)
}
