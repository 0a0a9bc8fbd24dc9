/*
 * Builds PlayPrevChannelUseCase objects from the same six dependencies that the next-channel
 * factory uses, each reached through a javax.inject Provider. The Providers are captured once, by
 * the constructor or by create. Every get() call resolves all six and passes them to newInstance,
 * which constructs the use case. No instance is reused between calls, so each get() returns a new
 * PlayPrevChannelUseCase.
 */
package com.ralteza.domain.playback.usecase;

import com.ralteza.data.repository.ClientRepository;
import com.ralteza.data.repository.UserPreferencesRepository;
import com.ralteza.domain.auth.usecase.GetLogoServerUrlUseCase;
import com.ralteza.framework.util.EpochTimeToLabelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * As a Dagger Factory, this class can stand in for a Provider of PlayPrevChannelUseCase.
 */
public final class PlayPrevChannelUseCase_Factory implements Factory<PlayPrevChannelUseCase> {
  private final Provider<EpochTimeToLabelMapper> epochTimeToLabelMapperProvider;

  private final Provider<GetLogoServerUrlUseCase> getLogoServerUrlUseCaseProvider;

  private final Provider<PlayChannelStreamUseCase> playChannelStreamUseCaseProvider;

  private final Provider<ClientRepository> clientRepositoryProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<SetSelectedPlayerContentUseCase> setSelectedPlayerContentUseCaseProvider;

  public PlayPrevChannelUseCase_Factory(
      Provider<EpochTimeToLabelMapper> epochTimeToLabelMapperProvider,
      Provider<GetLogoServerUrlUseCase> getLogoServerUrlUseCaseProvider,
      Provider<PlayChannelStreamUseCase> playChannelStreamUseCaseProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<SetSelectedPlayerContentUseCase> setSelectedPlayerContentUseCaseProvider) {
    // The Providers are stored as given, with no null check. A missing one only shows up as a
    // NullPointerException when get() calls it.
    this.epochTimeToLabelMapperProvider = epochTimeToLabelMapperProvider;
    this.getLogoServerUrlUseCaseProvider = getLogoServerUrlUseCaseProvider;
    this.playChannelStreamUseCaseProvider = playChannelStreamUseCaseProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.setSelectedPlayerContentUseCaseProvider = setSelectedPlayerContentUseCaseProvider;
  }

  @Override
  public PlayPrevChannelUseCase get() {
    // All six providers are consulted on each call, in argument order from the time mapper to the
    // selected-content use case. An exception from any one of them stops construction before the
    // use case exists.
    return newInstance(epochTimeToLabelMapperProvider.get(), getLogoServerUrlUseCaseProvider.get(), playChannelStreamUseCaseProvider.get(), clientRepositoryProvider.get(), userPreferencesRepositoryProvider.get(), setSelectedPlayerContentUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, producing a new factory each time it is called.
   */
  public static PlayPrevChannelUseCase_Factory create(
      Provider<EpochTimeToLabelMapper> epochTimeToLabelMapperProvider,
      Provider<GetLogoServerUrlUseCase> getLogoServerUrlUseCaseProvider,
      Provider<PlayChannelStreamUseCase> playChannelStreamUseCaseProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<SetSelectedPlayerContentUseCase> setSelectedPlayerContentUseCaseProvider) {
    return new PlayPrevChannelUseCase_Factory(epochTimeToLabelMapperProvider, getLogoServerUrlUseCaseProvider, playChannelStreamUseCaseProvider, clientRepositoryProvider, userPreferencesRepositoryProvider, setSelectedPlayerContentUseCaseProvider);
  }

  /**
   * Builds the use case directly from resolved dependencies, for callers that do not work through
   * Providers.
   */
  public static PlayPrevChannelUseCase newInstance(EpochTimeToLabelMapper epochTimeToLabelMapper,
      GetLogoServerUrlUseCase getLogoServerUrlUseCase,
      PlayChannelStreamUseCase playChannelStreamUseCase, ClientRepository clientRepository,
      UserPreferencesRepository userPreferencesRepository,
      SetSelectedPlayerContentUseCase setSelectedPlayerContentUseCase) {
    // The order of arguments must match the PlayPrevChannelUseCase constructor, because they are
    // passed by position.
    return new PlayPrevChannelUseCase(epochTimeToLabelMapper, getLogoServerUrlUseCase, playChannelStreamUseCase, clientRepository, userPreferencesRepository, setSelectedPlayerContentUseCase);
  }
}
