/*
 * Creates SetNotificationReadUseCase instances, each wrapping a NotificationsRepository obtained
 * from a stored provider. The static create method builds the factory. get resolves the provider
 * and forwards the repository to newInstance, which is the one place the constructor is called.
 */
package com.ralteza.domain.notifications.usecase;

import com.ralteza.data.repository.NotificationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetNotificationReadUseCase_Factory implements Factory<SetNotificationReadUseCase> {
  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  public SetNotificationReadUseCase_Factory(
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
  }

  /**
   * No instance is kept between calls, so every request yields a separate use case built around
   * whatever repository the provider returns at that moment.
   */
  @Override
  public SetNotificationReadUseCase get() {
    return newInstance(notificationsRepositoryProvider.get());
  }

  public static SetNotificationReadUseCase_Factory create(
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    return new SetNotificationReadUseCase_Factory(notificationsRepositoryProvider);
  }

  /**
   * Direct construction path shared with get, taking a repository the caller has already obtained.
   */
  public static SetNotificationReadUseCase newInstance(
      NotificationsRepository notificationsRepository) {
    return new SetNotificationReadUseCase(notificationsRepository);
  }
}
