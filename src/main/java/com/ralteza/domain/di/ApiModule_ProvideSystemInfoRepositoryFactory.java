/*
 * Supplies a SystemInfoRepository that ApiModule.INSTANCE makes from an Android Context taken from
 * the injected provider.
 */
package com.ralteza.domain.di;

import android.content.Context;

import com.ralteza.data.repository.SystemInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideSystemInfoRepositoryFactory implements Factory<SystemInfoRepository> {
  private final Provider<Context> contextProvider;

  public ApiModule_ProvideSystemInfoRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SystemInfoRepository get() {
    // The Context is fetched anew on every call, and the factory keeps only the provider, never a
    // repository.
    return provideSystemInfoRepository(contextProvider.get());
  }

  public static ApiModule_ProvideSystemInfoRepositoryFactory create(
      Provider<Context> contextProvider) {
    return new ApiModule_ProvideSystemInfoRepositoryFactory(contextProvider);
  }

  public static SystemInfoRepository provideSystemInfoRepository(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // never reaches the injection site.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideSystemInfoRepository(context));
  }
}
