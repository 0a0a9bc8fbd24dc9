/*
 * Defines a single setup step that runs against the CoreApplication.
 */
package com.ralteza.framework.app

interface AppInitializer {
    fun init(application: CoreApplication)
}
