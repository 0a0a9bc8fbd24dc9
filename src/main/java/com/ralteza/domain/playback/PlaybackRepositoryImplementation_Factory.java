/*
 * Builds PlaybackRepositoryImplementation objects from two channel-navigation use cases. Providers
 * for the next and previous channel use cases are stored at construction, and get resolves both
 * and passes them to newInstance, which invokes the repository constructor.
 */
package com.ralteza.domain.playback;

import com.ralteza.domain.client.usecase.GetNextChannelUseCase;
import com.ralteza.domain.client.usecase.GetPrevChannelUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaybackRepositoryImplementation_Factory implements Factory<PlaybackRepositoryImplementation> {
  private final Provider<GetNextChannelUseCase> getNextChannelUseCaseProvider;

  private final Provider<GetPrevChannelUseCase> getPrevChannelUseCaseProvider;

  public PlaybackRepositoryImplementation_Factory(
      Provider<GetNextChannelUseCase> getNextChannelUseCaseProvider,
      Provider<GetPrevChannelUseCase> getPrevChannelUseCaseProvider) {
    this.getNextChannelUseCaseProvider = getNextChannelUseCaseProvider;
    this.getPrevChannelUseCaseProvider = getPrevChannelUseCaseProvider;
  }

  @Override
  public PlaybackRepositoryImplementation get() {
    // Java evaluates the arguments left to right, so the next-channel provider is always asked
    // before the previous-channel one; a new repository results from each call.
    return newInstance(getNextChannelUseCaseProvider.get(), getPrevChannelUseCaseProvider.get());
  }

  public static PlaybackRepositoryImplementation_Factory create(
      Provider<GetNextChannelUseCase> getNextChannelUseCaseProvider,
      Provider<GetPrevChannelUseCase> getPrevChannelUseCaseProvider) {
    return new PlaybackRepositoryImplementation_Factory(getNextChannelUseCaseProvider, getPrevChannelUseCaseProvider);
  }

  /**
   * Lets callers holding both use cases skip the providers; the next-then-previous order matches
   * the constructor.
   */
  public static PlaybackRepositoryImplementation newInstance(
      GetNextChannelUseCase getNextChannelUseCase, GetPrevChannelUseCase getPrevChannelUseCase) {
    return new PlaybackRepositoryImplementation(getNextChannelUseCase, getPrevChannelUseCase);
  }
}
