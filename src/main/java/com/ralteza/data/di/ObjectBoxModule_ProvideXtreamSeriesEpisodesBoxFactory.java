/*
 * Hands Dagger an XtreamSeriesEpisodesBox. On each get() it resolves the BoxStore and passes it,
 * together with the stored module, to the static provideXtreamSeriesEpisodesBox. That static
 * method can also be called directly when a store is already available.
 */
package com.ralteza.data.di;

import com.ralteza.data.db.XtreamSeriesEpisodesBox;
import io.objectbox.BoxStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ObjectBoxModule_ProvideXtreamSeriesEpisodesBoxFactory implements Factory<XtreamSeriesEpisodesBox> {
  private final ObjectBoxModule module;

  private final Provider<BoxStore> boxStoreProvider;

  public ObjectBoxModule_ProvideXtreamSeriesEpisodesBoxFactory(ObjectBoxModule module, Provider<BoxStore> boxStoreProvider) {
    this.module = module;
    this.boxStoreProvider = boxStoreProvider;
  }

  @Override
  public XtreamSeriesEpisodesBox get() {
    return provideXtreamSeriesEpisodesBox(module, boxStoreProvider.get());
  }

  public static ObjectBoxModule_ProvideXtreamSeriesEpisodesBoxFactory create(ObjectBoxModule module, Provider<BoxStore> boxStoreProvider) {
    return new ObjectBoxModule_ProvideXtreamSeriesEpisodesBoxFactory(module, boxStoreProvider);
  }

  public static XtreamSeriesEpisodesBox provideXtreamSeriesEpisodesBox(ObjectBoxModule instance, BoxStore boxStore) {
    // A null returned by the module's provideXtreamSeriesEpisodesBox throws here instead of being
    // injected. This class keeps no box between calls.
    return Preconditions.checkNotNullFromProvides(instance.provideXtreamSeriesEpisodesBox(boxStore));
  }
}
