/*
 * A content-type function that ignores its item and always returns null.
 */
package com.ralteza.presentation.tv.features.home

internal object NullContentTypeLambda : (Any?) -> Nothing? {
  override fun invoke(it: Any?): Nothing? = null
}
