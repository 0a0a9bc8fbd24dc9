/*
 * Builds SetSelectedPlayerContentUseCase objects that need two collaborators, a
 * PlayerStateRepository and a GetContentCategoryUseCase, each pulled from its own provider when
 * get() runs and passed to the constructor in that order.
 */
package com.ralteza.domain.playback.usecase;

import com.ralteza.data.repository.PlayerStateRepository;
import com.ralteza.domain.playlist.usecase.GetContentCategoryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetSelectedPlayerContentUseCase_Factory implements Factory<SetSelectedPlayerContentUseCase> {
  private final Provider<PlayerStateRepository> playerStateRepositoryProvider;

  /**
   * Holds a provider rather than the use case itself, so the category use case is resolved only
   * when this factory's get() is called.
   */
  private final Provider<GetContentCategoryUseCase> getContentCategoryUseCaseProvider;

  public SetSelectedPlayerContentUseCase_Factory(
      Provider<PlayerStateRepository> playerStateRepositoryProvider,
      Provider<GetContentCategoryUseCase> getContentCategoryUseCaseProvider) {
    this.playerStateRepositoryProvider = playerStateRepositoryProvider;
    this.getContentCategoryUseCaseProvider = getContentCategoryUseCaseProvider;
  }

  @Override
  public SetSelectedPlayerContentUseCase get() {
    // Java evaluates arguments left to right, so the repository provider is queried before the
    // category provider; if either throws, no use case is built.
    return newInstance(playerStateRepositoryProvider.get(), getContentCategoryUseCaseProvider.get());
  }

  public static SetSelectedPlayerContentUseCase_Factory create(
      Provider<PlayerStateRepository> playerStateRepositoryProvider,
      Provider<GetContentCategoryUseCase> getContentCategoryUseCaseProvider) {
    return new SetSelectedPlayerContentUseCase_Factory(playerStateRepositoryProvider, getContentCategoryUseCaseProvider);
  }

  /**
   * Parameter order must match the use case constructor: repository first, then the category use
   * case.
   */
  public static SetSelectedPlayerContentUseCase newInstance(
      PlayerStateRepository playerStateRepository,
      GetContentCategoryUseCase getContentCategoryUseCase) {
    return new SetSelectedPlayerContentUseCase(playerStateRepository, getContentCategoryUseCase);
  }
}
