/*
 * Creates LoadXtreamContentUseCase, which combines the Xtream repository with three use cases from
 * different packages: one that marks categories as downloaded, one from user preferences that
 * resets the install date, and one from playlists that clears the local playlist. The four
 * providers are captured at construction and resolved only when get() is called. Each call
 * produces a new use case through newInstance.
 */
package com.ralteza.domain.xtream.usecase;

import com.ralteza.data.repository.XtreamCodesApiRepository;
import com.ralteza.domain.playlist.usecase.ClearLocalPlaylistUseCase;
import com.ralteza.domain.user_preferences.usecase.ResetInstallDateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadXtreamContentUseCase_Factory implements Factory<LoadXtreamContentUseCase> {
  private final Provider<XtreamCodesApiRepository> repositoryProvider;

  /**
   * The lowercase c in Usecase matches the type name SetXtreamCategoriesDownloadedUsecase exactly
   * and must stay as written for the reference to resolve.
   */
  private final Provider<SetXtreamCategoriesDownloadedUsecase> setXtreamCategoriesDownloadedUsecaseProvider;

  private final Provider<ResetInstallDateUseCase> resetInstallDateUseCaseProvider;

  private final Provider<ClearLocalPlaylistUseCase> clearLocalPlaylistUseCaseProvider;

  public LoadXtreamContentUseCase_Factory(Provider<XtreamCodesApiRepository> repositoryProvider,
      Provider<SetXtreamCategoriesDownloadedUsecase> setXtreamCategoriesDownloadedUsecaseProvider,
      Provider<ResetInstallDateUseCase> resetInstallDateUseCaseProvider,
      Provider<ClearLocalPlaylistUseCase> clearLocalPlaylistUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.setXtreamCategoriesDownloadedUsecaseProvider = setXtreamCategoriesDownloadedUsecaseProvider;
    this.resetInstallDateUseCaseProvider = resetInstallDateUseCaseProvider;
    this.clearLocalPlaylistUseCaseProvider = clearLocalPlaylistUseCaseProvider;
  }

  @Override
  public LoadXtreamContentUseCase get() {
    // All four providers are asked on every call, in the order listed. If one of them throws,
    // construction stops before the use case exists.
    return newInstance(repositoryProvider.get(), setXtreamCategoriesDownloadedUsecaseProvider.get(), resetInstallDateUseCaseProvider.get(), clearLocalPlaylistUseCaseProvider.get());
  }

  public static LoadXtreamContentUseCase_Factory create(
      Provider<XtreamCodesApiRepository> repositoryProvider,
      Provider<SetXtreamCategoriesDownloadedUsecase> setXtreamCategoriesDownloadedUsecaseProvider,
      Provider<ResetInstallDateUseCase> resetInstallDateUseCaseProvider,
      Provider<ClearLocalPlaylistUseCase> clearLocalPlaylistUseCaseProvider) {
    return new LoadXtreamContentUseCase_Factory(repositoryProvider, setXtreamCategoriesDownloadedUsecaseProvider, resetInstallDateUseCaseProvider, clearLocalPlaylistUseCaseProvider);
  }

  /**
   * This is the parameter order that get() relies on. Reordering it means changing get() and the
   * constructor call together.
   */
  public static LoadXtreamContentUseCase newInstance(XtreamCodesApiRepository repository,
      SetXtreamCategoriesDownloadedUsecase setXtreamCategoriesDownloadedUsecase,
      ResetInstallDateUseCase resetInstallDateUseCase,
      ClearLocalPlaylistUseCase clearLocalPlaylistUseCase) {
    return new LoadXtreamContentUseCase(repository, setXtreamCategoriesDownloadedUsecase, resetInstallDateUseCase, clearLocalPlaylistUseCase);
  }
}
