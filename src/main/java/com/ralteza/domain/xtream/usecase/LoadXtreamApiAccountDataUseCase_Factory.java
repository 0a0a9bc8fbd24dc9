/*
 * Assembles LoadXtreamApiAccountDataUseCase from four use cases that set the Xtream API mode,
 * host, login and password, each obtained through its own Provider. The constructor stores the
 * providers, and they are resolved only inside get(), which passes them to newInstance in the same
 * order as the use case's constructor parameters. create does the same job as the public
 * constructor. newInstance skips the providers for callers that already hold all four use cases.
 */
package com.ralteza.domain.xtream.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadXtreamApiAccountDataUseCase_Factory implements Factory<LoadXtreamApiAccountDataUseCase> {
  private final Provider<SetXtreamApiModeUseCase> setXtreamApiModeUseCaseProvider;

  private final Provider<SetXtreamApiHostUseCase> setXtreamApiHostUseCaseProvider;

  private final Provider<SetXtreamApiLoginUseCase> setXtreamApiLoginUseCaseProvider;

  private final Provider<SetXtreamApiPasswordUseCase> setXtreamApiPasswordUseCaseProvider;

  /**
   * The four providers keep the same position in the constructor, in create and in newInstance.
   * Each has a distinct type, so a mismatched order fails to compile rather than wiring the wrong
   * dependency.
   */
  public LoadXtreamApiAccountDataUseCase_Factory(
      Provider<SetXtreamApiModeUseCase> setXtreamApiModeUseCaseProvider,
      Provider<SetXtreamApiHostUseCase> setXtreamApiHostUseCaseProvider,
      Provider<SetXtreamApiLoginUseCase> setXtreamApiLoginUseCaseProvider,
      Provider<SetXtreamApiPasswordUseCase> setXtreamApiPasswordUseCaseProvider) {
    this.setXtreamApiModeUseCaseProvider = setXtreamApiModeUseCaseProvider;
    this.setXtreamApiHostUseCaseProvider = setXtreamApiHostUseCaseProvider;
    this.setXtreamApiLoginUseCaseProvider = setXtreamApiLoginUseCaseProvider;
    this.setXtreamApiPasswordUseCaseProvider = setXtreamApiPasswordUseCaseProvider;
  }

  @Override
  public LoadXtreamApiAccountDataUseCase get() {
    // Java evaluates arguments left to right, so the mode provider is asked first and the password
    // provider last. A new use case results from every call, and if any provider throws, no use
    // case is built.
    return newInstance(setXtreamApiModeUseCaseProvider.get(), setXtreamApiHostUseCaseProvider.get(), setXtreamApiLoginUseCaseProvider.get(), setXtreamApiPasswordUseCaseProvider.get());
  }

  public static LoadXtreamApiAccountDataUseCase_Factory create(
      Provider<SetXtreamApiModeUseCase> setXtreamApiModeUseCaseProvider,
      Provider<SetXtreamApiHostUseCase> setXtreamApiHostUseCaseProvider,
      Provider<SetXtreamApiLoginUseCase> setXtreamApiLoginUseCaseProvider,
      Provider<SetXtreamApiPasswordUseCase> setXtreamApiPasswordUseCaseProvider) {
    return new LoadXtreamApiAccountDataUseCase_Factory(setXtreamApiModeUseCaseProvider, setXtreamApiHostUseCaseProvider, setXtreamApiLoginUseCaseProvider, setXtreamApiPasswordUseCaseProvider);
  }

  public static LoadXtreamApiAccountDataUseCase newInstance(
      SetXtreamApiModeUseCase setXtreamApiModeUseCase,
      SetXtreamApiHostUseCase setXtreamApiHostUseCase,
      SetXtreamApiLoginUseCase setXtreamApiLoginUseCase,
      SetXtreamApiPasswordUseCase setXtreamApiPasswordUseCase) {
    return new LoadXtreamApiAccountDataUseCase(setXtreamApiModeUseCase, setXtreamApiHostUseCase, setXtreamApiLoginUseCase, setXtreamApiPasswordUseCase);
  }
}
