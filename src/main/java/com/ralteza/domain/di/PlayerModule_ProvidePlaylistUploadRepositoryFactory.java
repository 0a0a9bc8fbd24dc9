/*
 * Supplies a PlaylistUploadRepository from PlayerModule.INSTANCE, built from four inputs: a
 * DownloadRepository, an AuthRepository, an Android Context and a GetTvIdUseCase. Each sits behind
 * its own provider and is resolved on every get() call. The inputs are then passed to the module
 * in the same order the constructor lists them, and the factory holds nothing besides these four
 * providers.
 */
package com.ralteza.domain.di;

import android.content.Context;

import com.ralteza.data.repository.AuthRepository;
import com.ralteza.data.repository.DownloadRepository;
import com.ralteza.data.repository.PlaylistUploadRepository;
import com.ralteza.domain.user_preferences.usecase.GetTvIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerModule_ProvidePlaylistUploadRepositoryFactory implements Factory<PlaylistUploadRepository> {
  private final Provider<DownloadRepository> downloadRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<GetTvIdUseCase> getTvIdUseCaseProvider;

  /**
   * All four parameter types differ, so a misordered argument here, in create() or in get() fails
   * to compile instead of passing the wrong input.
   */
  public PlayerModule_ProvidePlaylistUploadRepositoryFactory(
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<Context> contextProvider,
      Provider<GetTvIdUseCase> getTvIdUseCaseProvider) {
    this.downloadRepositoryProvider = downloadRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.contextProvider = contextProvider;
    this.getTvIdUseCaseProvider = getTvIdUseCaseProvider;
  }

  @Override
  public PlaylistUploadRepository get() {
    // Providers run left to right: download repository, auth repository, context, then the tv id
    // use case. A throw in any of them skips the remaining providers and the module call, so no
    // partially built repository is returned.
    return providePlaylistUploadRepository(downloadRepositoryProvider.get(), authRepositoryProvider.get(), contextProvider.get(), getTvIdUseCaseProvider.get());
  }

  public static PlayerModule_ProvidePlaylistUploadRepositoryFactory create(
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<Context> contextProvider,
      Provider<GetTvIdUseCase> getTvIdUseCaseProvider) {
    return new PlayerModule_ProvidePlaylistUploadRepositoryFactory(downloadRepositoryProvider, authRepositoryProvider, contextProvider, getTvIdUseCaseProvider);
  }

  public static PlaylistUploadRepository providePlaylistUploadRepository(
      DownloadRepository downloadRepository, AuthRepository authRepository, Context context,
      GetTvIdUseCase getTvIdUseCase) {
    // Throws a NullPointerException if the module returns null, for get() and direct static
    // callers alike.
    return Preconditions.checkNotNullFromProvides(PlayerModule.INSTANCE.providePlaylistUploadRepository(downloadRepository, authRepository, context, getTvIdUseCase));
  }
}
