/*
 * Fills five fields of a PlaybackVideoActivity, following Dagger's MembersInjector contract. The
 * constructor and create only store the providers; no value is read until injectMembers runs.
 * injectMembers takes one value from each provider and assigns it through the matching static
 * setter. Code that already holds a value can call that setter directly.
 */
package com.ralteza.androidtv.ui.playback;

import com.ralteza.data.repository.ClientRepository;
import com.ralteza.data.repository.PlaybackRepository;
import com.ralteza.framework.ads.AdsHolder;
import com.ralteza.framework.tools.PreferenceHelper;
import com.ralteza.framework.util.AdTimerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaybackVideoActivity_MembersInjector implements MembersInjector<PlaybackVideoActivity> {
  private final Provider<AdsHolder> adsHolderProvider;

  private final Provider<ClientRepository> clientRepositoryProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  private final Provider<PlaybackRepository> playbackRepositoryProvider;

  private final Provider<AdTimerManager> adTimerManagerProvider;

  public PlaybackVideoActivity_MembersInjector(Provider<AdsHolder> adsHolderProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<PlaybackRepository> playbackRepositoryProvider,
      Provider<AdTimerManager> adTimerManagerProvider) {
    this.adsHolderProvider = adsHolderProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.playbackRepositoryProvider = playbackRepositoryProvider;
    this.adTimerManagerProvider = adTimerManagerProvider;
  }

  /**
   * Only wraps the constructor and checks nothing, so a null provider goes unnoticed until
   * injectMembers calls get() on it.
   */
  public static MembersInjector<PlaybackVideoActivity> create(
      Provider<AdsHolder> adsHolderProvider, Provider<ClientRepository> clientRepositoryProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<PlaybackRepository> playbackRepositoryProvider,
      Provider<AdTimerManager> adTimerManagerProvider) {
    return new PlaybackVideoActivity_MembersInjector(adsHolderProvider, clientRepositoryProvider, preferenceHelperProvider, playbackRepositoryProvider, adTimerManagerProvider);
  }

  @Override
  public void injectMembers(PlaybackVideoActivity instance) {
    injectAdsHolder(instance, adsHolderProvider.get());
    injectClientRepository(instance, clientRepositoryProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
    injectPlaybackRepository(instance, playbackRepositoryProvider.get());
    injectAdTimerManager(instance, adTimerManagerProvider.get());
  }

  /**
   * Each setter writes the activity field directly, so that field must not be private. These
   * setters also overwrite any value the field already held.
   */
  public static void injectAdsHolder(PlaybackVideoActivity instance, AdsHolder adsHolder) {
    instance.adsHolder = adsHolder;
  }

  public static void injectClientRepository(PlaybackVideoActivity instance,
      ClientRepository clientRepository) {
    instance.clientRepository = clientRepository;
  }

  public static void injectPreferenceHelper(PlaybackVideoActivity instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  public static void injectPlaybackRepository(PlaybackVideoActivity instance,
      PlaybackRepository playbackRepository) {
    instance.playbackRepository = playbackRepository;
  }

  /**
   * Like the other setters, this one accepts null without a check and stores it as given.
   */
  public static void injectAdTimerManager(PlaybackVideoActivity instance,
      AdTimerManager adTimerManager) {
    instance.adTimerManager = adTimerManager;
  }
}
