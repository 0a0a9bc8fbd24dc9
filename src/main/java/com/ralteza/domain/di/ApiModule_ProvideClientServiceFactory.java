/*
 * Supplies the ClientApiService to Dagger by asking ApiModule to build it from the Retrofit
 * instance that the stored provider returns.
 */
package com.ralteza.domain.di;

import com.ralteza.data.api.ClientApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideClientServiceFactory implements Factory<ClientApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideClientServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ClientApiService get() {
    return provideClientService(retrofitProvider.get());
  }

  public static ApiModule_ProvideClientServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideClientServiceFactory(retrofitProvider);
  }

  public static ClientApiService provideClientService(Retrofit retrofit) {
    // Only forwards the Retrofit instance, and throws a NullPointerException if the module hands
    // back null instead of a service.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideClientService(retrofit));
  }
}
