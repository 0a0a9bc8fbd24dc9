/*
 * Identity function on Int that returns its argument unchanged.
 */
package com.ralteza.presentation.mobile.features.rateus

private object RateUsScreenIdentity1 :
    (Int) -> Int {
    override fun invoke(p1: Int): Int = p1
}
