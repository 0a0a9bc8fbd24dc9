/*
 * Supplies a DownloadRepository from PlayerModule.INSTANCE by combining a ClientApiService with an
 * AuthRepository. Both come from injected providers, are resolved fresh on every get() call, and
 * are passed straight to the module; the factory keeps no other state.
 */
package com.ralteza.domain.di;

import com.ralteza.data.api.ClientApiService;
import com.ralteza.data.repository.AuthRepository;
import com.ralteza.data.repository.DownloadRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerModule_ProvideDownloadRepositoryFactory implements Factory<DownloadRepository> {
  private final Provider<ClientApiService> apiServiceProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public PlayerModule_ProvideDownloadRepositoryFactory(
      Provider<ClientApiService> apiServiceProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public DownloadRepository get() {
    // The API service provider runs before the auth repository provider, following Java's
    // left-to-right argument order. If the first provider throws, the second is never asked and
    // the module is not called.
    return provideDownloadRepository(apiServiceProvider.get(), authRepositoryProvider.get());
  }

  public static PlayerModule_ProvideDownloadRepositoryFactory create(
      Provider<ClientApiService> apiServiceProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new PlayerModule_ProvideDownloadRepositoryFactory(apiServiceProvider, authRepositoryProvider);
  }

  public static DownloadRepository provideDownloadRepository(ClientApiService apiService,
      AuthRepository authRepository) {
    // A null result from the module throws a NullPointerException here, both for get() and for
    // direct static calls.
    return Preconditions.checkNotNullFromProvides(PlayerModule.INSTANCE.provideDownloadRepository(apiService, authRepository));
  }
}
