/*
 * Supplies GetCachedProgramArchiveListUseCase objects to a Dagger graph. The factory keeps a
 * TvProgramRepository provider, and each get resolves it and passes the repository to newInstance,
 * which calls the use case constructor.
 */
package com.ralteza.domain.archives.usecase;

import com.ralteza.data.repository.TvProgramRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCachedProgramArchiveListUseCase_Factory implements Factory<GetCachedProgramArchiveListUseCase> {
  private final Provider<TvProgramRepository> tvProgramRepositoryProvider;

  public GetCachedProgramArchiveListUseCase_Factory(
      Provider<TvProgramRepository> tvProgramRepositoryProvider) {
    this.tvProgramRepositoryProvider = tvProgramRepositoryProvider;
  }

  @Override
  public GetCachedProgramArchiveListUseCase get() {
    // A new use case is made on each call. It shares a repository with other callers only if the
    // provider hands back the same instance.
    return newInstance(tvProgramRepositoryProvider.get());
  }

  public static GetCachedProgramArchiveListUseCase_Factory create(
      Provider<TvProgramRepository> tvProgramRepositoryProvider) {
    return new GetCachedProgramArchiveListUseCase_Factory(tvProgramRepositoryProvider);
  }

  public static GetCachedProgramArchiveListUseCase newInstance(
      TvProgramRepository tvProgramRepository) {
    return new GetCachedProgramArchiveListUseCase(tvProgramRepository);
  }
}
