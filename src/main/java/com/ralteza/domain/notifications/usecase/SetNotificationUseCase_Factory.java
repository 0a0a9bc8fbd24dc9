/*
 * Yields SetNotificationUseCase objects backed by a NotificationsRepository from one provider.
 * create wraps the provider. get resolves it and delegates to newInstance, keeping a single
 * constructor call for both the provided and the direct route.
 */
package com.ralteza.domain.notifications.usecase;

import com.ralteza.data.repository.NotificationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetNotificationUseCase_Factory implements Factory<SetNotificationUseCase> {
  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  public SetNotificationUseCase_Factory(
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
  }

  /**
   * A new use case is built on every call, and the provider is consulted each time rather than
   * once at factory creation.
   */
  @Override
  public SetNotificationUseCase get() {
    return newInstance(notificationsRepositoryProvider.get());
  }

  public static SetNotificationUseCase_Factory create(
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    return new SetNotificationUseCase_Factory(notificationsRepositoryProvider);
  }

  /**
   * Lets callers construct the use case from a repository they already hold.
   */
  public static SetNotificationUseCase newInstance(NotificationsRepository notificationsRepository) {
    return new SetNotificationUseCase(notificationsRepository);
  }
}
