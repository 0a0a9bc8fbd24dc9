/*
 * Provides an XtreamSeriesBox through the module's provideXtreamSeriesBox, fed with the BoxStore
 * from boxStoreProvider. get() asks the store provider first, so a failure to build the store also
 * surfaces from this get().
 */
package com.ralteza.data.di;

import com.ralteza.data.db.XtreamSeriesBox;
import io.objectbox.BoxStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ObjectBoxModule_ProvideXtreamSeriesBoxFactory implements Factory<XtreamSeriesBox> {
  private final ObjectBoxModule module;

  private final Provider<BoxStore> boxStoreProvider;

  public ObjectBoxModule_ProvideXtreamSeriesBoxFactory(ObjectBoxModule module, Provider<BoxStore> boxStoreProvider) {
    this.module = module;
    this.boxStoreProvider = boxStoreProvider;
  }

  @Override
  public XtreamSeriesBox get() {
    return provideXtreamSeriesBox(module, boxStoreProvider.get());
  }

  public static ObjectBoxModule_ProvideXtreamSeriesBoxFactory create(ObjectBoxModule module, Provider<BoxStore> boxStoreProvider) {
    return new ObjectBoxModule_ProvideXtreamSeriesBoxFactory(module, boxStoreProvider);
  }

  public static XtreamSeriesBox provideXtreamSeriesBox(ObjectBoxModule instance, BoxStore boxStore) {
    // checkNotNullFromProvides makes a null from the module throw, and every get() calls the
    // module again.
    return Preconditions.checkNotNullFromProvides(instance.provideXtreamSeriesBox(boxStore));
  }
}
