/*
 * Constructs ErasePinCodeUseCase from GetCategoryPinCodeUseCase plus three repositories for pin
 * code state, clients and the Xtream Codes API. Each comes from a stored provider. get resolves
 * all four and calls newInstance. GetCategoryPinCodeUseCase is itself built on a ClientRepository
 * and an XtreamCodesApiRepository, so this use case may reach those repositories both directly and
 * through the category use case.
 */
package com.ralteza.domain.pincode.usecase;

import com.ralteza.data.repository.ClientRepository;
import com.ralteza.data.repository.PinCodeStateRepository;
import com.ralteza.data.repository.XtreamCodesApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErasePinCodeUseCase_Factory implements Factory<ErasePinCodeUseCase> {
  /**
   * Holds a use case, not a repository. Resolving it can trigger construction of its own client
   * and API repository dependencies.
   */
  private final Provider<GetCategoryPinCodeUseCase> getCategoryPinCodeUseCaseProvider;

  private final Provider<PinCodeStateRepository> pinCodeStateRepositoryProvider;

  private final Provider<ClientRepository> clientRepositoryProvider;

  private final Provider<XtreamCodesApiRepository> xtreamCodesApiRepositoryProvider;

  public ErasePinCodeUseCase_Factory(
      Provider<GetCategoryPinCodeUseCase> getCategoryPinCodeUseCaseProvider,
      Provider<PinCodeStateRepository> pinCodeStateRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<XtreamCodesApiRepository> xtreamCodesApiRepositoryProvider) {
    this.getCategoryPinCodeUseCaseProvider = getCategoryPinCodeUseCaseProvider;
    this.pinCodeStateRepositoryProvider = pinCodeStateRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.xtreamCodesApiRepositoryProvider = xtreamCodesApiRepositoryProvider;
  }

  /**
   * All four providers are resolved on every call in constructor order, producing a new
   * ErasePinCodeUseCase each time with no cached instance.
   */
  @Override
  public ErasePinCodeUseCase get() {
    return newInstance(getCategoryPinCodeUseCaseProvider.get(), pinCodeStateRepositoryProvider.get(), clientRepositoryProvider.get(), xtreamCodesApiRepositoryProvider.get());
  }

  /**
   * Stores the providers without resolving them, so creating the factory has no side effects on
   * the dependencies.
   */
  public static ErasePinCodeUseCase_Factory create(
      Provider<GetCategoryPinCodeUseCase> getCategoryPinCodeUseCaseProvider,
      Provider<PinCodeStateRepository> pinCodeStateRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<XtreamCodesApiRepository> xtreamCodesApiRepositoryProvider) {
    return new ErasePinCodeUseCase_Factory(getCategoryPinCodeUseCaseProvider, pinCodeStateRepositoryProvider, clientRepositoryProvider, xtreamCodesApiRepositoryProvider);
  }

  /**
   * Argument order follows the ErasePinCodeUseCase constructor, category use case first, and must
   * stay aligned with get.
   */
  public static ErasePinCodeUseCase newInstance(
      GetCategoryPinCodeUseCase getCategoryPinCodeUseCase,
      PinCodeStateRepository pinCodeStateRepository, ClientRepository clientRepository,
      XtreamCodesApiRepository xtreamCodesApiRepository) {
    return new ErasePinCodeUseCase(getCategoryPinCodeUseCase, pinCodeStateRepository, clientRepository, xtreamCodesApiRepository);
  }
}
