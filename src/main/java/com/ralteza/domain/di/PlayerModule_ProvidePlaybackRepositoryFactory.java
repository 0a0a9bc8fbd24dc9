/*
 * Supplies a PlaybackRepository from PlayerModule.INSTANCE, built from two use cases: one for the
 * next channel and one for the previous. The factory keeps only providers for them and resolves
 * both on each get() call, so it adds no state of its own.
 */
package com.ralteza.domain.di;

import com.ralteza.data.repository.PlaybackRepository;
import com.ralteza.domain.client.usecase.GetNextChannelUseCase;
import com.ralteza.domain.client.usecase.GetPrevChannelUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerModule_ProvidePlaybackRepositoryFactory implements Factory<PlaybackRepository> {
  /**
   * The next and previous providers have different types, so swapping them in the constructor,
   * create() or get() fails to compile rather than reversing channel order.
   */
  private final Provider<GetNextChannelUseCase> getNextChannelUseCaseProvider;

  private final Provider<GetPrevChannelUseCase> getPrevChannelUseCaseProvider;

  public PlayerModule_ProvidePlaybackRepositoryFactory(
      Provider<GetNextChannelUseCase> getNextChannelUseCaseProvider,
      Provider<GetPrevChannelUseCase> getPrevChannelUseCaseProvider) {
    this.getNextChannelUseCaseProvider = getNextChannelUseCaseProvider;
    this.getPrevChannelUseCaseProvider = getPrevChannelUseCaseProvider;
  }

  @Override
  public PlaybackRepository get() {
    // The next-channel use case is resolved before the previous one. If the first provider throws,
    // the second is not called and no repository is built.
    return providePlaybackRepository(getNextChannelUseCaseProvider.get(), getPrevChannelUseCaseProvider.get());
  }

  public static PlayerModule_ProvidePlaybackRepositoryFactory create(
      Provider<GetNextChannelUseCase> getNextChannelUseCaseProvider,
      Provider<GetPrevChannelUseCase> getPrevChannelUseCaseProvider) {
    return new PlayerModule_ProvidePlaybackRepositoryFactory(getNextChannelUseCaseProvider, getPrevChannelUseCaseProvider);
  }

  public static PlaybackRepository providePlaybackRepository(
      GetNextChannelUseCase getNextChannelUseCase,
      GetPrevChannelUseCase getPrevChannelUseCase) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(PlayerModule.INSTANCE.providePlaybackRepository(getNextChannelUseCase, getPrevChannelUseCase));
  }
}
