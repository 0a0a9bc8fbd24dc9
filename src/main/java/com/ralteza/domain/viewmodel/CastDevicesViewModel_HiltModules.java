/*
 * Registers CastDevicesViewModel in Dagger map multibindings through two modules under the same
 * lazy class key. BindsModule adds the view model as a ViewModel entry, and KeyModule adds a true
 * Boolean entry.
 */
package com.ralteza.domain.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CastDevicesViewModel_HiltModules {
  private CastDevicesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body: Dagger fills this map entry with the CastDevicesViewModel binding.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CastDevicesViewModel.class)
    public abstract ViewModel binds(CastDevicesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CastDevicesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
