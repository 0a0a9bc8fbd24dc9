/*
 * Builds WeatherRepositoryImplementation objects for the Dagger graph from five injected Provider
 * handles kept in fields. Each get() call asks every provider for a current value and hands the
 * five results to newInstance(), which runs the repository constructor. Nothing is cached here, so
 * every get() yields a new repository object. Whether its dependencies are shared between
 * repositories depends on how each provider was bound elsewhere in the graph.
 */
package com.ralteza.domain.weather;

import com.ralteza.data.api.WeatherApiService;
import com.ralteza.data.db.WeatherCitiesBox;
import com.ralteza.data.db.WeatherCountriesBox;
import com.ralteza.data.repository.AuthRepository;
import com.ralteza.domain.user_preferences.usecase.GetMyLocationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherRepositoryImplementation_Factory implements Factory<WeatherRepositoryImplementation> {
  /**
   * Providers are stored unresolved, so no dependency is fetched or built until get() runs, and
   * then each is fetched again on every call.
   */
  private final Provider<WeatherApiService> apiServiceProvider;

  private final Provider<GetMyLocationUseCase> getMyLocationUseCaseProvider;

  private final Provider<WeatherCountriesBox> weatherCountriesBoxProvider;

  private final Provider<WeatherCitiesBox> weatherCitiesBoxProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public WeatherRepositoryImplementation_Factory(Provider<WeatherApiService> apiServiceProvider,
      Provider<GetMyLocationUseCase> getMyLocationUseCaseProvider,
      Provider<WeatherCountriesBox> weatherCountriesBoxProvider,
      Provider<WeatherCitiesBox> weatherCitiesBoxProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.getMyLocationUseCaseProvider = getMyLocationUseCaseProvider;
    this.weatherCountriesBoxProvider = weatherCountriesBoxProvider;
    this.weatherCitiesBoxProvider = weatherCitiesBoxProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public WeatherRepositoryImplementation get() {
    // The arguments follow the constructor's parameter order: api service, location use case,
    // countries box, cities box, auth repository. Every provider.get() is evaluated before the
    // constructor runs, so an exception from any provider aborts construction with no partial
    // repository.
    return newInstance(apiServiceProvider.get(), getMyLocationUseCaseProvider.get(), weatherCountriesBoxProvider.get(), weatherCitiesBoxProvider.get(), authRepositoryProvider.get());
  }

  /**
   * Static alternative to the public constructor with the same five providers in the same order;
   * it does no extra checking of them.
   */
  public static WeatherRepositoryImplementation_Factory create(
      Provider<WeatherApiService> apiServiceProvider,
      Provider<GetMyLocationUseCase> getMyLocationUseCaseProvider,
      Provider<WeatherCountriesBox> weatherCountriesBoxProvider,
      Provider<WeatherCitiesBox> weatherCitiesBoxProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new WeatherRepositoryImplementation_Factory(apiServiceProvider, getMyLocationUseCaseProvider, weatherCountriesBoxProvider, weatherCitiesBoxProvider, authRepositoryProvider);
  }

  /**
   * Builds a repository directly from already resolved dependencies, skipping the providers
   * entirely.
   */
  public static WeatherRepositoryImplementation newInstance(WeatherApiService apiService,
      GetMyLocationUseCase getMyLocationUseCase, WeatherCountriesBox weatherCountriesBox,
      WeatherCitiesBox weatherCitiesBox, AuthRepository authRepository) {
    return new WeatherRepositoryImplementation(apiService, getMyLocationUseCase, weatherCountriesBox, weatherCitiesBox, authRepository);
  }
}
