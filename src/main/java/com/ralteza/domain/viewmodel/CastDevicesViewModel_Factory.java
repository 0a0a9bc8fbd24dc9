/*
 * Builds CastDevicesViewModel objects for Dagger from a SavedStateHandle and four cast use cases.
 * The constructor or create stores the providers without resolving them. Each get() resolves all
 * five and passes them to newInstance, which holds the only call to the view model constructor
 * here. The fields, constructor, create, get and newInstance keep one dependency order, so a
 * change to the view model's parameters must be made in all five.
 */
package com.ralteza.domain.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.ralteza.domain.client.usecase.cast.CastGetPairedDevicesUseCase;
import com.ralteza.domain.client.usecase.cast.CastPairDeviceUseCase;
import com.ralteza.domain.client.usecase.cast.CastSendPairedCommandUseCase;
import com.ralteza.domain.client.usecase.cast.CastUnpairDeviceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CastDevicesViewModel_Factory implements Factory<CastDevicesViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CastPairDeviceUseCase> castPairDeviceUseCaseProvider;

  private final Provider<CastUnpairDeviceUseCase> castUnpairDeviceUseCaseProvider;

  /**
   * Named getPairedDevicesUseCaseProvider although it supplies CastGetPairedDevicesUseCase. It is
   * passed as the fourth argument.
   */
  private final Provider<CastGetPairedDevicesUseCase> getPairedDevicesUseCaseProvider;

  private final Provider<CastSendPairedCommandUseCase> castSendPairedCommandUseCaseProvider;

  /**
   * Only stores the providers. A null one surfaces as a NullPointerException at the first get()
   * call, not here.
   */
  public CastDevicesViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CastPairDeviceUseCase> castPairDeviceUseCaseProvider,
      Provider<CastUnpairDeviceUseCase> castUnpairDeviceUseCaseProvider,
      Provider<CastGetPairedDevicesUseCase> getPairedDevicesUseCaseProvider,
      Provider<CastSendPairedCommandUseCase> castSendPairedCommandUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.castPairDeviceUseCaseProvider = castPairDeviceUseCaseProvider;
    this.castUnpairDeviceUseCaseProvider = castUnpairDeviceUseCaseProvider;
    this.getPairedDevicesUseCaseProvider = getPairedDevicesUseCaseProvider;
    this.castSendPairedCommandUseCaseProvider = castSendPairedCommandUseCaseProvider;
  }

  @Override
  public CastDevicesViewModel get() {
    // Resolves the providers left to right on every call, so each call yields a new view model. A
    // provider that throws stops the build before the view model exists.
    return newInstance(savedStateHandleProvider.get(), castPairDeviceUseCaseProvider.get(), castUnpairDeviceUseCaseProvider.get(), getPairedDevicesUseCaseProvider.get(), castSendPairedCommandUseCaseProvider.get());
  }

  /**
   * Returns a new factory on each call, with no caching.
   */
  public static CastDevicesViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CastPairDeviceUseCase> castPairDeviceUseCaseProvider,
      Provider<CastUnpairDeviceUseCase> castUnpairDeviceUseCaseProvider,
      Provider<CastGetPairedDevicesUseCase> getPairedDevicesUseCaseProvider,
      Provider<CastSendPairedCommandUseCase> castSendPairedCommandUseCaseProvider) {
    return new CastDevicesViewModel_Factory(savedStateHandleProvider, castPairDeviceUseCaseProvider, castUnpairDeviceUseCaseProvider, getPairedDevicesUseCaseProvider, castSendPairedCommandUseCaseProvider);
  }

  /**
   * All five parameter types differ, so an argument given out of order fails to compile.
   */
  public static CastDevicesViewModel newInstance(SavedStateHandle savedStateHandle,
      CastPairDeviceUseCase castPairDeviceUseCase,
      CastUnpairDeviceUseCase castUnpairDeviceUseCase,
      CastGetPairedDevicesUseCase getPairedDevicesUseCase,
      CastSendPairedCommandUseCase castSendPairedCommandUseCase) {
    return new CastDevicesViewModel(savedStateHandle, castPairDeviceUseCase, castUnpairDeviceUseCase, getPairedDevicesUseCase, castSendPairedCommandUseCase);
  }
}
