/*
 * Builds PinCodeViewModel instances for Dagger from three providers, one for each constructor
 * dependency. The constructor only stores the providers. Each get() call asks every provider for a
 * value and passes the results to newInstance, which calls the PinCodeViewModel constructor.
 * create() is the static way to build the factory, and newInstance can also be called directly
 * with objects that are already built, bypassing the providers.
 */
package com.ralteza.domain.viewmodel;

import com.ralteza.domain.pincode.usecase.GetChannelPinCodeUseCase;
import com.ralteza.domain.pincode.usecase.RemoveNumberUseCase;
import com.ralteza.domain.pincode.usecase.SetPinCodeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PinCodeViewModel_Factory implements Factory<PinCodeViewModel> {
  /**
   * Providers are stored instead of resolved objects, so no dependency is looked up until get()
   * runs, and each lookup follows that provider's own scoping.
   */
  private final Provider<SetPinCodeUseCase> setPinCodeUseCaseProvider;

  private final Provider<RemoveNumberUseCase> removeNumberUseCaseProvider;

  private final Provider<GetChannelPinCodeUseCase> getChannelPinCodeUseCaseProvider;

  public PinCodeViewModel_Factory(Provider<SetPinCodeUseCase> setPinCodeUseCaseProvider,
      Provider<RemoveNumberUseCase> removeNumberUseCaseProvider,
      Provider<GetChannelPinCodeUseCase> getChannelPinCodeUseCaseProvider) {
    this.setPinCodeUseCaseProvider = setPinCodeUseCaseProvider;
    this.removeNumberUseCaseProvider = removeNumberUseCaseProvider;
    this.getChannelPinCodeUseCaseProvider = getChannelPinCodeUseCaseProvider;
  }

  @Override
  public PinCodeViewModel get() {
    // Returns a new PinCodeViewModel on every call, because newInstance always runs the
    // constructor. The arguments are evaluated left to right, so if one provider throws, the
    // providers after it are never asked.
    return newInstance(setPinCodeUseCaseProvider.get(), removeNumberUseCaseProvider.get(), getChannelPinCodeUseCaseProvider.get());
  }

  public static PinCodeViewModel_Factory create(
      Provider<SetPinCodeUseCase> setPinCodeUseCaseProvider,
      Provider<RemoveNumberUseCase> removeNumberUseCaseProvider,
      Provider<GetChannelPinCodeUseCase> getChannelPinCodeUseCaseProvider) {
    return new PinCodeViewModel_Factory(setPinCodeUseCaseProvider, removeNumberUseCaseProvider, getChannelPinCodeUseCaseProvider);
  }

  /**
   * The argument order must match the PinCodeViewModel constructor: the set use case, the remove
   * use case, then the channel pin lookup.
   */
  public static PinCodeViewModel newInstance(SetPinCodeUseCase setPinCodeUseCase,
      RemoveNumberUseCase removeNumberUseCase, GetChannelPinCodeUseCase getChannelPinCodeUseCase) {
    return new PinCodeViewModel(setPinCodeUseCase, removeNumberUseCase, getChannelPinCodeUseCase);
  }
}
