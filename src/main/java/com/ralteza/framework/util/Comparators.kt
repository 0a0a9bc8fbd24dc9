package com.ralteza.framework.util

/**
 * Joins every digit into one number, e.g. "S1E10" gives 110; digit-free strings count as 0.
 */
val stringToIntComparator = object : Comparator<String> {
    override fun compare(o1: String, o2: String): Int {
        val x = extractInt(o1)
        val y = extractInt(o2)
        return x - y
    }

    fun extractInt(s: String): Int {
        val num = s.replace("\\D".toRegex(), "")
        // return 0 if no digits found
        return if (num.isEmpty()) 0 else Integer.parseInt(num)
    }
}
