/*
 * Supplies UploadPlaylistFileUseCase instances whose single dependency is the playlist upload
 * repository. get() reads the stored provider and hands the result to newInstance, which
 * constructs the use case.
 */
package com.ralteza.domain.playlist.usecase;

import com.ralteza.data.repository.PlaylistUploadRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadPlaylistFileUseCase_Factory implements Factory<UploadPlaylistFileUseCase> {
  private final Provider<PlaylistUploadRepository> playlistUploadRepositoryProvider;

  public UploadPlaylistFileUseCase_Factory(
      Provider<PlaylistUploadRepository> playlistUploadRepositoryProvider) {
    this.playlistUploadRepositoryProvider = playlistUploadRepositoryProvider;
  }

  /**
   * Each call builds a new use case, while the repository it receives is whatever the provider
   * returns, which may be a shared one.
   */
  @Override
  public UploadPlaylistFileUseCase get() {
    return newInstance(playlistUploadRepositoryProvider.get());
  }

  public static UploadPlaylistFileUseCase_Factory create(
      Provider<PlaylistUploadRepository> playlistUploadRepositoryProvider) {
    return new UploadPlaylistFileUseCase_Factory(playlistUploadRepositoryProvider);
  }

  public static UploadPlaylistFileUseCase newInstance(
      PlaylistUploadRepository playlistUploadRepository) {
    return new UploadPlaylistFileUseCase(playlistUploadRepository);
  }
}
