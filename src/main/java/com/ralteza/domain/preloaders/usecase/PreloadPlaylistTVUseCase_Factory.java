/*
 * Builds PreloadPlaylistTVUseCase objects for a Dagger dependency graph from nineteen providers,
 * one for each constructor argument of the use case. create() or the constructor stores the
 * providers. Each call to get() then pulls one value from every provider and passes them on to
 * newInstance, which calls the use-case constructor. newInstance can also be called directly when
 * the dependencies are already at hand, with no providers involved. The providers are the only
 * state held, and after construction they are only read, never replaced.
 */
package com.ralteza.domain.preloaders.usecase;

import com.ralteza.data.repository.AuthRepository;
import com.ralteza.domain.auth.usecase.AuthenticateUserUseCase;
import com.ralteza.domain.client.usecase.CheckPlaylistUpdateUseCase;
import com.ralteza.domain.client.usecase.GetLargeDataUseCase;
import com.ralteza.domain.client.usecase.GetMinifiedPlaylistDataUseCase;
import com.ralteza.domain.playlist.usecase.GetPlaylistHashUseCase;
import com.ralteza.domain.playlist.usecase.ResetPlaylistHashcodeUseCase;
import com.ralteza.domain.xtream.usecase.GetIsXtreamApiModeEnabledUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamApiHostUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamApiLoginUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamApiPasswordUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamCategoriesDownloadedUseCase;
import com.ralteza.domain.xtream.usecase.LoadXtreamApiAccountDataUseCase;
import com.ralteza.domain.xtream.usecase.LoadXtreamContentUseCase;
import com.ralteza.domain.xtream.usecase.SetXtreamApiModeUseCase;
import com.ralteza.domain.xtream.usecase.SetXtreamCategoriesDownloadedUsecase;
import com.ralteza.domain.xtream.usecase.SetXtreamChannelsDownloadedUseCase;
import com.ralteza.domain.xtream.usecase.SetXtreamMoviesDownloadedUseCase;
import com.ralteza.domain.xtream.usecase.SetXtreamSeriesDownloadedUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory extends javax.inject.Provider, so callers obtain the use case through get(). This class
 * caches nothing: newInstance always uses new, so every get() yields a separate
 * PreloadPlaylistTVUseCase.
 */
public final class PreloadPlaylistTVUseCase_Factory implements Factory<PreloadPlaylistTVUseCase> {
  /**
   * Providers are held instead of resolved instances so that each dependency is looked up when
   * get() runs, not when the factory is built. The fields follow the order of the constructor and
   * newInstance parameters.
   */
  private final Provider<AuthenticateUserUseCase> authenticateUserUseCaseProvider;

  private final Provider<GetMinifiedPlaylistDataUseCase> getMinifiedPlaylistDataUseCaseProvider;

  private final Provider<GetLargeDataUseCase> getLargeDataUseCaseProvider;

  /**
   * This is the only dependency that is a repository rather than a use case. In newInstance it
   * arrives as the fourth argument, named repository.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<LoadXtreamApiAccountDataUseCase> loadXtreamApiAccountDataUseCaseProvider;

  private final Provider<GetXtreamApiLoginUseCase> getXtreamApiLoginUseCaseProvider;

  private final Provider<GetXtreamApiPasswordUseCase> getXtreamApiPasswordUseCaseProvider;

  private final Provider<GetXtreamApiHostUseCase> getXtreamApiHostUseCaseProvider;

  /**
   * This field's name ends in UseProvider, not UseCaseProvider. It still supplies
   * GetXtreamCategoriesDownloadedUseCase, the ninth argument, so any reference to it must use the
   * name exactly as written here.
   */
  private final Provider<GetXtreamCategoriesDownloadedUseCase> getXtreamCategoriesDownloadedUseProvider;

  private final Provider<LoadXtreamContentUseCase> loadXtreamContentUseCaseProvider;

  private final Provider<GetPlaylistHashUseCase> getPlaylistHashUseCaseProvider;

  private final Provider<SetXtreamMoviesDownloadedUseCase> setXtreamMoviesDownloadedUseCaseProvider;

  private final Provider<SetXtreamSeriesDownloadedUseCase> setXtreamSeriesDownloadedUseCaseProvider;

  /**
   * The type is spelled SetXtreamCategoriesDownloadedUsecase, with a lowercase c, and must match
   * its import exactly. It is the fourteenth argument, named usecase in newInstance.
   */
  private final Provider<SetXtreamCategoriesDownloadedUsecase> setXtreamCategoriesDownloadedUsecaseProvider;

  private final Provider<SetXtreamChannelsDownloadedUseCase> setXtreamChannelsDownloadedUseCaseProvider;

  /**
   * The field is named for a hash use case, but its type is ResetPlaylistHashcodeUseCase. It is
   * the sixteenth argument.
   */
  private final Provider<ResetPlaylistHashcodeUseCase> resetPlaylistHashUseCaseProvider;

  private final Provider<CheckPlaylistUpdateUseCase> checkPlaylistUpdateUseCaseProvider;

  private final Provider<GetIsXtreamApiModeEnabledUseCase> getIsXtreamApiModeEnabledUseCaseProvider;

  /**
   * The field name says IsXtreamApiModeEnabled, but the type it supplies is
   * SetXtreamApiModeUseCase, the nineteenth and last argument.
   */
  private final Provider<SetXtreamApiModeUseCase> setIsXtreamApiModeEnabledUseCaseProvider;

  /**
   * The constructor only stores the providers and never calls them. A null provider passed here is
   * kept as is and causes a NullPointerException on the first get(), not at construction.
   */
  public PreloadPlaylistTVUseCase_Factory(
      Provider<AuthenticateUserUseCase> authenticateUserUseCaseProvider,
      Provider<GetMinifiedPlaylistDataUseCase> getMinifiedPlaylistDataUseCaseProvider,
      Provider<GetLargeDataUseCase> getLargeDataUseCaseProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<LoadXtreamApiAccountDataUseCase> loadXtreamApiAccountDataUseCaseProvider,
      Provider<GetXtreamApiLoginUseCase> getXtreamApiLoginUseCaseProvider,
      Provider<GetXtreamApiPasswordUseCase> getXtreamApiPasswordUseCaseProvider,
      Provider<GetXtreamApiHostUseCase> getXtreamApiHostUseCaseProvider,
      Provider<GetXtreamCategoriesDownloadedUseCase> getXtreamCategoriesDownloadedUseProvider,
      Provider<LoadXtreamContentUseCase> loadXtreamContentUseCaseProvider,
      Provider<GetPlaylistHashUseCase> getPlaylistHashUseCaseProvider,
      Provider<SetXtreamMoviesDownloadedUseCase> setXtreamMoviesDownloadedUseCaseProvider,
      Provider<SetXtreamSeriesDownloadedUseCase> setXtreamSeriesDownloadedUseCaseProvider,
      Provider<SetXtreamCategoriesDownloadedUsecase> setXtreamCategoriesDownloadedUsecaseProvider,
      Provider<SetXtreamChannelsDownloadedUseCase> setXtreamChannelsDownloadedUseCaseProvider,
      Provider<ResetPlaylistHashcodeUseCase> resetPlaylistHashUseCaseProvider,
      Provider<CheckPlaylistUpdateUseCase> checkPlaylistUpdateUseCaseProvider,
      Provider<GetIsXtreamApiModeEnabledUseCase> getIsXtreamApiModeEnabledUseCaseProvider,
      Provider<SetXtreamApiModeUseCase> setIsXtreamApiModeEnabledUseCaseProvider) {
    // These are plain final field stores with no side effects, so their order does not matter.
    // Only the argument order in get() and newInstance must match.
    this.authenticateUserUseCaseProvider = authenticateUserUseCaseProvider;
    this.getMinifiedPlaylistDataUseCaseProvider = getMinifiedPlaylistDataUseCaseProvider;
    this.getLargeDataUseCaseProvider = getLargeDataUseCaseProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.loadXtreamApiAccountDataUseCaseProvider = loadXtreamApiAccountDataUseCaseProvider;
    this.getXtreamApiLoginUseCaseProvider = getXtreamApiLoginUseCaseProvider;
    this.getXtreamApiPasswordUseCaseProvider = getXtreamApiPasswordUseCaseProvider;
    this.getXtreamApiHostUseCaseProvider = getXtreamApiHostUseCaseProvider;
    this.getXtreamCategoriesDownloadedUseProvider = getXtreamCategoriesDownloadedUseProvider;
    this.loadXtreamContentUseCaseProvider = loadXtreamContentUseCaseProvider;
    this.getPlaylistHashUseCaseProvider = getPlaylistHashUseCaseProvider;
    this.setXtreamMoviesDownloadedUseCaseProvider = setXtreamMoviesDownloadedUseCaseProvider;
    this.setXtreamSeriesDownloadedUseCaseProvider = setXtreamSeriesDownloadedUseCaseProvider;
    this.setXtreamCategoriesDownloadedUsecaseProvider = setXtreamCategoriesDownloadedUsecaseProvider;
    this.setXtreamChannelsDownloadedUseCaseProvider = setXtreamChannelsDownloadedUseCaseProvider;
    this.resetPlaylistHashUseCaseProvider = resetPlaylistHashUseCaseProvider;
    this.checkPlaylistUpdateUseCaseProvider = checkPlaylistUpdateUseCaseProvider;
    this.getIsXtreamApiModeEnabledUseCaseProvider = getIsXtreamApiModeEnabledUseCaseProvider;
    this.setIsXtreamApiModeEnabledUseCaseProvider = setIsXtreamApiModeEnabledUseCaseProvider;
  }

  /**
   * Each call resolves all nineteen dependencies anew through their providers. Whether those
   * dependencies are shared between calls depends on each provider, not on this class.
   */
  @Override
  public PreloadPlaylistTVUseCase get() {
    // Java evaluates arguments left to right, so the providers are queried in field order, from
    // authenticateUserUseCaseProvider to setIsXtreamApiModeEnabledUseCaseProvider. If, for
    // example, the fifth provider throws, the first four have already produced values, the
    // remaining fourteen are never asked, and no use case is built.
    return newInstance(authenticateUserUseCaseProvider.get(), getMinifiedPlaylistDataUseCaseProvider.get(), getLargeDataUseCaseProvider.get(), authRepositoryProvider.get(), loadXtreamApiAccountDataUseCaseProvider.get(), getXtreamApiLoginUseCaseProvider.get(), getXtreamApiPasswordUseCaseProvider.get(), getXtreamApiHostUseCaseProvider.get(), getXtreamCategoriesDownloadedUseProvider.get(), loadXtreamContentUseCaseProvider.get(), getPlaylistHashUseCaseProvider.get(), setXtreamMoviesDownloadedUseCaseProvider.get(), setXtreamSeriesDownloadedUseCaseProvider.get(), setXtreamCategoriesDownloadedUsecaseProvider.get(), setXtreamChannelsDownloadedUseCaseProvider.get(), resetPlaylistHashUseCaseProvider.get(), checkPlaylistUpdateUseCaseProvider.get(), getIsXtreamApiModeEnabledUseCaseProvider.get(), setIsXtreamApiModeEnabledUseCaseProvider.get());
  }

  /**
   * This static entry point does exactly what the constructor does and takes the same parameters
   * in the same order. Callers that wire the graph can hold the factory without calling new.
   */
  public static PreloadPlaylistTVUseCase_Factory create(
      Provider<AuthenticateUserUseCase> authenticateUserUseCaseProvider,
      Provider<GetMinifiedPlaylistDataUseCase> getMinifiedPlaylistDataUseCaseProvider,
      Provider<GetLargeDataUseCase> getLargeDataUseCaseProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<LoadXtreamApiAccountDataUseCase> loadXtreamApiAccountDataUseCaseProvider,
      Provider<GetXtreamApiLoginUseCase> getXtreamApiLoginUseCaseProvider,
      Provider<GetXtreamApiPasswordUseCase> getXtreamApiPasswordUseCaseProvider,
      Provider<GetXtreamApiHostUseCase> getXtreamApiHostUseCaseProvider,
      Provider<GetXtreamCategoriesDownloadedUseCase> getXtreamCategoriesDownloadedUseProvider,
      Provider<LoadXtreamContentUseCase> loadXtreamContentUseCaseProvider,
      Provider<GetPlaylistHashUseCase> getPlaylistHashUseCaseProvider,
      Provider<SetXtreamMoviesDownloadedUseCase> setXtreamMoviesDownloadedUseCaseProvider,
      Provider<SetXtreamSeriesDownloadedUseCase> setXtreamSeriesDownloadedUseCaseProvider,
      Provider<SetXtreamCategoriesDownloadedUsecase> setXtreamCategoriesDownloadedUsecaseProvider,
      Provider<SetXtreamChannelsDownloadedUseCase> setXtreamChannelsDownloadedUseCaseProvider,
      Provider<ResetPlaylistHashcodeUseCase> resetPlaylistHashUseCaseProvider,
      Provider<CheckPlaylistUpdateUseCase> checkPlaylistUpdateUseCaseProvider,
      Provider<GetIsXtreamApiModeEnabledUseCase> getIsXtreamApiModeEnabledUseCaseProvider,
      Provider<SetXtreamApiModeUseCase> setIsXtreamApiModeEnabledUseCaseProvider) {
    // The nineteen providers are forwarded unchanged and in their declared order. Adding, removing
    // or reordering a dependency means changing this call, the constructor, the fields, get() and
    // newInstance together.
    return new PreloadPlaylistTVUseCase_Factory(authenticateUserUseCaseProvider, getMinifiedPlaylistDataUseCaseProvider, getLargeDataUseCaseProvider, authRepositoryProvider, loadXtreamApiAccountDataUseCaseProvider, getXtreamApiLoginUseCaseProvider, getXtreamApiPasswordUseCaseProvider, getXtreamApiHostUseCaseProvider, getXtreamCategoriesDownloadedUseProvider, loadXtreamContentUseCaseProvider, getPlaylistHashUseCaseProvider, setXtreamMoviesDownloadedUseCaseProvider, setXtreamSeriesDownloadedUseCaseProvider, setXtreamCategoriesDownloadedUsecaseProvider, setXtreamChannelsDownloadedUseCaseProvider, resetPlaylistHashUseCaseProvider, checkPlaylistUpdateUseCaseProvider, getIsXtreamApiModeEnabledUseCaseProvider, setIsXtreamApiModeEnabledUseCaseProvider);
  }

  /**
   * This method skips the providers and builds the use case from ready instances. Both get() and
   * outside callers that already hold the dependencies go through it, so PreloadPlaylistTVUseCase
   * is constructed in only one place here.
   */
  public static PreloadPlaylistTVUseCase newInstance(AuthenticateUserUseCase authenticateUserUseCase,
      GetMinifiedPlaylistDataUseCase getMinifiedPlaylistDataUseCase, GetLargeDataUseCase getLargeDataUseCase, AuthRepository repository,
      LoadXtreamApiAccountDataUseCase loadXtreamApiAccountDataUseCase, GetXtreamApiLoginUseCase getXtreamApiLoginUseCase,
      GetXtreamApiPasswordUseCase getXtreamApiPasswordUseCase, GetXtreamApiHostUseCase getXtreamApiHostUseCase,
      GetXtreamCategoriesDownloadedUseCase getXtreamCategoriesDownloadedUseCase, LoadXtreamContentUseCase loadXtreamContentUseCase,
      GetPlaylistHashUseCase getPlaylistHashUseCase, SetXtreamMoviesDownloadedUseCase setXtreamMoviesDownloadedUseCase,
      SetXtreamSeriesDownloadedUseCase setXtreamSeriesDownloadedUseCase, SetXtreamCategoriesDownloadedUsecase usecase,
      SetXtreamChannelsDownloadedUseCase setXtreamChannelsDownloadedUseCase, ResetPlaylistHashcodeUseCase resetPlaylistHashcodeUseCase,
      CheckPlaylistUpdateUseCase checkPlaylistUpdateUseCase, GetIsXtreamApiModeEnabledUseCase getIsXtreamApiModeEnabledUseCase,
      SetXtreamApiModeUseCase setXtreamApiModeUseCase) {
    // Arguments are passed in the order PreloadPlaylistTVUseCase's constructor expects them,
    // starting with authentication, then playlist data, the repository, Xtream account access,
    // content loading and download flags, and ending with the Xtream mode getter and setter.
    // Reordering here must follow any change to that constructor's signature.
    return new PreloadPlaylistTVUseCase(authenticateUserUseCase, getMinifiedPlaylistDataUseCase, getLargeDataUseCase, repository, loadXtreamApiAccountDataUseCase, getXtreamApiLoginUseCase, getXtreamApiPasswordUseCase, getXtreamApiHostUseCase, getXtreamCategoriesDownloadedUseCase, loadXtreamContentUseCase, getPlaylistHashUseCase, setXtreamMoviesDownloadedUseCase, setXtreamSeriesDownloadedUseCase, usecase, setXtreamChannelsDownloadedUseCase, resetPlaylistHashcodeUseCase, checkPlaylistUpdateUseCase, getIsXtreamApiModeEnabledUseCase, setXtreamApiModeUseCase);
  }
}
