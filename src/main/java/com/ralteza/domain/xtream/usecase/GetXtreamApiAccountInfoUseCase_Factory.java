/*
 * Provides GetXtreamApiAccountInfoUseCase objects to Dagger from a stored XtreamCodesApiRepository
 * provider. Each get() resolves that provider and passes the repository to newInstance(), which
 * calls the use case constructor.
 */
package com.ralteza.domain.xtream.usecase;

import com.ralteza.data.repository.XtreamCodesApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetXtreamApiAccountInfoUseCase_Factory implements Factory<GetXtreamApiAccountInfoUseCase> {
  private final Provider<XtreamCodesApiRepository> xtreamCodesApiRepositoryProvider;

  public GetXtreamApiAccountInfoUseCase_Factory(
      Provider<XtreamCodesApiRepository> xtreamCodesApiRepositoryProvider) {
    this.xtreamCodesApiRepositoryProvider = xtreamCodesApiRepositoryProvider;
  }

  @Override
  public GetXtreamApiAccountInfoUseCase get() {
    // A fresh use case is built on every call; any sharing of the repository comes from the
    // provider's binding.
    return newInstance(xtreamCodesApiRepositoryProvider.get());
  }

  public static GetXtreamApiAccountInfoUseCase_Factory create(
      Provider<XtreamCodesApiRepository> xtreamCodesApiRepositoryProvider) {
    return new GetXtreamApiAccountInfoUseCase_Factory(xtreamCodesApiRepositoryProvider);
  }

  /**
   * Static path for building the use case from a repository that is already resolved.
   */
  public static GetXtreamApiAccountInfoUseCase newInstance(
      XtreamCodesApiRepository xtreamCodesApiRepository) {
    return new GetXtreamApiAccountInfoUseCase(xtreamCodesApiRepository);
  }
}
