/*
 * Dagger factory that yields the preferences DataStore by taking a Context from its provider and
 * calling DataModule's provider method. The factory caches nothing itself: each get call fetches
 * the Context and calls the module method again.
 */
package com.ralteza.data.di;

import android.content.Context;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidePreferencesDataStoreFactory implements Factory<DataStore<Preferences>> {
  /**
   * The Context provider is stored and only resolved when get is called, not at construction.
   */
  private final Provider<Context> contextProvider;

  public DataModule_ProvidePreferencesDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return providePreferencesDataStore(contextProvider.get());
  }

  public static DataModule_ProvidePreferencesDataStoreFactory create(Provider<Context> contextProvider) {
    return new DataModule_ProvidePreferencesDataStoreFactory(contextProvider);
  }

  public static DataStore<Preferences> providePreferencesDataStore(Context context) {
    // The module is a Kotlin object reached through INSTANCE; checkNotNullFromProvides throws a
    // NullPointerException if the provider method returns null.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.providePreferencesDataStore(context));
  }
}
