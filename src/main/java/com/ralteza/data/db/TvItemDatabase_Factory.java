/*
 * Supplies TvItemDatabase instances to Dagger, building each one from an ApplicationDatabase taken
 * from the injected provider.
 */
package com.ralteza.data.db;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvItemDatabase_Factory implements Factory<TvItemDatabase> {
  private final Provider<ApplicationDatabase> applicationDatabaseProvider;

  public TvItemDatabase_Factory(Provider<ApplicationDatabase> applicationDatabaseProvider) {
    this.applicationDatabaseProvider = applicationDatabaseProvider;
  }

  @Override
  public TvItemDatabase get() {
    // Each call looks up the provider again and constructs a new TvItemDatabase; nothing here
    // caches an earlier instance.
    return newInstance(applicationDatabaseProvider.get());
  }

  public static TvItemDatabase_Factory create(
      Provider<ApplicationDatabase> applicationDatabaseProvider) {
    return new TvItemDatabase_Factory(applicationDatabaseProvider);
  }

  public static TvItemDatabase newInstance(ApplicationDatabase applicationDatabase) {
    return new TvItemDatabase(applicationDatabase);
  }
}
