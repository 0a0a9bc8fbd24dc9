/*
 * Supplies NotificationsApiService to Dagger from a Retrofit provider, along the same path as the
 * client service factory. get() resolves Retrofit, then provideNotificationsApiService calls the
 * module and null-checks the result.
 */
package com.ralteza.domain.di;

import com.ralteza.data.api.NotificationsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideNotificationsApiServiceFactory implements Factory<NotificationsApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideNotificationsApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationsApiService get() {
    // Retrofit is requested again on every call, so this factory never holds an instance of its
    // own.
    return provideNotificationsApiService(retrofitProvider.get());
  }

  public static ApiModule_ProvideNotificationsApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideNotificationsApiServiceFactory(retrofitProvider);
  }

  public static NotificationsApiService provideNotificationsApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideNotificationsApiService(retrofit));
  }
}
