/*
 * Sets up the process once Hilt has injected it: it publishes the instance through static holders,
 * turns on crash reporting, runs the shared initializer and fills the preference store with device
 * and build identifiers. It also gives WorkManager a configuration whose workers come from Hilt's
 * factory.
 */
package com.ralteza.androidtv

import android.content.Context
import android.provider.Settings

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ralteza.framework.app.AppInitializer
import com.ralteza.framework.extensions.getFullLocaleName
import com.ralteza.framework.tools.Logger
import com.ralteza.framework.tools.MethodUtils
import com.ralteza.framework.tools.PreferenceHelper

import dagger.hilt.android.HiltAndroidApp

import javax.inject.Inject

import kotlin.properties.Delegates

@HiltAndroidApp
class ApplicationTV : Hilt_ApplicationTV(), Configuration.Provider {

    @Inject
    lateinit var appInitializer: AppInitializer

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    /**
     * WorkManager reads this when it initializes, and the Hilt factory lets workers receive
     * injected constructor arguments.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()

    /**
     * Reading context or instance before onCreate runs throws, because both are assigned only
     * there.
     */
    companion object {
        @JvmStatic
        var context: Context by Delegates.notNull()
            private set

        lateinit var instance: ApplicationTV
            private set
    }


    override fun onCreate() {
        // Hilt injects the fields here, so the injected properties can be used only after this
        // call.
        super.onCreate()
        context = this
        instance = this
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        appInitializer.init(this)

        preferenceHelper.androidId =
            Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        preferenceHelper.appVersionCode = "1090411"
        // This is derived from androidId, so it must come after that assignment.
        preferenceHelper.activeTvId = MethodUtils.getAndroidUniqueId(preferenceHelper.androidId)
        preferenceHelper.platform = "android-tv"
        preferenceHelper.language = getFullLocaleName()
        Logger.d("TVID: " + preferenceHelper.activeTvId)
    }
}
