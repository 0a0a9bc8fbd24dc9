/*
 * Assembles ClientRepositoryImplementation for Dagger from 23 providers. They cover an API
 * service, four databases, a preference helper, two repositories, an AdsHolder, five use cases,
 * the Android Context, seven box types and a migration helper. The constructor and create only
 * store the providers; nothing is resolved until get. Get calls each provider once, left to right,
 * and forwards the 23 values by position to newInstance, which calls the repository constructor.
 * All 23 parameter types are distinct, so a misordered argument fails to compile rather than
 * silently swapping two dependencies.
 */
package com.ralteza.domain.client;

import android.content.Context;

import com.ralteza.data.api.ClientApiService;
import com.ralteza.data.db.CategoryDatabase;
import com.ralteza.data.db.ChannelsBox;
import com.ralteza.data.db.ChannelsCategoriesBox;
import com.ralteza.data.db.ChannelsDatabase;
import com.ralteza.data.db.WeatherDatabase;
import com.ralteza.data.db.XtreamCategoriesBox;
import com.ralteza.data.db.XtreamChannelsBox;
import com.ralteza.data.db.XtreamDatabase;
import com.ralteza.data.db.XtreamMoviesBox;
import com.ralteza.data.db.XtreamSeriesBox;
import com.ralteza.data.db.XtreamSeriesEpisodesBox;
import com.ralteza.data.repository.AuthRepository;
import com.ralteza.data.repository.UserPreferencesRepository;
import com.ralteza.data.utils.RoomMigrationHelper;
import com.ralteza.domain.notifications.usecase.SetNotificationListUseCase;
import com.ralteza.domain.notifications.usecase.SetNotificationUseCase;
import com.ralteza.domain.user_preferences.usecase.GetTvIdUseCase;
import com.ralteza.domain.user_preferences.usecase.SetCountryCodeUseCase;
import com.ralteza.domain.user_preferences.usecase.SetMyLocationUseCase;
import com.ralteza.framework.ads.AdsHolder;
import com.ralteza.framework.tools.PreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientRepositoryImplementation_Factory implements Factory<ClientRepositoryImplementation> {
  /**
   * Like every provider field, this one is read only inside get; each get call therefore requests
   * a fresh value from it.
   */
  private final Provider<ClientApiService> apiServiceProvider;

  /**
   * This is the first of four database providers (channels, category, Xtream, weather). Together
   * they fill the second through fifth argument positions in the constructor, create, get and
   * newInstance.
   */
  private final Provider<ChannelsDatabase> channelsDatabaseProvider;

  private final Provider<CategoryDatabase> categoryDatabaseProvider;

  private final Provider<XtreamDatabase> xtreamDatabaseProvider;

  private final Provider<WeatherDatabase> weatherDatabaseProvider;

  /**
   * The preference helper, user preferences repository, AdsHolder and AuthRepository providers
   * take positions six through nine, directly after the databases.
   */
  private final Provider<PreferenceHelper> preferenceHelperProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<AdsHolder> adsHolderProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * The four setter use case providers occupy positions ten through thirteen, in the same order as
   * these field declarations.
   */
  private final Provider<SetNotificationUseCase> setNotificationUseCaseProvider;

  private final Provider<SetNotificationListUseCase> setNotificationListUseCaseProvider;

  private final Provider<SetMyLocationUseCase> setMyLocationUseCaseProvider;

  private final Provider<SetCountryCodeUseCase> setCountryCodeUseCaseProvider;

  /**
   * Supplies the Android Context, passed fourteenth; the factory itself never uses the Context
   * beyond forwarding it.
   */
  private final Provider<Context> contextProvider;

  private final Provider<GetTvIdUseCase> getTvIdUseCaseProvider;

  /**
   * This is the first of seven box providers, taken sixteenth through twenty-second. In every
   * parameter list they sit between the TV id use case and the migration helper.
   */
  private final Provider<ChannelsCategoriesBox> channelsCategoriesBoxProvider;

  private final Provider<ChannelsBox> channelsBoxProvider;

  private final Provider<XtreamCategoriesBox> xtreamCategoriesBoxProvider;

  private final Provider<XtreamChannelsBox> xtreamChannelsBoxProvider;

  private final Provider<XtreamMoviesBox> xtreamMoviesBoxProvider;

  private final Provider<XtreamSeriesBox> xtreamSeriesBoxProvider;

  private final Provider<XtreamSeriesEpisodesBox> xtreamSeriesEpisodesBoxProvider;

  /**
   * This is the last argument in every list. A new dependency must be inserted at the same
   * position in the field list, the constructor, create, get and newInstance, or the calls no
   * longer line up.
   */
  private final Provider<RoomMigrationHelper> roomMigrationHelperProvider;

  /**
   * Only stores the providers. No provider is called here, so constructing the factory never
   * creates any dependency, and a failure in a provider can surface only later, from get.
   */
  public ClientRepositoryImplementation_Factory(Provider<ClientApiService> apiServiceProvider,
      Provider<ChannelsDatabase> channelsDatabaseProvider,
      Provider<CategoryDatabase> categoryDatabaseProvider,
      Provider<XtreamDatabase> xtreamDatabaseProvider,
      Provider<WeatherDatabase> weatherDatabaseProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AdsHolder> adsHolderProvider, Provider<AuthRepository> authRepositoryProvider,
      Provider<SetNotificationUseCase> setNotificationUseCaseProvider,
      Provider<SetNotificationListUseCase> setNotificationListUseCaseProvider,
      Provider<SetMyLocationUseCase> setMyLocationUseCaseProvider,
      Provider<SetCountryCodeUseCase> setCountryCodeUseCaseProvider,
      Provider<Context> contextProvider, Provider<GetTvIdUseCase> getTvIdUseCaseProvider,
      Provider<ChannelsCategoriesBox> channelsCategoriesBoxProvider,
      Provider<ChannelsBox> channelsBoxProvider,
      Provider<XtreamCategoriesBox> xtreamCategoriesBoxProvider,
      Provider<XtreamChannelsBox> xtreamChannelsBoxProvider,
      Provider<XtreamMoviesBox> xtreamMoviesBoxProvider,
      Provider<XtreamSeriesBox> xtreamSeriesBoxProvider,
      Provider<XtreamSeriesEpisodesBox> xtreamSeriesEpisodesBoxProvider,
      Provider<RoomMigrationHelper> roomMigrationHelperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.channelsDatabaseProvider = channelsDatabaseProvider;
    this.categoryDatabaseProvider = categoryDatabaseProvider;
    this.xtreamDatabaseProvider = xtreamDatabaseProvider;
    this.weatherDatabaseProvider = weatherDatabaseProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.adsHolderProvider = adsHolderProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.setNotificationUseCaseProvider = setNotificationUseCaseProvider;
    this.setNotificationListUseCaseProvider = setNotificationListUseCaseProvider;
    this.setMyLocationUseCaseProvider = setMyLocationUseCaseProvider;
    this.setCountryCodeUseCaseProvider = setCountryCodeUseCaseProvider;
    this.contextProvider = contextProvider;
    this.getTvIdUseCaseProvider = getTvIdUseCaseProvider;
    this.channelsCategoriesBoxProvider = channelsCategoriesBoxProvider;
    this.channelsBoxProvider = channelsBoxProvider;
    this.xtreamCategoriesBoxProvider = xtreamCategoriesBoxProvider;
    this.xtreamChannelsBoxProvider = xtreamChannelsBoxProvider;
    this.xtreamMoviesBoxProvider = xtreamMoviesBoxProvider;
    this.xtreamSeriesBoxProvider = xtreamSeriesBoxProvider;
    this.xtreamSeriesEpisodesBoxProvider = xtreamSeriesEpisodesBoxProvider;
    this.roomMigrationHelperProvider = roomMigrationHelperProvider;
  }

  @Override
  public ClientRepositoryImplementation get() {
    // Each provider is asked exactly once per call, in declaration order. For example, argument 1
    // is the API service, argument 14 is the Context, arguments 16 to 22 are the boxes and
    // argument 23 is the migration helper, matching newInstance position for position. An
    // exception from any provider stops the call before the repository is built.
    return newInstance(apiServiceProvider.get(), channelsDatabaseProvider.get(), categoryDatabaseProvider.get(), xtreamDatabaseProvider.get(), weatherDatabaseProvider.get(), preferenceHelperProvider.get(), userPreferencesRepositoryProvider.get(), adsHolderProvider.get(), authRepositoryProvider.get(), setNotificationUseCaseProvider.get(), setNotificationListUseCaseProvider.get(), setMyLocationUseCaseProvider.get(), setCountryCodeUseCaseProvider.get(), contextProvider.get(), getTvIdUseCaseProvider.get(), channelsCategoriesBoxProvider.get(), channelsBoxProvider.get(), xtreamCategoriesBoxProvider.get(), xtreamChannelsBoxProvider.get(), xtreamMoviesBoxProvider.get(), xtreamSeriesBoxProvider.get(), xtreamSeriesEpisodesBoxProvider.get(), roomMigrationHelperProvider.get());
  }

  /**
   * Returns a new factory on every call; it behaves exactly like the constructor and takes the
   * providers in the same order.
   */
  public static ClientRepositoryImplementation_Factory create(
      Provider<ClientApiService> apiServiceProvider,
      Provider<ChannelsDatabase> channelsDatabaseProvider,
      Provider<CategoryDatabase> categoryDatabaseProvider,
      Provider<XtreamDatabase> xtreamDatabaseProvider,
      Provider<WeatherDatabase> weatherDatabaseProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AdsHolder> adsHolderProvider, Provider<AuthRepository> authRepositoryProvider,
      Provider<SetNotificationUseCase> setNotificationUseCaseProvider,
      Provider<SetNotificationListUseCase> setNotificationListUseCaseProvider,
      Provider<SetMyLocationUseCase> setMyLocationUseCaseProvider,
      Provider<SetCountryCodeUseCase> setCountryCodeUseCaseProvider,
      Provider<Context> contextProvider, Provider<GetTvIdUseCase> getTvIdUseCaseProvider,
      Provider<ChannelsCategoriesBox> channelsCategoriesBoxProvider,
      Provider<ChannelsBox> channelsBoxProvider,
      Provider<XtreamCategoriesBox> xtreamCategoriesBoxProvider,
      Provider<XtreamChannelsBox> xtreamChannelsBoxProvider,
      Provider<XtreamMoviesBox> xtreamMoviesBoxProvider,
      Provider<XtreamSeriesBox> xtreamSeriesBoxProvider,
      Provider<XtreamSeriesEpisodesBox> xtreamSeriesEpisodesBoxProvider,
      Provider<RoomMigrationHelper> roomMigrationHelperProvider) {
    return new ClientRepositoryImplementation_Factory(apiServiceProvider, channelsDatabaseProvider, categoryDatabaseProvider, xtreamDatabaseProvider, weatherDatabaseProvider, preferenceHelperProvider, userPreferencesRepositoryProvider, adsHolderProvider, authRepositoryProvider, setNotificationUseCaseProvider, setNotificationListUseCaseProvider, setMyLocationUseCaseProvider, setCountryCodeUseCaseProvider, contextProvider, getTvIdUseCaseProvider, channelsCategoriesBoxProvider, channelsBoxProvider, xtreamCategoriesBoxProvider, xtreamChannelsBoxProvider, xtreamMoviesBoxProvider, xtreamSeriesBoxProvider, xtreamSeriesEpisodesBoxProvider, roomMigrationHelperProvider);
  }

  /**
   * Lets a caller that already holds all 23 objects build the repository without providers. Each
   * argument reaches the constructor in the same position it arrives, so the positional rules
   * above apply here too.
   */
  public static ClientRepositoryImplementation newInstance(ClientApiService apiService,
      ChannelsDatabase channelsDatabase, CategoryDatabase categoryDatabase,
      XtreamDatabase xtreamDatabase, WeatherDatabase weatherDatabase,
      PreferenceHelper preferenceHelper, UserPreferencesRepository userPreferencesRepository,
      AdsHolder adsHolder, AuthRepository authRepository,
      SetNotificationUseCase setNotificationUseCase,
      SetNotificationListUseCase setNotificationListUseCase,
      SetMyLocationUseCase setMyLocationUseCase, SetCountryCodeUseCase setCountryCodeUseCase,
      Context context, GetTvIdUseCase getTvIdUseCase,
      ChannelsCategoriesBox channelsCategoriesBoxNew, ChannelsBox channelsBoxNew,
      XtreamCategoriesBox xtreamCategoriesBoxNew, XtreamChannelsBox xtreamChannelsBoxNew,
      XtreamMoviesBox xtreamMoviesBoxNew, XtreamSeriesBox xtreamSeriesBoxNew,
      XtreamSeriesEpisodesBox xtreamSeriesEpisodesBoxNew,
      RoomMigrationHelper roomMigrationHelper) {
    return new ClientRepositoryImplementation(apiService, channelsDatabase, categoryDatabase, xtreamDatabase, weatherDatabase, preferenceHelper, userPreferencesRepository, adsHolder, authRepository, setNotificationUseCase, setNotificationListUseCase, setMyLocationUseCase, setCountryCodeUseCase, context, getTvIdUseCase, channelsCategoriesBoxNew, channelsBoxNew, xtreamCategoriesBoxNew, xtreamChannelsBoxNew, xtreamMoviesBoxNew, xtreamSeriesBoxNew, xtreamSeriesEpisodesBoxNew, roomMigrationHelper);
  }
}
