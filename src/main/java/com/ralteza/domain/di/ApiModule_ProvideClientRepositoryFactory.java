/*
 * Supplies the ClientRepository to Dagger by gathering twenty-three dependencies, each behind its
 * own Provider, and passing them to ApiModule's provideClientRepository. The constructor and
 * create() only store the providers. Nothing is resolved until get(), which asks every provider in
 * turn and forwards the results by position. The static provideClientRepository is the only place
 * the module is called, and it rejects a null result. The factory keeps no repository of its own,
 * so each get() reaches the module again, and any single-instance behaviour must come from how the
 * factory is used.
 */
package com.ralteza.domain.di;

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
import com.ralteza.data.repository.ClientRepository;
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
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideClientRepositoryFactory implements Factory<ClientRepository> {
  /**
   * The twenty-three provider fields are declared in the same order as provideClientRepository's
   * parameters. Keeping that order makes it easy to check get() against the parameter list when a
   * dependency is added or removed.
   */
  private final Provider<ClientApiService> apiServiceProvider;

  /**
   * The databases also come from providers, so none of them is obtained merely because this
   * factory is constructed.
   */
  private final Provider<XtreamDatabase> xtreamDatabaseProvider;

  private final Provider<WeatherDatabase> weatherDatabaseProvider;

  private final Provider<ChannelsDatabase> channelsDatabaseProvider;

  private final Provider<CategoryDatabase> categoryDatabaseProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  /**
   * The module method receives built use-case objects, not their providers. Each one is therefore
   * resolved once per get() call.
   */
  private final Provider<SetMyLocationUseCase> setMyLocationUseCaseProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<AdsHolder> adsHolderProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<SetNotificationUseCase> setNotificationUseCaseProvider;

  private final Provider<SetNotificationListUseCase> setNotificationListUseCaseProvider;

  private final Provider<SetCountryCodeUseCase> setCountryCodeUseCaseProvider;

  /**
   * The Context is whatever the bound provider returns at get() time; this factory neither checks
   * nor converts it.
   */
  private final Provider<Context> contextProvider;

  /**
   * The box providers are resolved in the same get() call as the database providers. An exception
   * from any of them aborts the whole call before the module is reached.
   */
  private final Provider<ChannelsBox> channelsBoxProvider;

  private final Provider<ChannelsCategoriesBox> channelsCategoriesBoxProvider;

  private final Provider<GetTvIdUseCase> getTvIdUseCaseProvider;

  private final Provider<XtreamCategoriesBox> xtreamCategoriesBoxProvider;

  private final Provider<XtreamChannelsBox> xtreamChannelsBoxProvider;

  private final Provider<XtreamSeriesEpisodesBox> xtreamSeriesEpisodesBoxProvider;

  private final Provider<XtreamMoviesBox> xtreamMoviesBoxProvider;

  private final Provider<XtreamSeriesBox> xtreamSeriesBoxProvider;

  /**
   * This is the last parameter, so it is the last provider asked in get(). If any earlier provider
   * fails, this one is never called.
   */
  private final Provider<RoomMigrationHelper> roomMigrationHelperProvider;

  /**
   * Only stores references and invokes no provider, so it can run before any dependency is ready.
   * A null provider is not rejected here; it would surface only as a NullPointerException inside
   * get().
   */
  public ApiModule_ProvideClientRepositoryFactory(Provider<ClientApiService> apiServiceProvider,
      Provider<XtreamDatabase> xtreamDatabaseProvider,
      Provider<WeatherDatabase> weatherDatabaseProvider,
      Provider<ChannelsDatabase> channelsDatabaseProvider,
      Provider<CategoryDatabase> categoryDatabaseProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<SetMyLocationUseCase> setMyLocationUseCaseProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AdsHolder> adsHolderProvider, Provider<AuthRepository> authRepositoryProvider,
      Provider<SetNotificationUseCase> setNotificationUseCaseProvider,
      Provider<SetNotificationListUseCase> setNotificationListUseCaseProvider,
      Provider<SetCountryCodeUseCase> setCountryCodeUseCaseProvider,
      Provider<Context> contextProvider, Provider<ChannelsBox> channelsBoxProvider,
      Provider<ChannelsCategoriesBox> channelsCategoriesBoxProvider,
      Provider<GetTvIdUseCase> getTvIdUseCaseProvider,
      Provider<XtreamCategoriesBox> xtreamCategoriesBoxProvider,
      Provider<XtreamChannelsBox> xtreamChannelsBoxProvider,
      Provider<XtreamSeriesEpisodesBox> xtreamSeriesEpisodesBoxProvider,
      Provider<XtreamMoviesBox> xtreamMoviesBoxProvider,
      Provider<XtreamSeriesBox> xtreamSeriesBoxProvider,
      Provider<RoomMigrationHelper> roomMigrationHelperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.xtreamDatabaseProvider = xtreamDatabaseProvider;
    this.weatherDatabaseProvider = weatherDatabaseProvider;
    this.channelsDatabaseProvider = channelsDatabaseProvider;
    this.categoryDatabaseProvider = categoryDatabaseProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.setMyLocationUseCaseProvider = setMyLocationUseCaseProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.adsHolderProvider = adsHolderProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.setNotificationUseCaseProvider = setNotificationUseCaseProvider;
    this.setNotificationListUseCaseProvider = setNotificationListUseCaseProvider;
    this.setCountryCodeUseCaseProvider = setCountryCodeUseCaseProvider;
    this.contextProvider = contextProvider;
    this.channelsBoxProvider = channelsBoxProvider;
    this.channelsCategoriesBoxProvider = channelsCategoriesBoxProvider;
    this.getTvIdUseCaseProvider = getTvIdUseCaseProvider;
    this.xtreamCategoriesBoxProvider = xtreamCategoriesBoxProvider;
    this.xtreamChannelsBoxProvider = xtreamChannelsBoxProvider;
    this.xtreamSeriesEpisodesBoxProvider = xtreamSeriesEpisodesBoxProvider;
    this.xtreamMoviesBoxProvider = xtreamMoviesBoxProvider;
    this.xtreamSeriesBoxProvider = xtreamSeriesBoxProvider;
    this.roomMigrationHelperProvider = roomMigrationHelperProvider;
  }

  @Override
  public ClientRepository get() {
    // Java evaluates arguments left to right, so the providers are asked in declaration order,
    // from apiServiceProvider to roomMigrationHelperProvider, and all twenty-three values exist
    // before the module runs. Each call repeats all twenty-three lookups. Whether, for example,
    // the XtreamDatabase is shared between two calls depends on that provider, not on this code.
    // If one lookup throws, the exception propagates and no repository is built.
    return provideClientRepository(apiServiceProvider.get(), xtreamDatabaseProvider.get(), weatherDatabaseProvider.get(), channelsDatabaseProvider.get(), categoryDatabaseProvider.get(), preferenceHelperProvider.get(), setMyLocationUseCaseProvider.get(), userPreferencesRepositoryProvider.get(), adsHolderProvider.get(), authRepositoryProvider.get(), setNotificationUseCaseProvider.get(), setNotificationListUseCaseProvider.get(), setCountryCodeUseCaseProvider.get(), contextProvider.get(), channelsBoxProvider.get(), channelsCategoriesBoxProvider.get(), getTvIdUseCaseProvider.get(), xtreamCategoriesBoxProvider.get(), xtreamChannelsBoxProvider.get(), xtreamSeriesEpisodesBoxProvider.get(), xtreamMoviesBoxProvider.get(), xtreamSeriesBoxProvider.get(), roomMigrationHelperProvider.get());
  }

  /**
   * Same effect as the constructor. Adding a dependency means extending this parameter list, the
   * constructor, the fields, get() and provideClientRepository together, each at the same
   * position.
   */
  public static ApiModule_ProvideClientRepositoryFactory create(
      Provider<ClientApiService> apiServiceProvider,
      Provider<XtreamDatabase> xtreamDatabaseProvider,
      Provider<WeatherDatabase> weatherDatabaseProvider,
      Provider<ChannelsDatabase> channelsDatabaseProvider,
      Provider<CategoryDatabase> categoryDatabaseProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<SetMyLocationUseCase> setMyLocationUseCaseProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AdsHolder> adsHolderProvider, Provider<AuthRepository> authRepositoryProvider,
      Provider<SetNotificationUseCase> setNotificationUseCaseProvider,
      Provider<SetNotificationListUseCase> setNotificationListUseCaseProvider,
      Provider<SetCountryCodeUseCase> setCountryCodeUseCaseProvider,
      Provider<Context> contextProvider, Provider<ChannelsBox> channelsBoxProvider,
      Provider<ChannelsCategoriesBox> channelsCategoriesBoxProvider,
      Provider<GetTvIdUseCase> getTvIdUseCaseProvider,
      Provider<XtreamCategoriesBox> xtreamCategoriesBoxProvider,
      Provider<XtreamChannelsBox> xtreamChannelsBoxProvider,
      Provider<XtreamSeriesEpisodesBox> xtreamSeriesEpisodesBoxProvider,
      Provider<XtreamMoviesBox> xtreamMoviesBoxProvider,
      Provider<XtreamSeriesBox> xtreamSeriesBoxProvider,
      Provider<RoomMigrationHelper> roomMigrationHelperProvider) {
    return new ApiModule_ProvideClientRepositoryFactory(apiServiceProvider, xtreamDatabaseProvider, weatherDatabaseProvider, channelsDatabaseProvider, categoryDatabaseProvider, preferenceHelperProvider, setMyLocationUseCaseProvider, userPreferencesRepositoryProvider, adsHolderProvider, authRepositoryProvider, setNotificationUseCaseProvider, setNotificationListUseCaseProvider, setCountryCodeUseCaseProvider, contextProvider, channelsBoxProvider, channelsCategoriesBoxProvider, getTvIdUseCaseProvider, xtreamCategoriesBoxProvider, xtreamChannelsBoxProvider, xtreamSeriesEpisodesBoxProvider, xtreamMoviesBoxProvider, xtreamSeriesBoxProvider, roomMigrationHelperProvider);
  }

  /**
   * Can be called without any providers when every dependency is already at hand. It delegates to
   * the module's single INSTANCE and adds only the null check.
   */
  public static ClientRepository provideClientRepository(ClientApiService apiService,
      XtreamDatabase xtreamDatabase, WeatherDatabase weatherDatabase,
      ChannelsDatabase channelsDatabase, CategoryDatabase categoryDatabase,
      PreferenceHelper preferenceHelper, SetMyLocationUseCase setMyLocationUseCase,
      UserPreferencesRepository userPreferencesRepository, AdsHolder adsHolder,
      AuthRepository authRepository, SetNotificationUseCase setNotificationUseCase,
      SetNotificationListUseCase setNotificationListUseCase,
      SetCountryCodeUseCase setCountryCodeUseCase, Context context, ChannelsBox channelsBox,
      ChannelsCategoriesBox channelsCategoriesBox, GetTvIdUseCase getTvIdUseCase,
      XtreamCategoriesBox xtreamCategoriesBox, XtreamChannelsBox xtreamChannelsBox,
      XtreamSeriesEpisodesBox xtreamSeriesEpisodesBox, XtreamMoviesBox xtreamMoviesBox,
      XtreamSeriesBox xtreamSeriesBox, RoomMigrationHelper roomMigrationHelper) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so this
    // factory never hands out a null ClientRepository.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideClientRepository(apiService, xtreamDatabase, weatherDatabase, channelsDatabase, categoryDatabase, preferenceHelper, setMyLocationUseCase, userPreferencesRepository, adsHolder, authRepository, setNotificationUseCase, setNotificationListUseCase, setCountryCodeUseCase, context, channelsBox, channelsCategoriesBox, getTvIdUseCase, xtreamCategoriesBox, xtreamChannelsBox, xtreamSeriesEpisodesBox, xtreamMoviesBox, xtreamSeriesBox, roomMigrationHelper));
  }
}
