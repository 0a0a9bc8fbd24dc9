/*
 * Assembles a RoomMigrationHelper from eight ObjectBox boxes and a PreferenceHelper, all held as
 * providers. Nothing is resolved at construction. get() calls each provider once, in the order of
 * the constructor parameters, and passes the results with the module to the static
 * provideRoomMigrationHelper. That method forwards them to the module in the same order and
 * rejects a null result through checkNotNullFromProvides.
 */
package com.ralteza.data.di;

import com.ralteza.data.db.ChannelsBox;
import com.ralteza.data.db.ChannelsCategoriesBox;
import com.ralteza.data.db.WeatherCitiesBox;
import com.ralteza.data.db.WeatherCountriesBox;
import com.ralteza.data.db.XtreamCategoriesBox;
import com.ralteza.data.db.XtreamMoviesBox;
import com.ralteza.data.db.XtreamSeriesBox;
import com.ralteza.data.db.XtreamSeriesEpisodesBox;
import com.ralteza.data.utils.RoomMigrationHelper;
import com.ralteza.framework.tools.PreferenceHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ObjectBoxModule_ProvideRoomMigrationHelperFactory implements Factory<RoomMigrationHelper> {
  /**
   * The module's provideRoomMigrationHelper does the actual construction; this class only gathers
   * its inputs.
   */
  private final ObjectBoxModule module;

  private final Provider<ChannelsCategoriesBox> channelsCategoriesBoxProvider;

  private final Provider<ChannelsBox> channelsBoxProvider;

  private final Provider<XtreamCategoriesBox> xtreamCategoriesBoxProvider;

  private final Provider<XtreamMoviesBox> xtreamMoviesBoxProvider;

  private final Provider<XtreamSeriesBox> xtreamSeriesBoxProvider;

  private final Provider<XtreamSeriesEpisodesBox> xtreamSeriesEpisodesBoxProvider;

  private final Provider<WeatherCountriesBox> weatherCountriesBoxProvider;

  private final Provider<WeatherCitiesBox> weatherCitiesBoxProvider;

  /**
   * Besides the boxes, the helper receives this PreferenceHelper, the one input that is not a box.
   */
  private final Provider<PreferenceHelper> preferenceHelperProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory resolves no box and
   * no preference.
   */
  public ObjectBoxModule_ProvideRoomMigrationHelperFactory(ObjectBoxModule module, Provider<ChannelsCategoriesBox> channelsCategoriesBoxProvider, Provider<ChannelsBox> channelsBoxProvider, Provider<XtreamCategoriesBox> xtreamCategoriesBoxProvider, Provider<XtreamMoviesBox> xtreamMoviesBoxProvider, Provider<XtreamSeriesBox> xtreamSeriesBoxProvider, Provider<XtreamSeriesEpisodesBox> xtreamSeriesEpisodesBoxProvider, Provider<WeatherCountriesBox> weatherCountriesBoxProvider, Provider<WeatherCitiesBox> weatherCitiesBoxProvider, Provider<PreferenceHelper> preferenceHelperProvider) {
    this.module = module;
    this.channelsCategoriesBoxProvider = channelsCategoriesBoxProvider;
    this.channelsBoxProvider = channelsBoxProvider;
    this.xtreamCategoriesBoxProvider = xtreamCategoriesBoxProvider;
    this.xtreamMoviesBoxProvider = xtreamMoviesBoxProvider;
    this.xtreamSeriesBoxProvider = xtreamSeriesBoxProvider;
    this.xtreamSeriesEpisodesBoxProvider = xtreamSeriesEpisodesBoxProvider;
    this.weatherCountriesBoxProvider = weatherCountriesBoxProvider;
    this.weatherCitiesBoxProvider = weatherCitiesBoxProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public RoomMigrationHelper get() {
    // Every call resolves all nine providers before the module is reached. If any provider throws,
    // the module method never runs.
    return provideRoomMigrationHelper(module, channelsCategoriesBoxProvider.get(), channelsBoxProvider.get(), xtreamCategoriesBoxProvider.get(), xtreamMoviesBoxProvider.get(), xtreamSeriesBoxProvider.get(), xtreamSeriesEpisodesBoxProvider.get(), weatherCountriesBoxProvider.get(), weatherCitiesBoxProvider.get(), preferenceHelperProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same arguments in the same order.
   */
  public static ObjectBoxModule_ProvideRoomMigrationHelperFactory create(ObjectBoxModule module, Provider<ChannelsCategoriesBox> channelsCategoriesBoxProvider, Provider<ChannelsBox> channelsBoxProvider, Provider<XtreamCategoriesBox> xtreamCategoriesBoxProvider, Provider<XtreamMoviesBox> xtreamMoviesBoxProvider, Provider<XtreamSeriesBox> xtreamSeriesBoxProvider, Provider<XtreamSeriesEpisodesBox> xtreamSeriesEpisodesBoxProvider, Provider<WeatherCountriesBox> weatherCountriesBoxProvider, Provider<WeatherCitiesBox> weatherCitiesBoxProvider, Provider<PreferenceHelper> preferenceHelperProvider) {
    return new ObjectBoxModule_ProvideRoomMigrationHelperFactory(module, channelsCategoriesBoxProvider, channelsBoxProvider, xtreamCategoriesBoxProvider, xtreamMoviesBoxProvider, xtreamSeriesBoxProvider, xtreamSeriesEpisodesBoxProvider, weatherCountriesBoxProvider, weatherCitiesBoxProvider, preferenceHelperProvider);
  }

  /**
   * Can be called without a factory when the inputs are already at hand. A null from the module
   * becomes a NullPointerException here.
   */
  public static RoomMigrationHelper provideRoomMigrationHelper(ObjectBoxModule instance, ChannelsCategoriesBox channelsCategoriesBox, ChannelsBox channelsBox, XtreamCategoriesBox xtreamCategoriesBox, XtreamMoviesBox xtreamMoviesBox, XtreamSeriesBox xtreamSeriesBox, XtreamSeriesEpisodesBox xtreamSeriesEpisodesBox, WeatherCountriesBox weatherCountriesBox, WeatherCitiesBox weatherCitiesBox, PreferenceHelper preferenceHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideRoomMigrationHelper(channelsCategoriesBox, channelsBox, xtreamCategoriesBox, xtreamMoviesBox, xtreamSeriesBox, xtreamSeriesEpisodesBox, weatherCountriesBox, weatherCitiesBox, preferenceHelper));
  }
}
