/*
 * Adapts an item-based content-type function into an index-based lookup over items.
 */
package com.ralteza.presentation.tv.features.home

internal class ItemContentTypeLambda(
  private val contentType: (Any?) -> Any?,
  private val items: List<Any?>,
) : (Int) -> Any? {
  override fun invoke(it: Int): Any? = contentType(items[it])
}
