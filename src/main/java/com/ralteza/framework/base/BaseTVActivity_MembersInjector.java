/*
 * Injects a PreferenceHelper into the preferenceHelper field of a BaseTVActivity. Each
 * injectMembers call takes a value from the held provider and passes it to the static
 * injectPreferenceHelper, which writes the field. The type parameters repeat BaseTVActivity's
 * bounds, so one injector type fits any binding, view model and view state combination.
 */
package com.ralteza.framework.base;

import androidx.viewbinding.ViewBinding;

import com.ralteza.framework.tools.PreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseTVActivity_MembersInjector<VB extends ViewBinding, VM extends MvvmViewModel<VS>, VS extends ViewState> implements MembersInjector<BaseTVActivity<VB, VM, VS>> {
  private final Provider<PreferenceHelper> preferenceHelperProvider;

  public BaseTVActivity_MembersInjector(Provider<PreferenceHelper> preferenceHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static <VB extends ViewBinding, VM extends MvvmViewModel<VS>, VS extends ViewState> MembersInjector<BaseTVActivity<VB, VM, VS>> create(
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new BaseTVActivity_MembersInjector<VB, VM, VS>(preferenceHelperProvider);
  }

  @Override
  public void injectMembers(BaseTVActivity<VB, VM, VS> instance) {
    // The provider is asked on every call, so its binding decides whether activities share one
    // helper.
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
  }

  public static <VB extends ViewBinding, VM extends MvvmViewModel<VS>, VS extends ViewState> void injectPreferenceHelper(
      BaseTVActivity<VB, VM, VS> instance, PreferenceHelper preferenceHelper) {
    // This is a direct field write, so preferenceHelper must not be private in BaseTVActivity.
    instance.preferenceHelper = preferenceHelper;
  }
}
