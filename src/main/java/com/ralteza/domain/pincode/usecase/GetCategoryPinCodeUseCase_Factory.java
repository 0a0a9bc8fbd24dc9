/*
 * Builds GetCategoryPinCodeUseCase from a ClientRepository and an XtreamCodesApiRepository, each
 * drawn from its own provider. create stores both providers. get resolves them left to right and
 * passes them to newInstance, the single constructor call.
 */
package com.ralteza.domain.pincode.usecase;

import com.ralteza.data.repository.ClientRepository;
import com.ralteza.data.repository.XtreamCodesApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCategoryPinCodeUseCase_Factory implements Factory<GetCategoryPinCodeUseCase> {
  private final Provider<ClientRepository> clientRepositoryProvider;

  private final Provider<XtreamCodesApiRepository> xtreamCodesApiRepositoryProvider;

  public GetCategoryPinCodeUseCase_Factory(Provider<ClientRepository> clientRepositoryProvider,
      Provider<XtreamCodesApiRepository> xtreamCodesApiRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.xtreamCodesApiRepositoryProvider = xtreamCodesApiRepositoryProvider;
  }

  /**
   * Each call yields a new use case. Other pin code use cases that receive a
   * GetCategoryPinCodeUseCase therefore get separate objects unless their provider is scoped.
   */
  @Override
  public GetCategoryPinCodeUseCase get() {
    return newInstance(clientRepositoryProvider.get(), xtreamCodesApiRepositoryProvider.get());
  }

  public static GetCategoryPinCodeUseCase_Factory create(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<XtreamCodesApiRepository> xtreamCodesApiRepositoryProvider) {
    return new GetCategoryPinCodeUseCase_Factory(clientRepositoryProvider, xtreamCodesApiRepositoryProvider);
  }

  /**
   * Client repository comes first and API repository second, matching the constructor.
   */
  public static GetCategoryPinCodeUseCase newInstance(ClientRepository clientRepository,
      XtreamCodesApiRepository xtreamCodesApiRepository) {
    return new GetCategoryPinCodeUseCase(clientRepository, xtreamCodesApiRepository);
  }
}
