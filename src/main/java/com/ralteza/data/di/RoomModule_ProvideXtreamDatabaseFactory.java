/*
 * Produces the XtreamDatabase from an ApplicationDatabase. Each get() resolves
 * applicationDatabaseProvider and passes the result to RoomModule.INSTANCE.provideXtreamDatabase,
 * so building it always requires the application database first.
 */
package com.ralteza.data.di;

import com.ralteza.data.db.ApplicationDatabase;
import com.ralteza.data.db.XtreamDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideXtreamDatabaseFactory implements Factory<XtreamDatabase> {
  private final Provider<ApplicationDatabase> applicationDatabaseProvider;

  public RoomModule_ProvideXtreamDatabaseFactory(Provider<ApplicationDatabase> applicationDatabaseProvider) {
    this.applicationDatabaseProvider = applicationDatabaseProvider;
  }

  @Override
  public XtreamDatabase get() {
    return provideXtreamDatabase(applicationDatabaseProvider.get());
  }

  public static RoomModule_ProvideXtreamDatabaseFactory create(Provider<ApplicationDatabase> applicationDatabaseProvider) {
    return new RoomModule_ProvideXtreamDatabaseFactory(applicationDatabaseProvider);
  }

  public static XtreamDatabase provideXtreamDatabase(ApplicationDatabase applicationDatabase) {
    // Callable without a factory when an ApplicationDatabase is already at hand. A null from
    // RoomModule throws here.
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideXtreamDatabase(applicationDatabase));
  }
}
