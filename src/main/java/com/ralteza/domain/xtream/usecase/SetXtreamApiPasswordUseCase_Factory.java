/*
 * Produces SetXtreamApiPasswordUseCase with the UserPreferencesRepository as its only
 * collaborator. The repository is taken from a Provider when get() runs. This setter type is also
 * the last argument that LoadXtreamApiAccountDataUseCase_Factory passes.
 */
package com.ralteza.domain.xtream.usecase;

import com.ralteza.data.repository.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetXtreamApiPasswordUseCase_Factory implements Factory<SetXtreamApiPasswordUseCase> {
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public SetXtreamApiPasswordUseCase_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public SetXtreamApiPasswordUseCase get() {
    // Each invocation resolves the provider anew and builds a new use case, so callers should not
    // expect a shared instance.
    return newInstance(userPreferencesRepositoryProvider.get());
  }

  public static SetXtreamApiPasswordUseCase_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new SetXtreamApiPasswordUseCase_Factory(userPreferencesRepositoryProvider);
  }

  /**
   * This constructs the use case from a repository the caller already has.
   */
  public static SetXtreamApiPasswordUseCase newInstance(
      UserPreferencesRepository userPreferencesRepository) {
    return new SetXtreamApiPasswordUseCase(userPreferencesRepository);
  }
}
