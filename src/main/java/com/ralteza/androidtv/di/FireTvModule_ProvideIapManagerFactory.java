/*
 * Builds an IapManager for the dependency graph from an ApplicationDatabase and a CoroutineScope,
 * both pulled from their providers each time get() runs. The work is delegated to
 * FireTvModule.provideIapManager, and checkNotNullFromProvides turns a null result into an
 * exception.
 */
package com.ralteza.androidtv.di;

import com.ralteza.androidtv.fire_tv.IapManager;
import com.ralteza.data.db.ApplicationDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class FireTvModule_ProvideIapManagerFactory implements Factory<IapManager> {
  private final Provider<ApplicationDatabase> databaseProvider;

  private final Provider<CoroutineScope> coroutineProvider;

  public FireTvModule_ProvideIapManagerFactory(Provider<ApplicationDatabase> databaseProvider,
      Provider<CoroutineScope> coroutineProvider) {
    this.databaseProvider = databaseProvider;
    this.coroutineProvider = coroutineProvider;
  }

  @Override
  public IapManager get() {
    // The database is fetched before the coroutine scope, following Java's left-to-right argument
    // order; both go unchanged to the module method.
    return provideIapManager(databaseProvider.get(), coroutineProvider.get());
  }

  public static FireTvModule_ProvideIapManagerFactory create(
      Provider<ApplicationDatabase> databaseProvider, Provider<CoroutineScope> coroutineProvider) {
    return new FireTvModule_ProvideIapManagerFactory(databaseProvider, coroutineProvider);
  }

  public static IapManager provideIapManager(ApplicationDatabase database,
      CoroutineScope coroutine) {
    return Preconditions.checkNotNullFromProvides(FireTvModule.INSTANCE.provideIapManager(database, coroutine));
  }
}
