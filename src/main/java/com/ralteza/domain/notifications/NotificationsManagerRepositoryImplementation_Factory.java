/*
 * Builds NotificationsManagerRepositoryImplementation objects by drawing a NotificationsApiService
 * and an AuthRepository from two providers and passing them to its constructor. The static create
 * method wraps the providers in a factory. The factory's get method resolves them and delegates to
 * newInstance. Callers that already hold both dependencies can call newInstance directly and take
 * the same construction path.
 */
package com.ralteza.domain.notifications;

import com.ralteza.data.api.NotificationsApiService;
import com.ralteza.data.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsManagerRepositoryImplementation_Factory implements Factory<NotificationsManagerRepositoryImplementation> {
  private final Provider<NotificationsApiService> apiServiceProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public NotificationsManagerRepositoryImplementation_Factory(
      Provider<NotificationsApiService> apiServiceProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  /**
   * Nothing is cached here. Each call asks both providers again, left to right, and builds a new
   * implementation, so any sharing of the API service or auth repository comes only from how those
   * providers are scoped.
   */
  @Override
  public NotificationsManagerRepositoryImplementation get() {
    return newInstance(apiServiceProvider.get(), authRepositoryProvider.get());
  }

  public static NotificationsManagerRepositoryImplementation_Factory create(
      Provider<NotificationsApiService> apiServiceProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new NotificationsManagerRepositoryImplementation_Factory(apiServiceProvider, authRepositoryProvider);
  }

  /**
   * Arguments go to the constructor in the order it declares them, API service first and auth
   * repository second.
   */
  public static NotificationsManagerRepositoryImplementation newInstance(
      NotificationsApiService apiService, AuthRepository authRepository) {
    return new NotificationsManagerRepositoryImplementation(apiService, authRepository);
  }
}
