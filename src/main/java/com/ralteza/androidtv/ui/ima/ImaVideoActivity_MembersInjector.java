/*
 * Fills three fields of an ImaVideoActivity, following Dagger's MembersInjector contract. The
 * constructor only stores the providers. injectMembers asks each provider for a value when it is
 * called and assigns it through a static setter. Callers that already hold the values can call
 * those setters directly.
 */
package com.ralteza.androidtv.ui.ima;

import com.ralteza.data.repository.ClientRepository;
import com.ralteza.domain.user_preferences.usecase.GetTvIdUseCase;
import com.ralteza.framework.ads.AdsHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImaVideoActivity_MembersInjector implements MembersInjector<ImaVideoActivity> {
  private final Provider<AdsHolder> adsHolderProvider;

  private final Provider<ClientRepository> clientRepositoryProvider;

  private final Provider<GetTvIdUseCase> getTvIdUseCaseProvider;

  public ImaVideoActivity_MembersInjector(Provider<AdsHolder> adsHolderProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<GetTvIdUseCase> getTvIdUseCaseProvider) {
    this.adsHolderProvider = adsHolderProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.getTvIdUseCaseProvider = getTvIdUseCaseProvider;
  }

  /**
   * Only wraps the constructor and checks nothing, so a null provider fails only later, when
   * injectMembers calls get() on it.
   */
  public static MembersInjector<ImaVideoActivity> create(Provider<AdsHolder> adsHolderProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<GetTvIdUseCase> getTvIdUseCaseProvider) {
    return new ImaVideoActivity_MembersInjector(adsHolderProvider, clientRepositoryProvider, getTvIdUseCaseProvider);
  }

  @Override
  public void injectMembers(ImaVideoActivity instance) {
    injectAdsHolder(instance, adsHolderProvider.get());
    injectClientRepository(instance, clientRepositoryProvider.get());
    injectGetTvIdUseCase(instance, getTvIdUseCaseProvider.get());
  }

  /**
   * Each setter writes straight to the activity field, so that field must not be private. Its
   * access level must reach this class in the same package.
   */
  public static void injectAdsHolder(ImaVideoActivity instance, AdsHolder adsHolder) {
    instance.adsHolder = adsHolder;
  }

  public static void injectClientRepository(ImaVideoActivity instance,
      ClientRepository clientRepository) {
    instance.clientRepository = clientRepository;
  }

  public static void injectGetTvIdUseCase(ImaVideoActivity instance, GetTvIdUseCase getTvIdUseCase) {
    instance.getTvIdUseCase = getTvIdUseCase;
  }
}
