/*
 * Dagger module that provides one OkHttpsInitializer and an AppInitializer backed by
 * AppInitializerImpl, which gets that same initializer instance.
 */
package com.ralteza.framework.di

import com.ralteza.framework.app.AppInitializer
import com.ralteza.framework.app.AppInitializerImpl
import com.ralteza.framework.app.OkHttpsInitializer
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ApplicationModule {

    @Singleton
    @Provides
    fun provideOkHttpsInitializer(): OkHttpsInitializer {
        return OkHttpsInitializer()
    }

    /**
     * Anything that depends on AppInitializer gets the implementation; its argument comes from the
     * provider above.
     */
    @Singleton
    @Provides
    fun provideAppInitializer(okHttpsInitializer: OkHttpsInitializer): AppInitializer {
        return AppInitializerImpl(okHttpsInitializer)
    }
}
