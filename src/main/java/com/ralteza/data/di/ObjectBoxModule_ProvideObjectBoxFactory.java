/*
 * Builds the BoxStore for Dagger. get() pulls a Context from contextProvider and passes it, with
 * the module, to the module's provideObjectBox. The result goes through checkNotNullFromProvides,
 * so a null store throws at injection time.
 */
package com.ralteza.data.di;

import android.content.Context;
import io.objectbox.BoxStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ObjectBoxModule_ProvideObjectBoxFactory implements Factory<BoxStore> {
  private final ObjectBoxModule module;

  private final Provider<Context> contextProvider;

  public ObjectBoxModule_ProvideObjectBoxFactory(ObjectBoxModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BoxStore get() {
    return provideObjectBox(module, contextProvider.get());
  }

  public static ObjectBoxModule_ProvideObjectBoxFactory create(ObjectBoxModule module, Provider<Context> contextProvider) {
    return new ObjectBoxModule_ProvideObjectBoxFactory(module, contextProvider);
  }

  public static BoxStore provideObjectBox(ObjectBoxModule instance, Context context) {
    // This class keeps no store between calls, so any sharing of one store depends on how the
    // factory is wrapped.
    return Preconditions.checkNotNullFromProvides(instance.provideObjectBox(context));
  }
}
