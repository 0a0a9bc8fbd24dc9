/*
 * Supplies an XtreamApiService that ApiModule.INSTANCE builds from a Retrofit instance, resolved
 * from the injected provider whenever get() runs.
 */
package com.ralteza.domain.di;

import com.ralteza.data.api.XtreamApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideXtreamServiceFactory implements Factory<XtreamApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideXtreamServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public XtreamApiService get() {
    return provideXtreamService(retrofitProvider.get());
  }

  public static ApiModule_ProvideXtreamServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideXtreamServiceFactory(retrofitProvider);
  }

  public static XtreamApiService provideXtreamService(Retrofit retrofit) {
    // A null from the module becomes a NullPointerException here instead of a null service
    // reaching its consumers.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideXtreamService(retrofit));
  }
}
