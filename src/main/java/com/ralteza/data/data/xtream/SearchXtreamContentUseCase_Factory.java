/*
 * Builds SearchXtreamContentUseCase objects for Dagger from a Provider of
 * XtreamCodesApiRepository. Each get() call asks the provider for a repository and passes it to
 * newInstance, so every call yields a new use case. create only wraps the provider, and
 * newInstance builds from a repository the caller already holds.
 */
package com.ralteza.data.data.xtream;

import com.ralteza.data.repository.XtreamCodesApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchXtreamContentUseCase_Factory implements Factory<SearchXtreamContentUseCase> {
  private final Provider<XtreamCodesApiRepository> xtreamCodesApiRepositoryProvider;

  public SearchXtreamContentUseCase_Factory(
      Provider<XtreamCodesApiRepository> xtreamCodesApiRepositoryProvider) {
    this.xtreamCodesApiRepositoryProvider = xtreamCodesApiRepositoryProvider;
  }

  @Override
  public SearchXtreamContentUseCase get() {
    return newInstance(xtreamCodesApiRepositoryProvider.get());
  }

  public static SearchXtreamContentUseCase_Factory create(
      Provider<XtreamCodesApiRepository> xtreamCodesApiRepositoryProvider) {
    return new SearchXtreamContentUseCase_Factory(xtreamCodesApiRepositoryProvider);
  }

  public static SearchXtreamContentUseCase newInstance(
      XtreamCodesApiRepository xtreamCodesApiRepository) {
    return new SearchXtreamContentUseCase(xtreamCodesApiRepository);
  }
}
