/*
 * Produces ClearPinCodeUseCase objects from three providers: the pin code state repository, the
 * client repository and the Xtream Codes API repository. create wraps the providers. get resolves
 * each one and delegates to newInstance, so the constructor is reached through one path whether a
 * caller uses a provider or already holds the three repositories.
 */
package com.ralteza.domain.pincode.usecase;

import com.ralteza.data.repository.ClientRepository;
import com.ralteza.data.repository.PinCodeStateRepository;
import com.ralteza.data.repository.XtreamCodesApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearPinCodeUseCase_Factory implements Factory<ClearPinCodeUseCase> {
  private final Provider<PinCodeStateRepository> pinCodeStateRepositoryProvider;

  private final Provider<ClientRepository> clientRepositoryProvider;

  private final Provider<XtreamCodesApiRepository> xtreamCodesApiRepositoryProvider;

  public ClearPinCodeUseCase_Factory(Provider<PinCodeStateRepository> pinCodeStateRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<XtreamCodesApiRepository> xtreamCodesApiRepositoryProvider) {
    this.pinCodeStateRepositoryProvider = pinCodeStateRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.xtreamCodesApiRepositoryProvider = xtreamCodesApiRepositoryProvider;
  }

  /**
   * Providers are asked left to right on every call, and each call returns a new use case. Any
   * repository sharing comes from the providers, not from this factory.
   */
  @Override
  public ClearPinCodeUseCase get() {
    return newInstance(pinCodeStateRepositoryProvider.get(), clientRepositoryProvider.get(), xtreamCodesApiRepositoryProvider.get());
  }

  /**
   * Only captures the providers; failures in resolving them surface later, inside get.
   */
  public static ClearPinCodeUseCase_Factory create(
      Provider<PinCodeStateRepository> pinCodeStateRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<XtreamCodesApiRepository> xtreamCodesApiRepositoryProvider) {
    return new ClearPinCodeUseCase_Factory(pinCodeStateRepositoryProvider, clientRepositoryProvider, xtreamCodesApiRepositoryProvider);
  }

  /**
   * Keep this parameter order in step with get and the ClearPinCodeUseCase constructor so each
   * repository lands in its intended slot.
   */
  public static ClearPinCodeUseCase newInstance(PinCodeStateRepository pinCodeStateRepository,
      ClientRepository clientRepository, XtreamCodesApiRepository xtreamCodesApiRepository) {
    return new ClearPinCodeUseCase(pinCodeStateRepository, clientRepository, xtreamCodesApiRepository);
  }
}
