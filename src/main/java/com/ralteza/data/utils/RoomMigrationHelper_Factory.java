/*
 * Supplies RoomMigrationHelper objects to a Dagger graph from nine providers: eight supply the
 * channel, category, movie, series, episode, country and city box stores, and one supplies a
 * PreferenceHelper. The constructor and create only keep the providers. Each get asks all nine
 * providers for a value and hands them, in a fixed order, to newInstance, which calls the helper
 * constructor. Nothing is resolved until get runs, so building the factory never touches the
 * stores.
 */
package com.ralteza.data.utils;

import com.ralteza.data.db.ChannelsBox;
import com.ralteza.data.db.ChannelsCategoriesBox;
import com.ralteza.data.db.WeatherCitiesBox;
import com.ralteza.data.db.WeatherCountriesBox;
import com.ralteza.data.db.XtreamCategoriesBox;
import com.ralteza.data.db.XtreamMoviesBox;
import com.ralteza.data.db.XtreamSeriesBox;
import com.ralteza.data.db.XtreamSeriesEpisodesBox;
import com.ralteza.framework.tools.PreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomMigrationHelper_Factory implements Factory<RoomMigrationHelper> {
  private final Provider<ChannelsCategoriesBox> channelsCategoriesBoxProvider;

  private final Provider<ChannelsBox> channelsBoxProvider;

  private final Provider<XtreamCategoriesBox> xtreamCategoriesBoxProvider;

  private final Provider<XtreamMoviesBox> xtreamMoviesBoxProvider;

  private final Provider<XtreamSeriesBox> xtreamSeriesBoxProvider;

  private final Provider<XtreamSeriesEpisodesBox> xtreamSeriesEpisodesBoxProvider;

  private final Provider<WeatherCountriesBox> weatherCountriesBoxProvider;

  /**
   * The field says "City" while its type is WeatherCitiesBox; it feeds the weatherCityBox
   * parameter of newInstance.
   */
  private final Provider<WeatherCitiesBox> weatherCityBoxProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  /**
   * Only stores the providers and does not call them, so a provider whose target is not ready yet
   * can still be passed in here.
   */
  public RoomMigrationHelper_Factory(Provider<ChannelsCategoriesBox> channelsCategoriesBoxProvider,
      Provider<ChannelsBox> channelsBoxProvider,
      Provider<XtreamCategoriesBox> xtreamCategoriesBoxProvider,
      Provider<XtreamMoviesBox> xtreamMoviesBoxProvider,
      Provider<XtreamSeriesBox> xtreamSeriesBoxProvider,
      Provider<XtreamSeriesEpisodesBox> xtreamSeriesEpisodesBoxProvider,
      Provider<WeatherCountriesBox> weatherCountriesBoxProvider,
      Provider<WeatherCitiesBox> weatherCityBoxProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.channelsCategoriesBoxProvider = channelsCategoriesBoxProvider;
    this.channelsBoxProvider = channelsBoxProvider;
    this.xtreamCategoriesBoxProvider = xtreamCategoriesBoxProvider;
    this.xtreamMoviesBoxProvider = xtreamMoviesBoxProvider;
    this.xtreamSeriesBoxProvider = xtreamSeriesBoxProvider;
    this.xtreamSeriesEpisodesBoxProvider = xtreamSeriesEpisodesBoxProvider;
    this.weatherCountriesBoxProvider = weatherCountriesBoxProvider;
    this.weatherCityBoxProvider = weatherCityBoxProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public RoomMigrationHelper get() {
    // Every get calls all nine providers once, in parameter order, and builds a new helper. A
    // provider that returns a fresh object makes a fresh box for each helper.
    return newInstance(channelsCategoriesBoxProvider.get(), channelsBoxProvider.get(), xtreamCategoriesBoxProvider.get(), xtreamMoviesBoxProvider.get(), xtreamSeriesBoxProvider.get(), xtreamSeriesEpisodesBoxProvider.get(), weatherCountriesBoxProvider.get(), weatherCityBoxProvider.get(), preferenceHelperProvider.get());
  }

  /**
   * Same as the constructor; the factory is built from outside through this static entry point.
   */
  public static RoomMigrationHelper_Factory create(
      Provider<ChannelsCategoriesBox> channelsCategoriesBoxProvider,
      Provider<ChannelsBox> channelsBoxProvider,
      Provider<XtreamCategoriesBox> xtreamCategoriesBoxProvider,
      Provider<XtreamMoviesBox> xtreamMoviesBoxProvider,
      Provider<XtreamSeriesBox> xtreamSeriesBoxProvider,
      Provider<XtreamSeriesEpisodesBox> xtreamSeriesEpisodesBoxProvider,
      Provider<WeatherCountriesBox> weatherCountriesBoxProvider,
      Provider<WeatherCitiesBox> weatherCityBoxProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new RoomMigrationHelper_Factory(channelsCategoriesBoxProvider, channelsBoxProvider, xtreamCategoriesBoxProvider, xtreamMoviesBoxProvider, xtreamSeriesBoxProvider, xtreamSeriesEpisodesBoxProvider, weatherCountriesBoxProvider, weatherCityBoxProvider, preferenceHelperProvider);
  }

  /**
   * The argument order must match the RoomMigrationHelper constructor. All nine parameter types
   * are different, so a wrong order fails to compile and cannot silently swap two stores.
   */
  public static RoomMigrationHelper newInstance(ChannelsCategoriesBox channelsCategoriesBox,
      ChannelsBox channelsBox, XtreamCategoriesBox xtreamCategoriesBox,
      XtreamMoviesBox xtreamMoviesBox, XtreamSeriesBox xtreamSeriesBox,
      XtreamSeriesEpisodesBox xtreamSeriesEpisodesBox, WeatherCountriesBox weatherCountriesBox,
      WeatherCitiesBox weatherCityBox, PreferenceHelper preferenceHelper) {
    return new RoomMigrationHelper(channelsCategoriesBox, channelsBox, xtreamCategoriesBox, xtreamMoviesBox, xtreamSeriesBox, xtreamSeriesEpisodesBox, weatherCountriesBox, weatherCityBox, preferenceHelper);
  }
}
