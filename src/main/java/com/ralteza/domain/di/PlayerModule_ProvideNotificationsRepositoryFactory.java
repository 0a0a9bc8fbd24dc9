/*
 * Supplies a NotificationsRepository from PlayerModule.INSTANCE, built from a
 * NotificationsApiService and an AuthRepository. Both inputs come from injected providers that are
 * resolved on every get() call and are never held between calls.
 */
package com.ralteza.domain.di;

import com.ralteza.data.api.NotificationsApiService;
import com.ralteza.data.repository.AuthRepository;
import com.ralteza.data.repository.NotificationsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerModule_ProvideNotificationsRepositoryFactory implements Factory<NotificationsRepository> {
  /**
   * Typed as a NotificationsApiService provider, unlike the ClientApiService provider in the
   * download factory, although both fields are named apiServiceProvider.
   */
  private final Provider<NotificationsApiService> apiServiceProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public PlayerModule_ProvideNotificationsRepositoryFactory(
      Provider<NotificationsApiService> apiServiceProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public NotificationsRepository get() {
    // Resolves the API service first and the auth repository second; a provider that throws stops
    // the chain before the module is called.
    return provideNotificationsRepository(apiServiceProvider.get(), authRepositoryProvider.get());
  }

  public static PlayerModule_ProvideNotificationsRepositoryFactory create(
      Provider<NotificationsApiService> apiServiceProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new PlayerModule_ProvideNotificationsRepositoryFactory(apiServiceProvider, authRepositoryProvider);
  }

  public static NotificationsRepository provideNotificationsRepository(
      NotificationsApiService apiService, AuthRepository authRepository) {
    // Throws a NullPointerException if the module returns null, whether reached through get() or
    // called directly.
    return Preconditions.checkNotNullFromProvides(PlayerModule.INSTANCE.provideNotificationsRepository(apiService, authRepository));
  }
}
