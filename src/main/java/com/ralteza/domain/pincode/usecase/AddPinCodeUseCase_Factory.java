/*
 * Assembles AddPinCodeUseCase from five dependencies: the pin code state repository, two other pin
 * code use cases, the client repository and the Xtream Codes API repository. Each dependency
 * arrives through its own provider stored in a final field. get resolves all five and forwards
 * them to newInstance. Because two dependencies are themselves use cases, a single get can fan out
 * into further object construction wherever those providers build new objects.
 */
package com.ralteza.domain.pincode.usecase;

import com.ralteza.data.repository.ClientRepository;
import com.ralteza.data.repository.PinCodeStateRepository;
import com.ralteza.data.repository.XtreamCodesApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddPinCodeUseCase_Factory implements Factory<AddPinCodeUseCase> {
  private final Provider<PinCodeStateRepository> pinCodeStateRepositoryProvider;

  /**
   * A use case dependency rather than a repository. Resolving it may construct a
   * GetCategoryPinCodeUseCase along with its own client and API repository dependencies, depending
   * on what supplies this provider.
   */
  private final Provider<GetCategoryPinCodeUseCase> getCategoryPinCodeUseCaseProvider;

  private final Provider<UnlockPinCodeUseCase> unlockPinCodeUseCaseProvider;

  private final Provider<ClientRepository> clientRepositoryProvider;

  private final Provider<XtreamCodesApiRepository> xtreamCodesApiRepositoryProvider;

  public AddPinCodeUseCase_Factory(Provider<PinCodeStateRepository> pinCodeStateRepositoryProvider,
      Provider<GetCategoryPinCodeUseCase> getCategoryPinCodeUseCaseProvider,
      Provider<UnlockPinCodeUseCase> unlockPinCodeUseCaseProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<XtreamCodesApiRepository> xtreamCodesApiRepositoryProvider) {
    this.pinCodeStateRepositoryProvider = pinCodeStateRepositoryProvider;
    this.getCategoryPinCodeUseCaseProvider = getCategoryPinCodeUseCaseProvider;
    this.unlockPinCodeUseCaseProvider = unlockPinCodeUseCaseProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.xtreamCodesApiRepositoryProvider = xtreamCodesApiRepositoryProvider;
  }

  /**
   * The providers are resolved left to right in constructor order on every call, and a fresh
   * AddPinCodeUseCase is returned each time. No instance is cached by this factory.
   */
  @Override
  public AddPinCodeUseCase get() {
    return newInstance(pinCodeStateRepositoryProvider.get(), getCategoryPinCodeUseCaseProvider.get(), unlockPinCodeUseCaseProvider.get(), clientRepositoryProvider.get(), xtreamCodesApiRepositoryProvider.get());
  }

  /**
   * Only stores the five providers; none is resolved until get runs, so a provider that fails does
   * so at get time, not here.
   */
  public static AddPinCodeUseCase_Factory create(
      Provider<PinCodeStateRepository> pinCodeStateRepositoryProvider,
      Provider<GetCategoryPinCodeUseCase> getCategoryPinCodeUseCaseProvider,
      Provider<UnlockPinCodeUseCase> unlockPinCodeUseCaseProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<XtreamCodesApiRepository> xtreamCodesApiRepositoryProvider) {
    return new AddPinCodeUseCase_Factory(pinCodeStateRepositoryProvider, getCategoryPinCodeUseCaseProvider, unlockPinCodeUseCaseProvider, clientRepositoryProvider, xtreamCodesApiRepositoryProvider);
  }

  /**
   * The parameter order mirrors the AddPinCodeUseCase constructor. Any reordering here must be
   * matched in get and in create, or values would reach the wrong constructor slots.
   */
  public static AddPinCodeUseCase newInstance(PinCodeStateRepository pinCodeStateRepository,
      GetCategoryPinCodeUseCase getCategoryPinCodeUseCase,
      UnlockPinCodeUseCase unlockPinCodeUseCase, ClientRepository clientRepository,
      XtreamCodesApiRepository xtreamCodesApiRepository) {
    return new AddPinCodeUseCase(pinCodeStateRepository, getCategoryPinCodeUseCase, unlockPinCodeUseCase, clientRepository, xtreamCodesApiRepository);
  }
}
