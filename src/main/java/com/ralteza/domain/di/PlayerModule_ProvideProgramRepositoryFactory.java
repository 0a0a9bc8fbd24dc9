/*
 * Builds a TvProgramRepository for dependency injection. It takes a GetEpgInfoMapUseCase and a
 * GetFullXtreamChannelEpgUseCase from their providers and hands them to
 * PlayerModule.INSTANCE.provideProgramRepository. The instance get() and the static
 * provideProgramRepository share that path, so code that already holds both use cases can call the
 * static method and skip the providers.
 */
package com.ralteza.domain.di;

import com.ralteza.data.repository.TvProgramRepository;
import com.ralteza.domain.client.usecase.GetEpgInfoMapUseCase;
import com.ralteza.domain.xtream.usecase.GetFullXtreamChannelEpgUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerModule_ProvideProgramRepositoryFactory implements Factory<TvProgramRepository> {
  private final Provider<GetEpgInfoMapUseCase> getEpgInfoMapUseCaseProvider;

  private final Provider<GetFullXtreamChannelEpgUseCase> getFullXtreamChannelEpgUseCaseProvider;

  public PlayerModule_ProvideProgramRepositoryFactory(
      Provider<GetEpgInfoMapUseCase> getEpgInfoMapUseCaseProvider,
      Provider<GetFullXtreamChannelEpgUseCase> getFullXtreamChannelEpgUseCaseProvider) {
    this.getEpgInfoMapUseCaseProvider = getEpgInfoMapUseCaseProvider;
    this.getFullXtreamChannelEpgUseCaseProvider = getFullXtreamChannelEpgUseCaseProvider;
  }

  /**
   * Each call asks both providers again, in argument order, and runs the module method again. This
   * factory keeps no result, so any reuse depends on the providers and the module.
   */
  @Override
  public TvProgramRepository get() {
    return provideProgramRepository(getEpgInfoMapUseCaseProvider.get(), getFullXtreamChannelEpgUseCaseProvider.get());
  }

  public static PlayerModule_ProvideProgramRepositoryFactory create(
      Provider<GetEpgInfoMapUseCase> getEpgInfoMapUseCaseProvider,
      Provider<GetFullXtreamChannelEpgUseCase> getFullXtreamChannelEpgUseCaseProvider) {
    return new PlayerModule_ProvideProgramRepositoryFactory(getEpgInfoMapUseCaseProvider, getFullXtreamChannelEpgUseCaseProvider);
  }

  public static TvProgramRepository provideProgramRepository(
      GetEpgInfoMapUseCase getEpgInfoMapUseCase,
      GetFullXtreamChannelEpgUseCase getFullXtreamChannelEpgUseCase) {
    // checkNotNullFromProvides throws if the module method returns null, so a null repository
    // fails here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(PlayerModule.INSTANCE.provideProgramRepository(getEpgInfoMapUseCase, getFullXtreamChannelEpgUseCase));
  }
}
