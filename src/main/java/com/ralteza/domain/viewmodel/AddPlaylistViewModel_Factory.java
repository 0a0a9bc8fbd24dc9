/*
 * Builds AddPlaylistViewModel objects for Dagger from twenty-three dependencies: a
 * SavedStateHandle and twenty-two use cases. The constructor, or the static create method, stores
 * one javax.inject.Provider per dependency and resolves none of them at that point. Each get()
 * call asks every provider for an instance and hands the results to newInstance. newInstance holds
 * the only call to the view model constructor in this class. The fields, constructor, create, get
 * and newInstance all list the dependencies in the same order. Adding, removing or reordering a
 * view model parameter therefore means changing all five places together.
 */
package com.ralteza.domain.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.ralteza.domain.auth.usecase.AuthenticateUserUseCase;
import com.ralteza.domain.auth.usecase.GetTokenValueUseCase;
import com.ralteza.domain.client.usecase.GetMinifiedPlaylistDataUseCase;
import com.ralteza.domain.playlist.usecase.ResetPlaylistHashcodeUseCase;
import com.ralteza.domain.playlist.usecase.UpdatePlaylistUseCase;
import com.ralteza.domain.playlist.usecase.UploadPlaylistFileUseCase;
import com.ralteza.domain.playlist.usecase.UploadPlaylistUrlUseCase;
import com.ralteza.domain.preloaders.usecase.PreloadPlaylistMobileUseCase;
import com.ralteza.domain.unlock.usecase.GetSavedUnlockTvIdUseCase;
import com.ralteza.domain.user_preferences.usecase.GetSmartClubUrlUseCase;
import com.ralteza.domain.user_preferences.usecase.GetUserCountryUseCase;
import com.ralteza.domain.user_preferences.usecase.GetUserCountryValueUseCase;
import com.ralteza.domain.user_preferences.usecase.GetUserEmailUseCase;
import com.ralteza.domain.user_preferences.usecase.SetUserCountryUseCase;
import com.ralteza.domain.user_preferences.usecase.SetUserCountryValueUseCase;
import com.ralteza.domain.user_preferences.usecase.SetUserEmailUseCase;
import com.ralteza.domain.user_preferences.usecase.SetUserPlaylistUseCase;
import com.ralteza.domain.xtream.usecase.SetXtreamCategoriesDownloadedUsecase;
import com.ralteza.domain.xtream.usecase.SetXtreamChannelsDownloadedUseCase;
import com.ralteza.domain.xtream.usecase.SetXtreamMoviesDownloadedUseCase;
import com.ralteza.domain.xtream.usecase.SetXtreamSeriesDownloadedUseCase;
import com.ralteza.domain.xtream.usecase.UploadXtreamPlaylistUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddPlaylistViewModel_Factory implements Factory<AddPlaylistViewModel> {
  /**
   * Supplies the first view model argument. Like every provider field below, it is final, set once
   * in the constructor and only read in get().
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Second argument to the view model.
   */
  private final Provider<GetMinifiedPlaylistDataUseCase> getMinifiedPlaylistDataUseCaseProvider;

  /**
   * This field and the three after it are the country setter and getter providers. get() passes
   * them as the third to sixth arguments, in the order the fields are declared.
   */
  private final Provider<SetUserCountryUseCase> setUserCountryUseCaseProvider;

  private final Provider<SetUserCountryValueUseCase> setUserCountryValueUseCaseProvider;

  private final Provider<GetUserCountryUseCase> getUserCountryUseCaseProvider;

  private final Provider<GetUserCountryValueUseCase> getUserCountryValueUseCaseProvider;

  /**
   * The email setter and getter providers, seventh and eighth arguments.
   */
  private final Provider<SetUserEmailUseCase> setUserEmailUseCaseProvider;

  private final Provider<GetUserEmailUseCase> getUserEmailUseCaseProvider;

  /**
   * Ninth argument.
   */
  private final Provider<SetUserPlaylistUseCase> setUserPlaylistUseCaseProvider;

  /**
   * This field and the next two supply the URL upload, file upload and update use cases, the tenth
   * to twelfth arguments.
   */
  private final Provider<UploadPlaylistUrlUseCase> uploadPlaylistUrlUseCaseProvider;

  private final Provider<UploadPlaylistFileUseCase> uploadPlaylistFileUseCaseProvider;

  private final Provider<UpdatePlaylistUseCase> updatePlaylistUseCaseProvider;

  /**
   * Thirteenth argument.
   */
  private final Provider<UploadXtreamPlaylistUseCase> uploadXtreamPlaylistUseCaseProvider;

  /**
   * Fourteenth argument.
   */
  private final Provider<GetSmartClubUrlUseCase> getSmartClubUrlUseCaseProvider;

  /**
   * The field name differs from its type, PreloadPlaylistMobileUseCase. It is matched by position,
   * as the fifteenth argument, to the newInstance parameter preloadPlaylistUseCase.
   */
  private final Provider<PreloadPlaylistMobileUseCase> preloadPlaylistUseCaseProvider;

  /**
   * Token and authentication providers, sixteenth and seventeenth arguments.
   */
  private final Provider<GetTokenValueUseCase> getTokenValueUseCaseProvider;

  private final Provider<AuthenticateUserUseCase> authenticateUserUseCaseProvider;

  /**
   * Eighteenth argument.
   */
  private final Provider<ResetPlaylistHashcodeUseCase> resetPlaylistHashcodeUseCaseProvider;

  /**
   * This field and the next three are the SetXtream...Downloaded providers, nineteenth to
   * twenty-second, in the order categories, channels, series, movies. The first type is spelled
   * SetXtreamCategoriesDownloadedUsecase with a lowercase c, while its field and parameter use
   * UseCase.
   */
  private final Provider<SetXtreamCategoriesDownloadedUsecase> setXtreamCategoriesDownloadedUseCaseProvider;

  private final Provider<SetXtreamChannelsDownloadedUseCase> setXtreamChannelsDownloadedUseCaseProvider;

  private final Provider<SetXtreamSeriesDownloadedUseCase> setXtreamSeriesDownloadedUseCaseProvider;

  private final Provider<SetXtreamMoviesDownloadedUseCase> setXtreamMoviesDownloadedUseCaseProvider;

  /**
   * Twenty-third and last argument.
   */
  private final Provider<GetSavedUnlockTvIdUseCase> getSavedUnlockTvIdUseCaseProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory creates no use case
   * and no view model. A null provider is not caught here. It fails later, with a
   * NullPointerException, when get() calls it.
   */
  public AddPlaylistViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetMinifiedPlaylistDataUseCase> getMinifiedPlaylistDataUseCaseProvider,
      Provider<SetUserCountryUseCase> setUserCountryUseCaseProvider,
      Provider<SetUserCountryValueUseCase> setUserCountryValueUseCaseProvider,
      Provider<GetUserCountryUseCase> getUserCountryUseCaseProvider,
      Provider<GetUserCountryValueUseCase> getUserCountryValueUseCaseProvider,
      Provider<SetUserEmailUseCase> setUserEmailUseCaseProvider,
      Provider<GetUserEmailUseCase> getUserEmailUseCaseProvider,
      Provider<SetUserPlaylistUseCase> setUserPlaylistUseCaseProvider,
      Provider<UploadPlaylistUrlUseCase> uploadPlaylistUrlUseCaseProvider,
      Provider<UploadPlaylistFileUseCase> uploadPlaylistFileUseCaseProvider,
      Provider<UpdatePlaylistUseCase> updatePlaylistUseCaseProvider,
      Provider<UploadXtreamPlaylistUseCase> uploadXtreamPlaylistUseCaseProvider,
      Provider<GetSmartClubUrlUseCase> getSmartClubUrlUseCaseProvider,
      Provider<PreloadPlaylistMobileUseCase> preloadPlaylistUseCaseProvider,
      Provider<GetTokenValueUseCase> getTokenValueUseCaseProvider,
      Provider<AuthenticateUserUseCase> authenticateUserUseCaseProvider,
      Provider<ResetPlaylistHashcodeUseCase> resetPlaylistHashcodeUseCaseProvider,
      Provider<SetXtreamCategoriesDownloadedUsecase> setXtreamCategoriesDownloadedUseCaseProvider,
      Provider<SetXtreamChannelsDownloadedUseCase> setXtreamChannelsDownloadedUseCaseProvider,
      Provider<SetXtreamSeriesDownloadedUseCase> setXtreamSeriesDownloadedUseCaseProvider,
      Provider<SetXtreamMoviesDownloadedUseCase> setXtreamMoviesDownloadedUseCaseProvider,
      Provider<GetSavedUnlockTvIdUseCase> getSavedUnlockTvIdUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getMinifiedPlaylistDataUseCaseProvider = getMinifiedPlaylistDataUseCaseProvider;
    this.setUserCountryUseCaseProvider = setUserCountryUseCaseProvider;
    this.setUserCountryValueUseCaseProvider = setUserCountryValueUseCaseProvider;
    this.getUserCountryUseCaseProvider = getUserCountryUseCaseProvider;
    this.getUserCountryValueUseCaseProvider = getUserCountryValueUseCaseProvider;
    this.setUserEmailUseCaseProvider = setUserEmailUseCaseProvider;
    this.getUserEmailUseCaseProvider = getUserEmailUseCaseProvider;
    this.setUserPlaylistUseCaseProvider = setUserPlaylistUseCaseProvider;
    this.uploadPlaylistUrlUseCaseProvider = uploadPlaylistUrlUseCaseProvider;
    this.uploadPlaylistFileUseCaseProvider = uploadPlaylistFileUseCaseProvider;
    this.updatePlaylistUseCaseProvider = updatePlaylistUseCaseProvider;
    this.uploadXtreamPlaylistUseCaseProvider = uploadXtreamPlaylistUseCaseProvider;
    this.getSmartClubUrlUseCaseProvider = getSmartClubUrlUseCaseProvider;
    this.preloadPlaylistUseCaseProvider = preloadPlaylistUseCaseProvider;
    this.getTokenValueUseCaseProvider = getTokenValueUseCaseProvider;
    this.authenticateUserUseCaseProvider = authenticateUserUseCaseProvider;
    this.resetPlaylistHashcodeUseCaseProvider = resetPlaylistHashcodeUseCaseProvider;
    this.setXtreamCategoriesDownloadedUseCaseProvider = setXtreamCategoriesDownloadedUseCaseProvider;
    this.setXtreamChannelsDownloadedUseCaseProvider = setXtreamChannelsDownloadedUseCaseProvider;
    this.setXtreamSeriesDownloadedUseCaseProvider = setXtreamSeriesDownloadedUseCaseProvider;
    this.setXtreamMoviesDownloadedUseCaseProvider = setXtreamMoviesDownloadedUseCaseProvider;
    this.getSavedUnlockTvIdUseCaseProvider = getSavedUnlockTvIdUseCaseProvider;
  }

  /**
   * Every call resolves all twenty-three providers again and builds a new AddPlaylistViewModel.
   * Whether use cases are shared between view models depends on what each provider returns, not on
   * this method. Java evaluates the arguments left to right, so if one provider throws, the
   * providers after it are not called and no view model is built.
   */
  @Override
  public AddPlaylistViewModel get() {
    return newInstance(savedStateHandleProvider.get(), getMinifiedPlaylistDataUseCaseProvider.get(), setUserCountryUseCaseProvider.get(), setUserCountryValueUseCaseProvider.get(), getUserCountryUseCaseProvider.get(), getUserCountryValueUseCaseProvider.get(), setUserEmailUseCaseProvider.get(), getUserEmailUseCaseProvider.get(), setUserPlaylistUseCaseProvider.get(), uploadPlaylistUrlUseCaseProvider.get(), uploadPlaylistFileUseCaseProvider.get(), updatePlaylistUseCaseProvider.get(), uploadXtreamPlaylistUseCaseProvider.get(), getSmartClubUrlUseCaseProvider.get(), preloadPlaylistUseCaseProvider.get(), getTokenValueUseCaseProvider.get(), authenticateUserUseCaseProvider.get(), resetPlaylistHashcodeUseCaseProvider.get(), setXtreamCategoriesDownloadedUseCaseProvider.get(), setXtreamChannelsDownloadedUseCaseProvider.get(), setXtreamSeriesDownloadedUseCaseProvider.get(), setXtreamMoviesDownloadedUseCaseProvider.get(), getSavedUnlockTvIdUseCaseProvider.get());
  }

  /**
   * Returns a new factory on each call with no caching. Two calls give two distinct factories
   * holding the same providers.
   */
  public static AddPlaylistViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetMinifiedPlaylistDataUseCase> getMinifiedPlaylistDataUseCaseProvider,
      Provider<SetUserCountryUseCase> setUserCountryUseCaseProvider,
      Provider<SetUserCountryValueUseCase> setUserCountryValueUseCaseProvider,
      Provider<GetUserCountryUseCase> getUserCountryUseCaseProvider,
      Provider<GetUserCountryValueUseCase> getUserCountryValueUseCaseProvider,
      Provider<SetUserEmailUseCase> setUserEmailUseCaseProvider,
      Provider<GetUserEmailUseCase> getUserEmailUseCaseProvider,
      Provider<SetUserPlaylistUseCase> setUserPlaylistUseCaseProvider,
      Provider<UploadPlaylistUrlUseCase> uploadPlaylistUrlUseCaseProvider,
      Provider<UploadPlaylistFileUseCase> uploadPlaylistFileUseCaseProvider,
      Provider<UpdatePlaylistUseCase> updatePlaylistUseCaseProvider,
      Provider<UploadXtreamPlaylistUseCase> uploadXtreamPlaylistUseCaseProvider,
      Provider<GetSmartClubUrlUseCase> getSmartClubUrlUseCaseProvider,
      Provider<PreloadPlaylistMobileUseCase> preloadPlaylistUseCaseProvider,
      Provider<GetTokenValueUseCase> getTokenValueUseCaseProvider,
      Provider<AuthenticateUserUseCase> authenticateUserUseCaseProvider,
      Provider<ResetPlaylistHashcodeUseCase> resetPlaylistHashcodeUseCaseProvider,
      Provider<SetXtreamCategoriesDownloadedUsecase> setXtreamCategoriesDownloadedUseCaseProvider,
      Provider<SetXtreamChannelsDownloadedUseCase> setXtreamChannelsDownloadedUseCaseProvider,
      Provider<SetXtreamSeriesDownloadedUseCase> setXtreamSeriesDownloadedUseCaseProvider,
      Provider<SetXtreamMoviesDownloadedUseCase> setXtreamMoviesDownloadedUseCaseProvider,
      Provider<GetSavedUnlockTvIdUseCase> getSavedUnlockTvIdUseCaseProvider) {
    return new AddPlaylistViewModel_Factory(savedStateHandleProvider, getMinifiedPlaylistDataUseCaseProvider, setUserCountryUseCaseProvider, setUserCountryValueUseCaseProvider, getUserCountryUseCaseProvider, getUserCountryValueUseCaseProvider, setUserEmailUseCaseProvider, getUserEmailUseCaseProvider, setUserPlaylistUseCaseProvider, uploadPlaylistUrlUseCaseProvider, uploadPlaylistFileUseCaseProvider, updatePlaylistUseCaseProvider, uploadXtreamPlaylistUseCaseProvider, getSmartClubUrlUseCaseProvider, preloadPlaylistUseCaseProvider, getTokenValueUseCaseProvider, authenticateUserUseCaseProvider, resetPlaylistHashcodeUseCaseProvider, setXtreamCategoriesDownloadedUseCaseProvider, setXtreamChannelsDownloadedUseCaseProvider, setXtreamSeriesDownloadedUseCaseProvider, setXtreamMoviesDownloadedUseCaseProvider, getSavedUnlockTvIdUseCaseProvider);
  }

  /**
   * Takes dependencies that are already resolved and calls the view model constructor directly.
   * Callers that hold instances, rather than providers, can build the view model without a factory
   * object. All twenty-three parameter types differ, so passing arguments out of order fails to
   * compile instead of silently mixing up use cases.
   */
  public static AddPlaylistViewModel newInstance(SavedStateHandle savedStateHandle,
      GetMinifiedPlaylistDataUseCase getMinifiedPlaylistDataUseCase,
      SetUserCountryUseCase setUserCountryUseCase,
      SetUserCountryValueUseCase setUserCountryValueUseCase,
      GetUserCountryUseCase getUserCountryUseCase,
      GetUserCountryValueUseCase getUserCountryValueUseCase,
      SetUserEmailUseCase setUserEmailUseCase, GetUserEmailUseCase getUserEmailUseCase,
      SetUserPlaylistUseCase setUserPlaylistUseCase,
      UploadPlaylistUrlUseCase uploadPlaylistUrlUseCase,
      UploadPlaylistFileUseCase uploadPlaylistFileUseCase,
      UpdatePlaylistUseCase updatePlaylistUseCase,
      UploadXtreamPlaylistUseCase uploadXtreamPlaylistUseCase,
      GetSmartClubUrlUseCase getSmartClubUrlUseCase,
      PreloadPlaylistMobileUseCase preloadPlaylistUseCase,
      GetTokenValueUseCase getTokenValueUseCase, AuthenticateUserUseCase authenticateUserUseCase,
      ResetPlaylistHashcodeUseCase resetPlaylistHashcodeUseCase,
      SetXtreamCategoriesDownloadedUsecase setXtreamCategoriesDownloadedUseCase,
      SetXtreamChannelsDownloadedUseCase setXtreamChannelsDownloadedUseCase,
      SetXtreamSeriesDownloadedUseCase setXtreamSeriesDownloadedUseCase,
      SetXtreamMoviesDownloadedUseCase setXtreamMoviesDownloadedUseCase,
      GetSavedUnlockTvIdUseCase getSavedUnlockTvIdUseCase) {
    return new AddPlaylistViewModel(savedStateHandle, getMinifiedPlaylistDataUseCase, setUserCountryUseCase, setUserCountryValueUseCase, getUserCountryUseCase, getUserCountryValueUseCase, setUserEmailUseCase, getUserEmailUseCase, setUserPlaylistUseCase, uploadPlaylistUrlUseCase, uploadPlaylistFileUseCase, updatePlaylistUseCase, uploadXtreamPlaylistUseCase, getSmartClubUrlUseCase, preloadPlaylistUseCase, getTokenValueUseCase, authenticateUserUseCase, resetPlaylistHashcodeUseCase, setXtreamCategoriesDownloadedUseCase, setXtreamChannelsDownloadedUseCase, setXtreamSeriesDownloadedUseCase, setXtreamMoviesDownloadedUseCase, getSavedUnlockTvIdUseCase);
  }
}
