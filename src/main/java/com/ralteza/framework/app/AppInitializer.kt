package com.ralteza.framework.app

internal interface AppInitializer {
    fun init(application: CoreApplication)
}
