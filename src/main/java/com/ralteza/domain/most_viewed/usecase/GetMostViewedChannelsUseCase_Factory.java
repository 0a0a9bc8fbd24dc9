/*
 * Builds GetMostViewedChannelsUseCase objects for injection from a ClientRepository and a
 * TvProgramRepository, each held behind its own provider. get() resolves both providers and
 * forwards them to newInstance(), which calls the two-argument constructor. create() only stores
 * the providers.
 */
package com.ralteza.domain.most_viewed.usecase;

import com.ralteza.data.repository.ClientRepository;
import com.ralteza.data.repository.TvProgramRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMostViewedChannelsUseCase_Factory implements Factory<GetMostViewedChannelsUseCase> {
  private final Provider<ClientRepository> clientRepositoryProvider;

  private final Provider<TvProgramRepository> tvProgramRepositoryProvider;

  /**
   * The providers are kept unresolved, so each dependency is fetched only when get() runs, not
   * when the factory is built.
   */
  public GetMostViewedChannelsUseCase_Factory(Provider<ClientRepository> clientRepositoryProvider,
      Provider<TvProgramRepository> tvProgramRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.tvProgramRepositoryProvider = tvProgramRepositoryProvider;
  }

  /**
   * Resolves the ClientRepository first and then the TvProgramRepository, and returns a new use
   * case on each call.
   */
  @Override
  public GetMostViewedChannelsUseCase get() {
    return newInstance(clientRepositoryProvider.get(), tvProgramRepositoryProvider.get());
  }

  public static GetMostViewedChannelsUseCase_Factory create(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<TvProgramRepository> tvProgramRepositoryProvider) {
    return new GetMostViewedChannelsUseCase_Factory(clientRepositoryProvider, tvProgramRepositoryProvider);
  }

  public static GetMostViewedChannelsUseCase newInstance(ClientRepository clientRepository,
      TvProgramRepository tvProgramRepository) {
    return new GetMostViewedChannelsUseCase(clientRepository, tvProgramRepository);
  }
}
