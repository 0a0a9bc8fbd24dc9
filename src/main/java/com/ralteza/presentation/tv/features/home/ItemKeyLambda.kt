/*
 * Turns a per-item key function into a per-index lookup over items.
 */
package com.ralteza.presentation.tv.features.home

internal class ItemKeyLambda(
  private val key: (Any?) -> Any?,
  private val items: List<Any?>,
) : (Int) -> Any? {
  override fun invoke(it: Int): Any? = key(items[it])
}
