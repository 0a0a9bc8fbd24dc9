/*
 * Gates ads by time: after an ad shows, canShowAd stays false until a timer delay elapses and the
 * allow flow emits true; otherwise another wait starts. The delay defaults to 30 minutes and is
 * replaced once by the interval flow's first value, converted from minutes, if that value arrives
 * before scheduling.
 */
package com.ralteza.framework.util

import com.ralteza.framework.ads.usecase.GetAdsIntervalUseCase
import com.ralteza.framework.ads.usecase.GetCanShowAdsUseCase
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class AdTimerManager(
    private val coroutine: CoroutineScope,
    private val getCanShowAdsUseCase: GetCanShowAdsUseCase,
    private val getAdsIntervalUseCase: GetAdsIntervalUseCase,
) : Timer() {
    private var timePeriodMillis: Long = DEFAULT_ADS_INTERVAL_MIN * 60 * 1000L

    init {
        coroutine.launch {
            getAdsIntervalUseCase().first()?.let { serverTimeMin ->
                timePeriodMillis = serverTimeMin * 60_000L
            }
        }
    }

    var canShowAd: Boolean = true
        private set

    fun adHasShown() {
        canShowAd = false
        // Runs on this Timer's own thread, then hands off to the coroutine scope.
        schedule(object : TimerTask() {
            override fun run() {
                checkServerAllow()
            }
        }, timePeriodMillis)
    }

    private fun checkServerAllow() = coroutine.launch {
        if (getCanShowAdsUseCase().first() == true) {
            canShowAd = true
        } else {
            adHasShown()
        }
    }

    companion object {
        private const val DEFAULT_ADS_INTERVAL_MIN = 30
    }

}
