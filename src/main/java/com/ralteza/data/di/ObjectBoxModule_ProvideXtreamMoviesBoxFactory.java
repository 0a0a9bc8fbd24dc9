/*
 * Yields an XtreamMoviesBox for injection by resolving a BoxStore and handing it to the module's
 * provideXtreamMoviesBox. The constructor only stores references; the store is first requested
 * when get() runs.
 */
package com.ralteza.data.di;

import com.ralteza.data.db.XtreamMoviesBox;
import io.objectbox.BoxStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ObjectBoxModule_ProvideXtreamMoviesBoxFactory implements Factory<XtreamMoviesBox> {
  private final ObjectBoxModule module;

  private final Provider<BoxStore> boxStoreProvider;

  public ObjectBoxModule_ProvideXtreamMoviesBoxFactory(ObjectBoxModule module, Provider<BoxStore> boxStoreProvider) {
    this.module = module;
    this.boxStoreProvider = boxStoreProvider;
  }

  @Override
  public XtreamMoviesBox get() {
    return provideXtreamMoviesBox(module, boxStoreProvider.get());
  }

  public static ObjectBoxModule_ProvideXtreamMoviesBoxFactory create(ObjectBoxModule module, Provider<BoxStore> boxStoreProvider) {
    return new ObjectBoxModule_ProvideXtreamMoviesBoxFactory(module, boxStoreProvider);
  }

  public static XtreamMoviesBox provideXtreamMoviesBox(ObjectBoxModule instance, BoxStore boxStore) {
    // A null from the module is rejected here rather than reaching the injected field, and no
    // result is cached between calls.
    return Preconditions.checkNotNullFromProvides(instance.provideXtreamMoviesBox(boxStore));
  }
}
