/*
 * Declares two Dagger modules that register HomeAppContentViewModel under its class as a lazy map
 * key. One module puts the view model into a map of ViewModel values. The other puts the constant
 * true into a map keyed the same way.
 */
package com.ralteza.domain.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeAppContentViewModel_HiltModules {
  // The private constructor leaves the outer class as a namespace for the nested modules.
  private HomeAppContentViewModel_HiltModules() {
  }

  @Module
  @SuppressWarnings({
      "KotlinInternal",
      "KotlinInternalInJava"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // Binds adds the injected instance to the map as a ViewModel; no wrapper object is created.
    @Binds
    @IntoMap
    @LazyClassKey(HomeAppContentViewModel.class)
    public abstract ViewModel binds(HomeAppContentViewModel homeAppContentViewModel);
  }

  @Module
  @SuppressWarnings({
      "KotlinInternal",
      "KotlinInternalInJava"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HomeAppContentViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
