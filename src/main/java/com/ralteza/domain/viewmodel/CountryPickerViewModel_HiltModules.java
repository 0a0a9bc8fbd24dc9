/*
 * Registers CountryPickerViewModel with Hilt's view model lookup. BindsModule puts it into the
 * ViewModel map, and KeyModule puts a true flag into a second map under the same lazy class key,
 * so the two entries line up.
 */
package com.ralteza.domain.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CountryPickerViewModel_HiltModules {
  private CountryPickerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CountryPickerViewModel.class)
    public abstract ViewModel binds(CountryPickerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CountryPickerViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
