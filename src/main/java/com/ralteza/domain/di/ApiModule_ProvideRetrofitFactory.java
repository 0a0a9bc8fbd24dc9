/*
 * Hands Dagger a Retrofit instance that the ApiModule object builds from an OkHttpClient and a
 * PreferenceHelper. get() resolves both providers on each call and forwards them to the static
 * provideRetrofit. That method calls ApiModule.INSTANCE and throws if the result is null.
 */
package com.ralteza.domain.di;

import com.ralteza.framework.tools.PreferenceHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  public ApiModule_ProvideRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(okHttpClientProvider.get(), preferenceHelperProvider.get());
  }

  public static ApiModule_ProvideRetrofitFactory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new ApiModule_ProvideRetrofitFactory(okHttpClientProvider, preferenceHelperProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient okHttpClient,
      PreferenceHelper preferenceHelper) {
    // No instance is kept here, so each get() calls ApiModule again. Any reuse of one Retrofit
    // depends on the caller.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideRetrofit(okHttpClient, preferenceHelper));
  }
}
