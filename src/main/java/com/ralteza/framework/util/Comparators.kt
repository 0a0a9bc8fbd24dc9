/*
 * Orders strings by all their digits joined into one number, so "ep10" sorts after "ep9" and
 * "a1b2" counts as 12; digit-free strings count as zero.
 */
package com.ralteza.framework.util

import java.math.BigInteger

val stringToIntComparator = object : Comparator<String> {
    override fun compare(o1: String, o2: String): Int {
        val x = extractNumber(o1)
        val y = extractNumber(o2)
        return x.compareTo(y)
    }

    private fun extractNumber(s: String): BigInteger {
        val num = s.replace("\\D".toRegex(), "")
        return if (num.isEmpty()) BigInteger.ZERO else BigInteger(num)
    }

    // Int variant of the same extraction; digit runs beyond Int range make parseInt throw.
    fun extractInt(s: String): Int {
        val num = s.replace("\\D".toRegex(), "")
        // return 0 if no digits found
        return if (num.isEmpty()) 0 else Integer.parseInt(num)
    }
}
