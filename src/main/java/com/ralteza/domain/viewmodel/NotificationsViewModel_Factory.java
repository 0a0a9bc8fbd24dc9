/*
 * Builds NotificationsViewModel for Dagger from one SavedStateHandle provider: create or the
 * constructor stores the provider, and get resolves it and passes the handle to newInstance, which
 * calls the ViewModel constructor.
 */
package com.ralteza.domain.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public NotificationsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public NotificationsViewModel get() {
    // Resolved on every call, so each ViewModel gets the handle the provider returns at that
    // moment.
    return newInstance(savedStateHandleProvider.get());
  }

  public static NotificationsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new NotificationsViewModel_Factory(savedStateHandleProvider);
  }

  public static NotificationsViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new NotificationsViewModel(savedStateHandle);
  }
}
