/*
 * Callbacks for an unlock screen: ads, loading screen, rating, dismissal, QR scanning.
 */
package com.ralteza.domain.interfaces

interface UnlockView {
    fun showAds()
    fun openLoadingScreen(openCatalog: Boolean)
    fun callRateUs()
    fun onDismiss()
    fun launchQrScanner()
}
