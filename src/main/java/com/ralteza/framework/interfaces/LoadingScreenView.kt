/*
 * Contract for a startup screen whose referrer and intent processing report completion through
 * onFinish callbacks, alongside setup and two navigation targets.
 */
package com.ralteza.framework.interfaces

interface LoadingScreenView {
    fun processReferrerId(onFinish: () -> Unit)
    fun processIntent(onFinish: () -> Unit): Boolean
    fun setupView()
    fun navigateToAddPlaylist()
    fun navigateToHomeScreen()
}
