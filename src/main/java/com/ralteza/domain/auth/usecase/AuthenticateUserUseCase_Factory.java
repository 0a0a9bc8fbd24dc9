/*
 * Creates AuthenticateUserUseCase objects for Dagger from a ClientRepository provider and a
 * PreferenceHelper provider. The factory keeps both providers. On every call, get resolves them
 * and hands the results to newInstance, which invokes the constructor.
 */
package com.ralteza.domain.auth.usecase;

import com.ralteza.data.repository.ClientRepository;
import com.ralteza.framework.tools.PreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticateUserUseCase_Factory implements Factory<AuthenticateUserUseCase> {
  private final Provider<ClientRepository> repositoryProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  public AuthenticateUserUseCase_Factory(Provider<ClientRepository> repositoryProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public AuthenticateUserUseCase get() {
    // The repository comes first and the preference helper second, matching the constructor. The
    // two types differ, so swapping them would not compile.
    return newInstance(repositoryProvider.get(), preferenceHelperProvider.get());
  }

  public static AuthenticateUserUseCase_Factory create(
      Provider<ClientRepository> repositoryProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new AuthenticateUserUseCase_Factory(repositoryProvider, preferenceHelperProvider);
  }

  public static AuthenticateUserUseCase newInstance(ClientRepository repository,
      PreferenceHelper preferenceHelper) {
    return new AuthenticateUserUseCase(repository, preferenceHelper);
  }
}
