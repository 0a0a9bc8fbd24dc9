/*
 * Runs each initializer passed to the constructor, in that order, and does nothing when none are
 * given.
 */
package com.ralteza.framework.app

internal class AppInitializerImpl(private vararg val initializers: AppInitializer) : AppInitializer {
    override fun init(application: CoreApplication) {
        for (initializer in initializers) {
            initializer.init(application)
        }
    }
}
