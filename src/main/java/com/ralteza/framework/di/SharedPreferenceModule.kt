/*
 * Dagger module that supplies one PreferenceHelper, built from the application context rather than
 * any activity context.
 */
package com.ralteza.framework.di

import android.content.Context
import com.ralteza.framework.tools.PreferenceHelper
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object SharedPreferenceModule {
    @Singleton
    @Provides
    fun getPreferenceHelper(@ApplicationContext context: Context): PreferenceHelper {
        return PreferenceHelper(context)
    }
}
