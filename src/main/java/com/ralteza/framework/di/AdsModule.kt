/*
 * Dagger module that builds one AdTimerManager for the component. It passes in the coroutine scope
 * named ApplicationCoroutineScope and the two ad use cases.
 */
package com.ralteza.framework.di

import com.ralteza.framework.ads.usecase.GetAdsIntervalUseCase
import com.ralteza.framework.ads.usecase.GetCanShowAdsUseCase
import com.ralteza.framework.util.AdTimerManager
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

@Module
object AdsModule {
    /**
     * The constructor takes the can-show use case before the interval use case, which is the
     * reverse of this function's parameter order.
     */
    @Provides
    @Singleton
    fun provideAdTimerManager(
        @Named("ApplicationCoroutineScope") coroutine: CoroutineScope,
        getAdsIntervalUseCase: GetAdsIntervalUseCase,
        getCanShowAdsUseCase: GetCanShowAdsUseCase
    ) = AdTimerManager(
        coroutine, getCanShowAdsUseCase, getAdsIntervalUseCase
    )
}
