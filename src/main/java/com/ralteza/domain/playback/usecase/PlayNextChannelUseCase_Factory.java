/*
 * Builds PlayNextChannelUseCase objects from six dependencies, each supplied through a
 * javax.inject Provider. The constructor or the static create method stores one Provider per
 * dependency. get() then pulls a value from every Provider and passes the six results to
 * newInstance, which calls the use case constructor. The factory holds only these final Provider
 * references and keeps no built instance, so each get() call returns a new use case.
 */
package com.ralteza.domain.playback.usecase;

import com.ralteza.data.repository.ClientRepository;
import com.ralteza.data.repository.UserPreferencesRepository;
import com.ralteza.domain.auth.usecase.GetLogoServerUrlUseCase;
import com.ralteza.framework.util.EpochTimeToLabelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory extends Provider in Dagger, so this object can be handed to anything that expects a
 * Provider of PlayNextChannelUseCase.
 */
public final class PlayNextChannelUseCase_Factory implements Factory<PlayNextChannelUseCase> {
  private final Provider<EpochTimeToLabelMapper> epochTimeToLabelMapperProvider;

  private final Provider<GetLogoServerUrlUseCase> getLogoServerUrlUseCaseProvider;

  private final Provider<PlayChannelStreamUseCase> playChannelStreamUseCaseProvider;

  private final Provider<ClientRepository> clientRepositoryProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<SetSelectedPlayerContentUseCase> setSelectedPlayerContentUseCaseProvider;

  public PlayNextChannelUseCase_Factory(
      Provider<EpochTimeToLabelMapper> epochTimeToLabelMapperProvider,
      Provider<GetLogoServerUrlUseCase> getLogoServerUrlUseCaseProvider,
      Provider<PlayChannelStreamUseCase> playChannelStreamUseCaseProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<SetSelectedPlayerContentUseCase> setSelectedPlayerContentUseCaseProvider) {
    // No null checks are made here: a null Provider is stored as given and only fails with a
    // NullPointerException once get() dereferences it.
    this.epochTimeToLabelMapperProvider = epochTimeToLabelMapperProvider;
    this.getLogoServerUrlUseCaseProvider = getLogoServerUrlUseCaseProvider;
    this.playChannelStreamUseCaseProvider = playChannelStreamUseCaseProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.setSelectedPlayerContentUseCaseProvider = setSelectedPlayerContentUseCaseProvider;
  }

  @Override
  public PlayNextChannelUseCase get() {
    // The providers are queried on every call, left to right in argument order, so the time mapper
    // is requested first and the selected-content use case last. Whether those values are shared
    // or fresh depends on each provider, not on this factory.
    return newInstance(epochTimeToLabelMapperProvider.get(), getLogoServerUrlUseCaseProvider.get(), playChannelStreamUseCaseProvider.get(), clientRepositoryProvider.get(), userPreferencesRepositoryProvider.get(), setSelectedPlayerContentUseCaseProvider.get());
  }

  /**
   * Static shortcut for the constructor that returns a new factory on each call, with no
   * validation or reuse.
   */
  public static PlayNextChannelUseCase_Factory create(
      Provider<EpochTimeToLabelMapper> epochTimeToLabelMapperProvider,
      Provider<GetLogoServerUrlUseCase> getLogoServerUrlUseCaseProvider,
      Provider<PlayChannelStreamUseCase> playChannelStreamUseCaseProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<SetSelectedPlayerContentUseCase> setSelectedPlayerContentUseCaseProvider) {
    return new PlayNextChannelUseCase_Factory(epochTimeToLabelMapperProvider, getLogoServerUrlUseCaseProvider, playChannelStreamUseCaseProvider, clientRepositoryProvider, userPreferencesRepositoryProvider, setSelectedPlayerContentUseCaseProvider);
  }

  /**
   * Takes ready instances instead of Providers, for callers that already hold the dependencies.
   */
  public static PlayNextChannelUseCase newInstance(EpochTimeToLabelMapper epochTimeToLabelMapper,
      GetLogoServerUrlUseCase getLogoServerUrlUseCase,
      PlayChannelStreamUseCase playChannelStreamUseCase, ClientRepository clientRepository,
      UserPreferencesRepository userPreferencesRepository,
      SetSelectedPlayerContentUseCase setSelectedPlayerContentUseCase) {
    // Arguments go positionally into the PlayNextChannelUseCase constructor, so a parameter
    // reorder there must be matched here.
    return new PlayNextChannelUseCase(epochTimeToLabelMapper, getLogoServerUrlUseCase, playChannelStreamUseCase, clientRepository, userPreferencesRepository, setSelectedPlayerContentUseCase);
  }
}
