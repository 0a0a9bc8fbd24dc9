/*
 * Creates a PreferenceHelper through its constructor, using a Context pulled from the provider.
 * Each get call builds a new helper, unlike the SharedPreferenceModule route, which goes through a
 * module method.
 */
package com.ralteza.framework.tools;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferenceHelper_Factory implements Factory<PreferenceHelper> {
  private final Provider<Context> contextProvider;

  public PreferenceHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceHelper get() {
    return newInstance(contextProvider.get());
  }

  public static PreferenceHelper_Factory create(Provider<Context> contextProvider) {
    return new PreferenceHelper_Factory(contextProvider);
  }

  public static PreferenceHelper newInstance(Context context) {
    // No null check is needed, since a constructor call never yields null.
    return new PreferenceHelper(context);
  }
}
