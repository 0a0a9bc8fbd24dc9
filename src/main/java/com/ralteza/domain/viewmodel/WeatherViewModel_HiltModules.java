/*
 * Registers WeatherViewModel with Hilt's view-model maps through two Dagger modules that share one
 * class key. KeyModule contributes a true flag that marks the class as known, and BindsModule maps
 * that key to the injected WeatherViewModel as a ViewModel.
 */
package com.ralteza.domain.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WeatherViewModel_HiltModules {
  private WeatherViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WeatherViewModel.class)
    public static boolean provide() {
      // Only the entry's presence under the WeatherViewModel key matters; its value is always
      // true.
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WeatherViewModel.class)
    public abstract ViewModel binds(WeatherViewModel vm);
  }
}
