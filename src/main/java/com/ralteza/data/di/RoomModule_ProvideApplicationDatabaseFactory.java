/*
 * Supplies the ApplicationDatabase by passing the Context from contextProvider to
 * RoomModule.INSTANCE. The provider methods live on that single Kotlin object, so no module
 * instance is stored or passed in.
 */
package com.ralteza.data.di;

import android.content.Context;
import com.ralteza.data.db.ApplicationDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideApplicationDatabaseFactory implements Factory<ApplicationDatabase> {
  private final Provider<Context> contextProvider;

  public RoomModule_ProvideApplicationDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ApplicationDatabase get() {
    return provideApplicationDatabase(contextProvider.get());
  }

  public static RoomModule_ProvideApplicationDatabaseFactory create(Provider<Context> contextProvider) {
    return new RoomModule_ProvideApplicationDatabaseFactory(contextProvider);
  }

  public static ApplicationDatabase provideApplicationDatabase(Context context) {
    // Each call reaches provideApplicationDatabase again. A null database throws here.
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideApplicationDatabase(context));
  }
}
