/*
 * Produces TvProgramRepositoryImplementation objects backed by two program-guide sources. A
 * GetEpgInfoMapUseCase provider and a GetFullXtreamChannelEpgUseCase provider are stored, then get
 * resolves both and forwards them through newInstance to the repository constructor.
 */
package com.ralteza.domain.playback;

import com.ralteza.domain.client.usecase.GetEpgInfoMapUseCase;
import com.ralteza.domain.xtream.usecase.GetFullXtreamChannelEpgUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvProgramRepositoryImplementation_Factory implements Factory<TvProgramRepositoryImplementation> {
  private final Provider<GetEpgInfoMapUseCase> getEpgInfoMapUseCaseProvider;

  private final Provider<GetFullXtreamChannelEpgUseCase> getFullXtreamChannelEpgUseCaseProvider;

  public TvProgramRepositoryImplementation_Factory(
      Provider<GetEpgInfoMapUseCase> getEpgInfoMapUseCaseProvider,
      Provider<GetFullXtreamChannelEpgUseCase> getFullXtreamChannelEpgUseCaseProvider) {
    this.getEpgInfoMapUseCaseProvider = getEpgInfoMapUseCaseProvider;
    this.getFullXtreamChannelEpgUseCaseProvider = getFullXtreamChannelEpgUseCaseProvider;
  }

  @Override
  public TvProgramRepositoryImplementation get() {
    // Both providers are queried on each call, the EPG map one first, so every repository receives
    // freshly resolved dependencies as far as those providers create new ones.
    return newInstance(getEpgInfoMapUseCaseProvider.get(), getFullXtreamChannelEpgUseCaseProvider.get());
  }

  public static TvProgramRepositoryImplementation_Factory create(
      Provider<GetEpgInfoMapUseCase> getEpgInfoMapUseCaseProvider,
      Provider<GetFullXtreamChannelEpgUseCase> getFullXtreamChannelEpgUseCaseProvider) {
    return new TvProgramRepositoryImplementation_Factory(getEpgInfoMapUseCaseProvider, getFullXtreamChannelEpgUseCaseProvider);
  }

  /**
   * The two parameters have different types, so passing them in the wrong order is rejected at
   * compile time rather than mixing the sources.
   */
  public static TvProgramRepositoryImplementation newInstance(
      GetEpgInfoMapUseCase getEpgInfoMapUseCase,
      GetFullXtreamChannelEpgUseCase getFullXtreamChannelEpgUseCase) {
    return new TvProgramRepositoryImplementation(getEpgInfoMapUseCase, getFullXtreamChannelEpgUseCase);
  }
}
