/*
 * Supplies PreloadPlaylistMobileUseCase instances from nine injected providers: the auth
 * repository, user authentication, the minified and large playlist data use cases, the SmartClub
 * and API URL setters, AddNewDeviceUseCase, the TV id use case and the playlist hash use case. The
 * constructor and create only store these providers, so building the factory resolves nothing. On
 * get(), each provider is queried once, left to right in field order, and the nine results go to
 * newInstance, which calls the use case constructor. Because one input is AddNewDeviceUseCase, a
 * single get() may also build that use case and its own dependencies, depending on the provider
 * behind it.
 */
package com.ralteza.domain.preloaders.usecase;

import com.ralteza.data.repository.AuthRepository;
import com.ralteza.domain.auth.usecase.AuthenticateUserUseCase;
import com.ralteza.domain.client.usecase.GetLargeDataUseCase;
import com.ralteza.domain.client.usecase.GetMinifiedPlaylistDataUseCase;
import com.ralteza.domain.playlist.usecase.GetPlaylistHashUseCase;
import com.ralteza.domain.user_preferences.usecase.GetTvIdUseCase;
import com.ralteza.domain.user_preferences.usecase.SetApiUrlUseCase;
import com.ralteza.domain.user_preferences.usecase.SetSmartClubUrlUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreloadPlaylistMobileUseCase_Factory implements Factory<PreloadPlaylistMobileUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AuthenticateUserUseCase> authenticateUserUseCaseProvider;

  private final Provider<GetMinifiedPlaylistDataUseCase> getMinifiedPlaylistDataUseCaseProvider;

  private final Provider<GetLargeDataUseCase> getLargeDataUseCaseProvider;

  private final Provider<SetSmartClubUrlUseCase> setSmartClubUrlUseCaseProvider;

  /**
   * Provider of the same type that AddNewDeviceUseCase_Factory builds. get() queries it sixth,
   * after the SmartClub URL setter and before the TV id use case.
   */
  private final Provider<AddNewDeviceUseCase> addNewDeviceUseCaseProvider;

  private final Provider<GetTvIdUseCase> getTvIdUseCaseProvider;

  private final Provider<GetPlaylistHashUseCase> getPlaylistHashUseCaseProvider;

  private final Provider<SetApiUrlUseCase> setApiUrlUseCaseProvider;

  /**
   * The parameter order here matches the order in create and in newInstance. A new dependency has
   * to go in at the same position in all three, and in get(), for the arguments to line up with
   * the use case constructor.
   */
  public PreloadPlaylistMobileUseCase_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<AuthenticateUserUseCase> authenticateUserUseCaseProvider,
      Provider<GetMinifiedPlaylistDataUseCase> getMinifiedPlaylistDataUseCaseProvider,
      Provider<GetLargeDataUseCase> getLargeDataUseCaseProvider,
      Provider<SetSmartClubUrlUseCase> setSmartClubUrlUseCaseProvider,
      Provider<AddNewDeviceUseCase> addNewDeviceUseCaseProvider,
      Provider<GetTvIdUseCase> getTvIdUseCaseProvider,
      Provider<GetPlaylistHashUseCase> getPlaylistHashUseCaseProvider,
      Provider<SetApiUrlUseCase> setApiUrlUseCaseProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.authenticateUserUseCaseProvider = authenticateUserUseCaseProvider;
    this.getMinifiedPlaylistDataUseCaseProvider = getMinifiedPlaylistDataUseCaseProvider;
    this.getLargeDataUseCaseProvider = getLargeDataUseCaseProvider;
    this.setSmartClubUrlUseCaseProvider = setSmartClubUrlUseCaseProvider;
    this.addNewDeviceUseCaseProvider = addNewDeviceUseCaseProvider;
    this.getTvIdUseCaseProvider = getTvIdUseCaseProvider;
    this.getPlaylistHashUseCaseProvider = getPlaylistHashUseCaseProvider;
    this.setApiUrlUseCaseProvider = setApiUrlUseCaseProvider;
  }

  /**
   * Returns a new use case on every call; the nine dependencies are fresh or shared according to
   * their providers, not this factory.
   */
  @Override
  public PreloadPlaylistMobileUseCase get() {
    return newInstance(authRepositoryProvider.get(), authenticateUserUseCaseProvider.get(), getMinifiedPlaylistDataUseCaseProvider.get(), getLargeDataUseCaseProvider.get(), setSmartClubUrlUseCaseProvider.get(), addNewDeviceUseCaseProvider.get(), getTvIdUseCaseProvider.get(), getPlaylistHashUseCaseProvider.get(), setApiUrlUseCaseProvider.get());
  }

  public static PreloadPlaylistMobileUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AuthenticateUserUseCase> authenticateUserUseCaseProvider,
      Provider<GetMinifiedPlaylistDataUseCase> getMinifiedPlaylistDataUseCaseProvider,
      Provider<GetLargeDataUseCase> getLargeDataUseCaseProvider,
      Provider<SetSmartClubUrlUseCase> setSmartClubUrlUseCaseProvider,
      Provider<AddNewDeviceUseCase> addNewDeviceUseCaseProvider,
      Provider<GetTvIdUseCase> getTvIdUseCaseProvider,
      Provider<GetPlaylistHashUseCase> getPlaylistHashUseCaseProvider,
      Provider<SetApiUrlUseCase> setApiUrlUseCaseProvider) {
    return new PreloadPlaylistMobileUseCase_Factory(authRepositoryProvider, authenticateUserUseCaseProvider, getMinifiedPlaylistDataUseCaseProvider, getLargeDataUseCaseProvider, setSmartClubUrlUseCaseProvider, addNewDeviceUseCaseProvider, getTvIdUseCaseProvider, getPlaylistHashUseCaseProvider, setApiUrlUseCaseProvider);
  }

  /**
   * Builds the use case from objects already in hand, skipping all nine providers.
   */
  public static PreloadPlaylistMobileUseCase newInstance(AuthRepository authRepository,
      AuthenticateUserUseCase authenticateUserUseCase,
      GetMinifiedPlaylistDataUseCase getMinifiedPlaylistDataUseCase,
      GetLargeDataUseCase getLargeDataUseCase,
      SetSmartClubUrlUseCase setSmartClubUrlUseCase, AddNewDeviceUseCase addNewDeviceUseCase,
      GetTvIdUseCase getTvIdUseCase, GetPlaylistHashUseCase getPlaylistHashUseCase,
      SetApiUrlUseCase setApiUrlUseCase) {
    return new PreloadPlaylistMobileUseCase(authRepository, authenticateUserUseCase, getMinifiedPlaylistDataUseCase, getLargeDataUseCase, setSmartClubUrlUseCase, addNewDeviceUseCase, getTvIdUseCase, getPlaylistHashUseCase, setApiUrlUseCase);
  }
}
