/*
 * Supplies a ChannelsCategoriesBox to Dagger. Each get() takes a BoxStore from boxStoreProvider
 * and hands it to the module's provideChannelsCategoryBox. The static provideChannelsCategoryBox
 * lets callers skip the factory object. Both paths go through checkNotNullFromProvides, so a null
 * from the module throws instead of being injected.
 */
package com.ralteza.data.di;

import com.ralteza.data.db.ChannelsCategoriesBox;
import io.objectbox.BoxStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ObjectBoxModule_ProvideChannelsCategoryBoxFactory implements Factory<ChannelsCategoriesBox> {
  private final ObjectBoxModule module;

  private final Provider<BoxStore> boxStoreProvider;

  public ObjectBoxModule_ProvideChannelsCategoryBoxFactory(ObjectBoxModule module, Provider<BoxStore> boxStoreProvider) {
    this.module = module;
    this.boxStoreProvider = boxStoreProvider;
  }

  @Override
  public ChannelsCategoriesBox get() {
    return provideChannelsCategoryBox(module, boxStoreProvider.get());
  }

  public static ObjectBoxModule_ProvideChannelsCategoryBoxFactory create(ObjectBoxModule module, Provider<BoxStore> boxStoreProvider) {
    return new ObjectBoxModule_ProvideChannelsCategoryBoxFactory(module, boxStoreProvider);
  }

  public static ChannelsCategoriesBox provideChannelsCategoryBox(ObjectBoxModule instance, BoxStore boxStore) {
    // Nothing is cached here, so each get() calls the provider and the module again.
    return Preconditions.checkNotNullFromProvides(instance.provideChannelsCategoryBox(boxStore));
  }
}
