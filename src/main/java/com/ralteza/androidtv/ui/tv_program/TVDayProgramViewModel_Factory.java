/*
 * Builds TVDayProgramViewModel instances for Dagger from two providers, one for the
 * SavedStateHandle and one for the EpisodeSelectorRepository. get() asks both providers for a
 * value on every call and passes them to newInstance, which calls the constructor. create is a
 * static constructor wrapper.
 */
package com.ralteza.androidtv.ui.tv_program;

import androidx.lifecycle.SavedStateHandle;

import com.ralteza.data.repository.EpisodeSelectorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TVDayProgramViewModel_Factory implements Factory<TVDayProgramViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<EpisodeSelectorRepository> episodeSelectorRepositoryProvider;

  public TVDayProgramViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EpisodeSelectorRepository> episodeSelectorRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.episodeSelectorRepositoryProvider = episodeSelectorRepositoryProvider;
  }

  @Override
  public TVDayProgramViewModel get() {
    // Nothing is cached here, so each call yields a new view model. Whether the repository is
    // shared depends on its provider's scope.
    return newInstance(savedStateHandleProvider.get(), episodeSelectorRepositoryProvider.get());
  }

  public static TVDayProgramViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EpisodeSelectorRepository> episodeSelectorRepositoryProvider) {
    return new TVDayProgramViewModel_Factory(savedStateHandleProvider, episodeSelectorRepositoryProvider);
  }

  /**
   * The argument order mirrors the TVDayProgramViewModel constructor, and changing that
   * constructor requires matching edits here and in get().
   */
  public static TVDayProgramViewModel newInstance(SavedStateHandle savedStateHandle,
      EpisodeSelectorRepository episodeSelectorRepository) {
    return new TVDayProgramViewModel(savedStateHandle, episodeSelectorRepository);
  }
}
