/*
 * Dagger factory that yields a ChannelsBox from a BoxStore. Unlike the DataModule factories, it
 * keeps an ObjectBoxModule instance and calls provideChannelsBox on that instance, passing a
 * BoxStore fetched from its provider on each get.
 */
package com.ralteza.data.di;

import com.ralteza.data.db.ChannelsBox;
import io.objectbox.BoxStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ObjectBoxModule_ProvideChannelsBoxFactory implements Factory<ChannelsBox> {
  /**
   * This is the module instance whose provideChannelsBox method is invoked, and it is fixed at
   * construction.
   */
  private final ObjectBoxModule module;

  private final Provider<BoxStore> boxStoreProvider;

  public ObjectBoxModule_ProvideChannelsBoxFactory(ObjectBoxModule module, Provider<BoxStore> boxStoreProvider) {
    this.module = module;
    this.boxStoreProvider = boxStoreProvider;
  }

  @Override
  public ChannelsBox get() {
    // Resolves the BoxStore anew on each call and passes it with the module to the static helper.
    return provideChannelsBox(module, boxStoreProvider.get());
  }

  public static ObjectBoxModule_ProvideChannelsBoxFactory create(ObjectBoxModule module, Provider<BoxStore> boxStoreProvider) {
    return new ObjectBoxModule_ProvideChannelsBoxFactory(module, boxStoreProvider);
  }

  public static ChannelsBox provideChannelsBox(ObjectBoxModule instance, BoxStore boxStore) {
    // Throws a NullPointerException if the module's method returns null rather than passing null
    // on.
    return Preconditions.checkNotNullFromProvides(instance.provideChannelsBox(boxStore));
  }
}
