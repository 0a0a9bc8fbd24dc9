/*
 * Supplies a NetworkManager to Dagger by passing the Android Context from the stored provider to
 * ApiModule's getNetworkManager.
 */
package com.ralteza.domain.di;

import android.content.Context;

import com.ralteza.framework.tools.NetworkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_GetNetworkManagerFactory implements Factory<NetworkManager> {
  private final Provider<Context> contextProvider;

  public ApiModule_GetNetworkManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkManager get() {
    return getNetworkManager(contextProvider.get());
  }

  public static ApiModule_GetNetworkManagerFactory create(Provider<Context> contextProvider) {
    return new ApiModule_GetNetworkManagerFactory(contextProvider);
  }

  public static NetworkManager getNetworkManager(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null NetworkManager never reaches the code that receives it.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.getNetworkManager(context));
  }
}
