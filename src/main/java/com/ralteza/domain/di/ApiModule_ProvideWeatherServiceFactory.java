/*
 * Supplies a WeatherApiService that ApiModule.INSTANCE derives from a Retrofit instance, obtained
 * from the injected provider on each get() call.
 */
package com.ralteza.domain.di;

import com.ralteza.data.api.WeatherApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideWeatherServiceFactory implements Factory<WeatherApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideWeatherServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WeatherApiService get() {
    return provideWeatherService(retrofitProvider.get());
  }

  public static ApiModule_ProvideWeatherServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideWeatherServiceFactory(retrofitProvider);
  }

  public static WeatherApiService provideWeatherService(Retrofit retrofit) {
    // Throws a NullPointerException if the module returns null, rather than letting a null service
    // be injected.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideWeatherService(retrofit));
  }
}
