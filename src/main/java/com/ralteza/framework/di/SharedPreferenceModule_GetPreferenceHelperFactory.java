/*
 * Supplies a PreferenceHelper by taking a Context from its provider and passing it to
 * SharedPreferenceModule.INSTANCE.getPreferenceHelper. A null result is turned into an exception.
 */
package com.ralteza.framework.di;

import android.content.Context;

import com.ralteza.framework.tools.PreferenceHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferenceModule_GetPreferenceHelperFactory implements Factory<PreferenceHelper> {
  private final Provider<Context> contextProvider;

  public SharedPreferenceModule_GetPreferenceHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceHelper get() {
    // The Context is requested again on every call, and so is the helper from the module method.
    return getPreferenceHelper(contextProvider.get());
  }

  public static SharedPreferenceModule_GetPreferenceHelperFactory create(
      Provider<Context> contextProvider) {
    return new SharedPreferenceModule_GetPreferenceHelperFactory(contextProvider);
  }

  public static PreferenceHelper getPreferenceHelper(Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(SharedPreferenceModule.INSTANCE.getPreferenceHelper(context));
  }
}
