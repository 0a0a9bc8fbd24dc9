/*
 * Builds PlaylistUploadRepositoryImplementation objects for Dagger from four providers: a download
 * repository, an auth repository, an Android Context and a use case that reads the TV id. The
 * providers are stored once, either at construction or through create(). Each get() call asks
 * every provider for a value and hands the four values to newInstance, which calls the
 * constructor.
 */
package com.ralteza.domain.playlist;

import android.content.Context;

import com.ralteza.data.repository.AuthRepository;
import com.ralteza.data.repository.DownloadRepository;
import com.ralteza.domain.user_preferences.usecase.GetTvIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaylistUploadRepositoryImplementation_Factory implements Factory<PlaylistUploadRepositoryImplementation> {
  private final Provider<DownloadRepository> downloadRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<GetTvIdUseCase> getTvIdUseCaseProvider;

  public PlaylistUploadRepositoryImplementation_Factory(
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<Context> contextProvider,
      Provider<GetTvIdUseCase> getTvIdUseCaseProvider) {
    this.downloadRepositoryProvider = downloadRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.contextProvider = contextProvider;
    this.getTvIdUseCaseProvider = getTvIdUseCaseProvider;
  }

  /**
   * Each call builds a new repository. The four provider get() calls run left to right in
   * constructor order, so a provider that fails stops the build before the later providers are
   * asked.
   */
  @Override
  public PlaylistUploadRepositoryImplementation get() {
    return newInstance(downloadRepositoryProvider.get(), authRepositoryProvider.get(), contextProvider.get(), getTvIdUseCaseProvider.get());
  }

  public static PlaylistUploadRepositoryImplementation_Factory create(
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<Context> contextProvider,
      Provider<GetTvIdUseCase> getTvIdUseCaseProvider) {
    return new PlaylistUploadRepositoryImplementation_Factory(downloadRepositoryProvider, authRepositoryProvider, contextProvider, getTvIdUseCaseProvider);
  }

  /**
   * Lets callers build the repository from ready dependencies without any providers; the argument
   * order must match the constructor's.
   */
  public static PlaylistUploadRepositoryImplementation newInstance(
      DownloadRepository downloadRepository, AuthRepository authRepository, Context context,
      GetTvIdUseCase getTvIdUseCase) {
    return new PlaylistUploadRepositoryImplementation(downloadRepository, authRepository, context, getTvIdUseCase);
  }
}
