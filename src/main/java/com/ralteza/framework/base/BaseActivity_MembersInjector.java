/*
 * Injects a PreferenceHelper into the preferenceHelper field of a BaseActivity. Each injectMembers
 * call takes a value from the held provider and passes it to the static injectPreferenceHelper,
 * which writes the field. The type parameters repeat BaseActivity's bounds, so one injector type
 * fits any binding, view model and view state combination.
 */
package com.ralteza.framework.base;

import androidx.viewbinding.ViewBinding;

import com.ralteza.framework.tools.PreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<VB extends ViewBinding, VM extends MvvmViewModel<VS>, VS extends ViewState> implements MembersInjector<BaseActivity<VB, VM, VS>> {
  private final Provider<PreferenceHelper> preferenceHelperProvider;

  public BaseActivity_MembersInjector(Provider<PreferenceHelper> preferenceHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static <VB extends ViewBinding, VM extends MvvmViewModel<VS>, VS extends ViewState> MembersInjector<BaseActivity<VB, VM, VS>> create(
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new BaseActivity_MembersInjector<VB, VM, VS>(preferenceHelperProvider);
  }

  @Override
  public void injectMembers(BaseActivity<VB, VM, VS> instance) {
    // The provider is asked on every call, so its binding decides whether activities share one
    // helper.
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
  }

  public static <VB extends ViewBinding, VM extends MvvmViewModel<VS>, VS extends ViewState> void injectPreferenceHelper(
      BaseActivity<VB, VM, VS> instance, PreferenceHelper preferenceHelper) {
    // This is a direct field write, so preferenceHelper must not be private in BaseActivity.
    instance.preferenceHelper = preferenceHelper;
  }
}
