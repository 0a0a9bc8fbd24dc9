/*
 * Builds UpdatePlaylistUseCase objects for the dependency-injection graph from six injected
 * providers: the minified and large playlist data use cases, preference storage, the two Xtream
 * loading use cases and the auth repository. The constructor and create only store the providers,
 * so nothing is resolved until get() runs. Each get() then asks every provider once and passes the
 * results to newInstance, which calls the use case constructor directly.
 */
package com.ralteza.domain.playlist.usecase;

import com.ralteza.data.repository.AuthRepository;
import com.ralteza.domain.client.usecase.GetLargeDataUseCase;
import com.ralteza.domain.client.usecase.GetMinifiedPlaylistDataUseCase;
import com.ralteza.domain.xtream.usecase.LoadXtreamApiAccountDataUseCase;
import com.ralteza.domain.xtream.usecase.LoadXtreamContentUseCase;
import com.ralteza.framework.tools.PreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which is itself a javax.inject Provider, so this object can be
 * handed to anything that takes a Provider of UpdatePlaylistUseCase.
 */
public final class UpdatePlaylistUseCase_Factory implements Factory<UpdatePlaylistUseCase> {
  private final Provider<GetMinifiedPlaylistDataUseCase> getMinifiedPlaylistDataUseCaseProvider;

  private final Provider<GetLargeDataUseCase> getLargeDataUseCaseProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  private final Provider<LoadXtreamApiAccountDataUseCase> loadXtreamApiAccountDataUseCaseProvider;

  private final Provider<LoadXtreamContentUseCase> loadXtreamContentUseCaseProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * Keeps the providers as given, without checking them; a null one would only fail, with a
   * NullPointerException, once get() calls it.
   */
  public UpdatePlaylistUseCase_Factory(
      Provider<GetMinifiedPlaylistDataUseCase> getMinifiedPlaylistDataUseCaseProvider,
      Provider<GetLargeDataUseCase> getLargeDataUseCaseProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<LoadXtreamApiAccountDataUseCase> loadXtreamApiAccountDataUseCaseProvider,
      Provider<LoadXtreamContentUseCase> loadXtreamContentUseCaseProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.getMinifiedPlaylistDataUseCaseProvider = getMinifiedPlaylistDataUseCaseProvider;
    this.getLargeDataUseCaseProvider = getLargeDataUseCaseProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.loadXtreamApiAccountDataUseCaseProvider = loadXtreamApiAccountDataUseCaseProvider;
    this.loadXtreamContentUseCaseProvider = loadXtreamContentUseCaseProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  /**
   * Returns a new UpdatePlaylistUseCase on every call, because newInstance always uses new. Java
   * evaluates the arguments left to right, so the providers are queried in field order, from the
   * minified data use case to the auth repository. Whether those six objects are fresh or shared
   * depends on each provider, not on this factory.
   */
  @Override
  public UpdatePlaylistUseCase get() {
    return newInstance(getMinifiedPlaylistDataUseCaseProvider.get(), getLargeDataUseCaseProvider.get(), preferenceHelperProvider.get(), loadXtreamApiAccountDataUseCaseProvider.get(), loadXtreamContentUseCaseProvider.get(), authRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same parameters in the same order.
   */
  public static UpdatePlaylistUseCase_Factory create(
      Provider<GetMinifiedPlaylistDataUseCase> getMinifiedPlaylistDataUseCaseProvider,
      Provider<GetLargeDataUseCase> getLargeDataUseCaseProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<LoadXtreamApiAccountDataUseCase> loadXtreamApiAccountDataUseCaseProvider,
      Provider<LoadXtreamContentUseCase> loadXtreamContentUseCaseProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new UpdatePlaylistUseCase_Factory(getMinifiedPlaylistDataUseCaseProvider, getLargeDataUseCaseProvider, preferenceHelperProvider, loadXtreamApiAccountDataUseCaseProvider, loadXtreamContentUseCaseProvider, authRepositoryProvider);
  }

  /**
   * Builds the use case from objects that are already resolved, skipping the providers entirely.
   */
  public static UpdatePlaylistUseCase newInstance(
      GetMinifiedPlaylistDataUseCase getMinifiedPlaylistDataUseCase,
      GetLargeDataUseCase getLargeDataUseCase, PreferenceHelper preferenceHelper,
      LoadXtreamApiAccountDataUseCase loadXtreamApiAccountDataUseCase,
      LoadXtreamContentUseCase loadXtreamContentUseCase, AuthRepository authRepository) {
    return new UpdatePlaylistUseCase(getMinifiedPlaylistDataUseCase, getLargeDataUseCase, preferenceHelper, loadXtreamApiAccountDataUseCase, loadXtreamContentUseCase, authRepository);
  }
}
