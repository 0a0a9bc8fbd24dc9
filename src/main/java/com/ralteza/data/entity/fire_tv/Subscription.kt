/*
 * Records one receipt whose end time -1 means unset.
 */
package com.ralteza.data.entity.fire_tv

data class Subscription(
    val amazonUserId: String,
    val amazonReceiptId: String,
    val from: Long,
    val to: Long = TO_DATE_NOT_SET,
    val sku: String,
) {
    /**
     * True only while to is unset, regardless of from.
     */
    val isActiveNow: Boolean get() = TO_DATE_NOT_SET == to

    fun isActiveForDate(date: Long) : Boolean {
            // Both bounds are inclusive, so from=100 and to=200 accept 200 and reject 201.
            return date >= from && (isActiveNow || date <= to)
        }

    companion object {
        const val TO_DATE_NOT_SET: Long = -1
    }
}
