/*
 * Supplies an EpisodeSelectorRepository from PlayerModule.INSTANCE with no inputs, through a
 * single shared factory instance.
 */
package com.ralteza.domain.di;

import com.ralteza.data.repository.EpisodeSelectorRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerModule_ProvideEpisodeSelectorRepositoryFactory implements Factory<EpisodeSelectorRepository> {
  @Override
  public EpisodeSelectorRepository get() {
    return provideEpisodeSelectorRepository();
  }

  public static PlayerModule_ProvideEpisodeSelectorRepositoryFactory create() {
    // Hands back the holder's instance; the JVM creates it once, the first time InstanceHolder is
    // initialized.
    return InstanceHolder.INSTANCE;
  }

  public static EpisodeSelectorRepository provideEpisodeSelectorRepository() {
    // Each call reaches the module again; whether it returns a new repository each time is up to
    // the module.
    return Preconditions.checkNotNullFromProvides(PlayerModule.INSTANCE.provideEpisodeSelectorRepository());
  }

  private static final class InstanceHolder {
    private static final PlayerModule_ProvideEpisodeSelectorRepositoryFactory INSTANCE = new PlayerModule_ProvideEpisodeSelectorRepositoryFactory();
  }
}
