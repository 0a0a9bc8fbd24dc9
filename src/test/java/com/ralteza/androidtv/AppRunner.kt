package com.ralteza.androidtv

import android.content.ContentResolver
import android.provider.Settings
import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import org.robolectric.shadows.ShadowSettings

/**
 * Robolectric as the app's host, as a device would start the app: the manifest's content providers
 * (FirebaseInitProvider) run before ApplicationTV.onCreate, and the device has an ANDROID_ID
 * (-Dandroid.id, default 0123456789abcdef).
 */
class AppRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        sandbox.bootstrappedClass<Any>(ShadowSettings.ShadowSecure::class.java)
            .getDeclaredMethod("putString", sandbox.bootstrappedClass<Any>(ContentResolver::class.java), String::class.java, String::class.java)
            .apply { isAccessible = true }
            .invoke(null, null, Settings.Secure.ANDROID_ID, System.getProperty("android.id", "0123456789abcdef"))
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
