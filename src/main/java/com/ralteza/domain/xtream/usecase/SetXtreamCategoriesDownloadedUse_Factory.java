/*
 * Builds SetXtreamCategoriesDownloadedUse objects for Dagger from a UserPreferencesRepository
 * provider. create() and the constructor only store the provider. Lookup of the repository is
 * deferred to get(), which passes the result to newInstance and keeps no instance between calls.
 */
package com.ralteza.domain.xtream.usecase;

import com.ralteza.data.repository.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetXtreamCategoriesDownloadedUse_Factory implements Factory<SetXtreamCategoriesDownloadedUse> {
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public SetXtreamCategoriesDownloadedUse_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public SetXtreamCategoriesDownloadedUse get() {
    // Each invocation yields a new SetXtreamCategoriesDownloadedUse wrapping whatever repository
    // the provider returns at that moment.
    return newInstance(userPreferencesRepositoryProvider.get());
  }

  public static SetXtreamCategoriesDownloadedUse_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new SetXtreamCategoriesDownloadedUse_Factory(userPreferencesRepositoryProvider);
  }

  /**
   * Allows construction from an existing repository without involving the provider.
   */
  public static SetXtreamCategoriesDownloadedUse newInstance(
      UserPreferencesRepository userPreferencesRepository) {
    return new SetXtreamCategoriesDownloadedUse(userPreferencesRepository);
  }
}
