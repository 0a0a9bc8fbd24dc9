// Stand-in for io.objectbox:objectbox-kotlin 4.0.3: the reified boxFor() extension used by the Xtream boxes.
package io.objectbox.kotlin

import io.objectbox.Box
import io.objectbox.BoxStore

inline fun <reified T : Any> BoxStore.boxFor(): Box<T> = boxFor(T::class.java)
