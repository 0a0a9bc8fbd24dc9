/*
 * Creates SetMyLocationUseCase instances for Dagger's object graph. create() captures a repository
 * provider, and each get() resolves it and builds a new use case through newInstance(), which
 * wraps the constructor call.
 */
package com.ralteza.domain.user_preferences.usecase;

import com.ralteza.data.repository.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetMyLocationUseCase_Factory implements Factory<SetMyLocationUseCase> {
  /**
   * The only dependency the use case needs; kept as a provider so the repository is fetched at
   * get() time.
   */
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public SetMyLocationUseCase_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public SetMyLocationUseCase get() {
    // The provider is resolved and a new use case is built on each invocation; nothing is cached
    // inside the factory.
    return newInstance(userPreferencesRepositoryProvider.get());
  }

  public static SetMyLocationUseCase_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new SetMyLocationUseCase_Factory(userPreferencesRepositoryProvider);
  }

  /**
   * This bypasses the provider and takes a ready repository.
   */
  public static SetMyLocationUseCase newInstance(
      UserPreferencesRepository userPreferencesRepository) {
    return new SetMyLocationUseCase(userPreferencesRepository);
  }
}
