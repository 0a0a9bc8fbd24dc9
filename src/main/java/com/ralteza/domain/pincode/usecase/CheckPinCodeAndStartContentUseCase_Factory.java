/*
 * Composes CheckPinCodeAndStartContentUseCase from three other pin code use cases,
 * GetPinCodeStateUseCase, UnlockPinCodeUseCase and CheckIfPinCodeUnlockedUseCase, plus
 * GetCategoryPinCodeUseCase and a PinCodeStateRepository. create stores the five providers. get
 * resolves them in constructor order and hands them to newInstance, the single constructor call
 * site. The repository is passed directly here, and GetPinCodeStateUseCase and
 * CheckIfPinCodeUnlockedUseCase are also built around a PinCodeStateRepository, so whether all of
 * these see the same pin code state depends on the repository provider's scoping.
 */
package com.ralteza.domain.pincode.usecase;

import com.ralteza.data.repository.PinCodeStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckPinCodeAndStartContentUseCase_Factory implements Factory<CheckPinCodeAndStartContentUseCase> {
  private final Provider<GetPinCodeStateUseCase> getPinCodeStateUseCaseProvider;

  private final Provider<UnlockPinCodeUseCase> unlockPinCodeUseCaseProvider;

  private final Provider<CheckIfPinCodeUnlockedUseCase> checkIfPinCodeUnlockedUseCaseProvider;

  private final Provider<GetCategoryPinCodeUseCase> getCategoryPinCodeUseCaseProvider;

  /**
   * Passed alongside use cases that may also hold a PinCodeStateRepository. It is the same object
   * as theirs only if the provider returns one shared instance.
   */
  private final Provider<PinCodeStateRepository> pinCodeStateRepositoryProvider;

  public CheckPinCodeAndStartContentUseCase_Factory(
      Provider<GetPinCodeStateUseCase> getPinCodeStateUseCaseProvider,
      Provider<UnlockPinCodeUseCase> unlockPinCodeUseCaseProvider,
      Provider<CheckIfPinCodeUnlockedUseCase> checkIfPinCodeUnlockedUseCaseProvider,
      Provider<GetCategoryPinCodeUseCase> getCategoryPinCodeUseCaseProvider,
      Provider<PinCodeStateRepository> pinCodeStateRepositoryProvider) {
    this.getPinCodeStateUseCaseProvider = getPinCodeStateUseCaseProvider;
    this.unlockPinCodeUseCaseProvider = unlockPinCodeUseCaseProvider;
    this.checkIfPinCodeUnlockedUseCaseProvider = checkIfPinCodeUnlockedUseCaseProvider;
    this.getCategoryPinCodeUseCaseProvider = getCategoryPinCodeUseCaseProvider;
    this.pinCodeStateRepositoryProvider = pinCodeStateRepositoryProvider;
  }

  /**
   * Five providers are resolved per call, and some may build nested use cases. A new
   * CheckPinCodeAndStartContentUseCase is returned every time, with no caching in this factory.
   */
  @Override
  public CheckPinCodeAndStartContentUseCase get() {
    return newInstance(getPinCodeStateUseCaseProvider.get(), unlockPinCodeUseCaseProvider.get(), checkIfPinCodeUnlockedUseCaseProvider.get(), getCategoryPinCodeUseCaseProvider.get(), pinCodeStateRepositoryProvider.get());
  }

  /**
   * Keeps the providers unresolved, which lets construction be deferred until get is first called.
   */
  public static CheckPinCodeAndStartContentUseCase_Factory create(
      Provider<GetPinCodeStateUseCase> getPinCodeStateUseCaseProvider,
      Provider<UnlockPinCodeUseCase> unlockPinCodeUseCaseProvider,
      Provider<CheckIfPinCodeUnlockedUseCase> checkIfPinCodeUnlockedUseCaseProvider,
      Provider<GetCategoryPinCodeUseCase> getCategoryPinCodeUseCaseProvider,
      Provider<PinCodeStateRepository> pinCodeStateRepositoryProvider) {
    return new CheckPinCodeAndStartContentUseCase_Factory(getPinCodeStateUseCaseProvider, unlockPinCodeUseCaseProvider, checkIfPinCodeUnlockedUseCaseProvider, getCategoryPinCodeUseCaseProvider, pinCodeStateRepositoryProvider);
  }

  /**
   * The order here must match the constructor: state use case, unlock, unlocked check, category,
   * then repository.
   */
  public static CheckPinCodeAndStartContentUseCase newInstance(
      GetPinCodeStateUseCase getPinCodeStateUseCase, UnlockPinCodeUseCase unlockPinCodeUseCase,
      CheckIfPinCodeUnlockedUseCase checkIfPinCodeUnlockedUseCase,
      GetCategoryPinCodeUseCase getCategoryPinCodeUseCase,
      PinCodeStateRepository pinCodeStateRepository) {
    return new CheckPinCodeAndStartContentUseCase(getPinCodeStateUseCase, unlockPinCodeUseCase, checkIfPinCodeUnlockedUseCase, getCategoryPinCodeUseCase, pinCodeStateRepository);
  }
}
