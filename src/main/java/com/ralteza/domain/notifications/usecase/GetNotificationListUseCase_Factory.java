/*
 * Supplies GetNotificationListUseCase instances from a single NotificationsRepository provider
 * kept in a final field. create stores the provider, and get resolves it and hands the repository
 * to newInstance, which calls the use case constructor.
 */
package com.ralteza.domain.notifications.usecase;

import com.ralteza.data.repository.NotificationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNotificationListUseCase_Factory implements Factory<GetNotificationListUseCase> {
  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  public GetNotificationListUseCase_Factory(
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
  }

  /**
   * Every call resolves the provider again and returns a fresh use case, so two calls never return
   * the same object from this factory.
   */
  @Override
  public GetNotificationListUseCase get() {
    return newInstance(notificationsRepositoryProvider.get());
  }

  public static GetNotificationListUseCase_Factory create(
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    return new GetNotificationListUseCase_Factory(notificationsRepositoryProvider);
  }

  /**
   * This is the shared construction path, usable without a provider when the repository is already
   * at hand.
   */
  public static GetNotificationListUseCase newInstance(
      NotificationsRepository notificationsRepository) {
    return new GetNotificationListUseCase(notificationsRepository);
  }
}
