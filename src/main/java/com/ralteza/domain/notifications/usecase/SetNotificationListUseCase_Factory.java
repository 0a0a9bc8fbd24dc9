/*
 * Produces SetNotificationListUseCase objects from one NotificationsRepository provider. create
 * only stores the provider. get pulls a repository from it and passes it through newInstance to
 * the constructor, so both routes build the use case the same way.
 */
package com.ralteza.domain.notifications.usecase;

import com.ralteza.data.repository.NotificationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetNotificationListUseCase_Factory implements Factory<SetNotificationListUseCase> {
  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  public SetNotificationListUseCase_Factory(
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
  }

  /**
   * Each call returns a new use case. Whether the repository inside it is shared depends only on
   * the provider's scoping.
   */
  @Override
  public SetNotificationListUseCase get() {
    return newInstance(notificationsRepositoryProvider.get());
  }

  public static SetNotificationListUseCase_Factory create(
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    return new SetNotificationListUseCase_Factory(notificationsRepositoryProvider);
  }

  /**
   * Accepts an already resolved repository, letting callers skip the provider entirely.
   */
  public static SetNotificationListUseCase newInstance(
      NotificationsRepository notificationsRepository) {
    return new SetNotificationListUseCase(notificationsRepository);
  }
}
