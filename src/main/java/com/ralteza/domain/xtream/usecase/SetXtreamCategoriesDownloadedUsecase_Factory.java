/*
 * Produces SetXtreamCategoriesDownloadedUsecase over the UserPreferencesRepository and fetches the
 * repository through a Provider on each get(). Its type, with the lowercase c in Usecase, is the
 * one LoadXtreamContentUseCase_Factory takes a provider for.
 */
package com.ralteza.domain.xtream.usecase;

import com.ralteza.data.repository.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetXtreamCategoriesDownloadedUsecase_Factory implements Factory<SetXtreamCategoriesDownloadedUsecase> {
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public SetXtreamCategoriesDownloadedUsecase_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public SetXtreamCategoriesDownloadedUsecase get() {
    // No instance is retained: every call resolves the repository provider and constructs a new
    // use case from it.
    return newInstance(userPreferencesRepositoryProvider.get());
  }

  public static SetXtreamCategoriesDownloadedUsecase_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new SetXtreamCategoriesDownloadedUsecase_Factory(userPreferencesRepositoryProvider);
  }

  /**
   * The spelling must match the class being constructed exactly, because the name is not
   * normalised anywhere.
   */
  public static SetXtreamCategoriesDownloadedUsecase newInstance(
      UserPreferencesRepository userPreferencesRepository) {
    return new SetXtreamCategoriesDownloadedUsecase(userPreferencesRepository);
  }
}
