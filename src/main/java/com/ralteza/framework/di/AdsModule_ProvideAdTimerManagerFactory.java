/*
 * Supplies an AdTimerManager built from a coroutine scope, an ads-interval use case and a
 * can-show-ads use case, each drawn from its own provider. get resolves all three and delegates to
 * the static provideAdTimerManager, which callers that already hold the values can also use
 * directly. That method forwards to the shared AdsModule object and rejects a null result instead
 * of returning it.
 */
package com.ralteza.framework.di;

import com.ralteza.framework.ads.usecase.GetAdsIntervalUseCase;
import com.ralteza.framework.ads.usecase.GetCanShowAdsUseCase;
import com.ralteza.framework.util.AdTimerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class AdsModule_ProvideAdTimerManagerFactory implements Factory<AdTimerManager> {
  private final Provider<CoroutineScope> coroutineProvider;

  private final Provider<GetAdsIntervalUseCase> getAdsIntervalUseCaseProvider;

  private final Provider<GetCanShowAdsUseCase> getCanShowAdsUseCaseProvider;

  public AdsModule_ProvideAdTimerManagerFactory(Provider<CoroutineScope> coroutineProvider,
      Provider<GetAdsIntervalUseCase> getAdsIntervalUseCaseProvider,
      Provider<GetCanShowAdsUseCase> getCanShowAdsUseCaseProvider) {
    this.coroutineProvider = coroutineProvider;
    this.getAdsIntervalUseCaseProvider = getAdsIntervalUseCaseProvider;
    this.getCanShowAdsUseCaseProvider = getCanShowAdsUseCaseProvider;
  }

  @Override
  public AdTimerManager get() {
    // Providers are resolved in the order scope, interval, can-show. The factory keeps no
    // instance, so each get call invokes the module method again.
    return provideAdTimerManager(coroutineProvider.get(), getAdsIntervalUseCaseProvider.get(), getCanShowAdsUseCaseProvider.get());
  }

  public static AdsModule_ProvideAdTimerManagerFactory create(
      Provider<CoroutineScope> coroutineProvider,
      Provider<GetAdsIntervalUseCase> getAdsIntervalUseCaseProvider,
      Provider<GetCanShowAdsUseCase> getCanShowAdsUseCaseProvider) {
    return new AdsModule_ProvideAdTimerManagerFactory(coroutineProvider, getAdsIntervalUseCaseProvider, getCanShowAdsUseCaseProvider);
  }

  public static AdTimerManager provideAdTimerManager(CoroutineScope coroutine,
      GetAdsIntervalUseCase getAdsIntervalUseCase, GetCanShowAdsUseCase getCanShowAdsUseCase) {
    // AdsModule is reached through its INSTANCE field, so no module object is passed in.
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(AdsModule.INSTANCE.provideAdTimerManager(coroutine, getAdsIntervalUseCase, getCanShowAdsUseCase));
  }
}
