/*
 * Supplies EraseDataUseCase instances to Dagger from four providers: the client repository, the
 * install-date reset use case, the user preferences repository and the first-unlock reset use
 * case. The providers are only stored when the factory is made. get() asks each provider for a
 * value in that fixed order and passes the values to newInstance, which calls the use case
 * constructor in the same positional order.
 */
package com.ralteza.domain.playlist.usecase;

import com.ralteza.data.repository.ClientRepository;
import com.ralteza.data.repository.UserPreferencesRepository;
import com.ralteza.domain.user_preferences.usecase.ResetInstallDateUseCase;
import com.ralteza.domain.user_preferences.usecase.ResetIsFirstUnlockUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EraseDataUseCase_Factory implements Factory<EraseDataUseCase> {
  private final Provider<ClientRepository> clientRepositoryProvider;

  private final Provider<ResetInstallDateUseCase> resetInstallDateUseCaseProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<ResetIsFirstUnlockUseCase> resetIsFirstUnlockUseCaseProvider;

  public EraseDataUseCase_Factory(Provider<ClientRepository> clientRepositoryProvider,
      Provider<ResetInstallDateUseCase> resetInstallDateUseCaseProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<ResetIsFirstUnlockUseCase> resetIsFirstUnlockUseCaseProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.resetInstallDateUseCaseProvider = resetInstallDateUseCaseProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.resetIsFirstUnlockUseCaseProvider = resetIsFirstUnlockUseCaseProvider;
  }

  /**
   * A new use case is built on every call. Since Java evaluates arguments left to right, the
   * client repository is resolved first and the first-unlock reset use case last.
   */
  @Override
  public EraseDataUseCase get() {
    return newInstance(clientRepositoryProvider.get(), resetInstallDateUseCaseProvider.get(), userPreferencesRepositoryProvider.get(), resetIsFirstUnlockUseCaseProvider.get());
  }

  public static EraseDataUseCase_Factory create(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ResetInstallDateUseCase> resetInstallDateUseCaseProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<ResetIsFirstUnlockUseCase> resetIsFirstUnlockUseCaseProvider) {
    return new EraseDataUseCase_Factory(clientRepositoryProvider, resetInstallDateUseCaseProvider, userPreferencesRepositoryProvider, resetIsFirstUnlockUseCaseProvider);
  }

  /**
   * Builds the use case directly from ready dependencies. The four parameter types all differ, so
   * swapping two arguments fails to compile rather than silently mixing them up.
   */
  public static EraseDataUseCase newInstance(ClientRepository clientRepository,
      ResetInstallDateUseCase resetInstallDateUseCase,
      UserPreferencesRepository userPreferencesRepository,
      ResetIsFirstUnlockUseCase resetIsFirstUnlockUseCase) {
    return new EraseDataUseCase(clientRepository, resetInstallDateUseCase, userPreferencesRepository, resetIsFirstUnlockUseCase);
  }
}
