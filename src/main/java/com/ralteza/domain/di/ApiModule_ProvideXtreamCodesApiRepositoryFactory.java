/*
 * Assembles an XtreamCodesApiRepository by handing eleven inputs to ApiModule.INSTANCE: an
 * XtreamDatabase, an XtreamApiService, five Xtream Box objects, and four use cases for host,
 * login, password and content search. Each input sits behind its own provider, and get() resolves
 * all eleven on every call before delegating to the module. The static create() and
 * provideXtreamCodesApiRepository mirror the constructor and get(), so callers can build either
 * the factory or the repository without going through an instance.
 */
package com.ralteza.domain.di;

import com.ralteza.data.api.XtreamApiService;
import com.ralteza.data.db.XtreamCategoriesBox;
import com.ralteza.data.db.XtreamChannelsBox;
import com.ralteza.data.db.XtreamDatabase;
import com.ralteza.data.db.XtreamMoviesBox;
import com.ralteza.data.db.XtreamSeriesBox;
import com.ralteza.data.db.XtreamSeriesEpisodesBox;
import com.ralteza.data.repository.XtreamCodesApiRepository;
import com.ralteza.domain.xtream.usecase.GetXtreamApiHostUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamApiLoginUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamApiPasswordUseCase;
import com.ralteza.domain.xtream.usecase.SearchXtreamContentUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideXtreamCodesApiRepositoryFactory implements Factory<XtreamCodesApiRepository> {
  /**
   * Holds the XtreamDatabase provider, which is passed first everywhere to match the first
   * parameter of the module method.
   */
  private final Provider<XtreamDatabase> applicationDatabaseProvider;

  private final Provider<XtreamApiService> xtreamApiServiceProvider;

  private final Provider<XtreamChannelsBox> xtreamChannelsBoxProvider;

  private final Provider<XtreamMoviesBox> xtreamMoviesBoxProvider;

  private final Provider<XtreamSeriesBox> xtreamSeriesBoxProvider;

  private final Provider<XtreamCategoriesBox> xtreamCategoriesBoxProvider;

  private final Provider<XtreamSeriesEpisodesBox> xtreamSeriesEpisodesBoxProvider;

  /**
   * The three credential use cases are kept apart from the search use case; each has its own
   * provider, and they are resolved in host, login, password order.
   */
  private final Provider<GetXtreamApiHostUseCase> getXtreamApiHostUseCaseProvider;

  private final Provider<GetXtreamApiLoginUseCase> getXtreamApiLoginUseCaseProvider;

  private final Provider<GetXtreamApiPasswordUseCase> getXtreamApiPasswordUseCaseProvider;

  private final Provider<SearchXtreamContentUseCase> searchXtreamContentUseCaseProvider;

  /**
   * The constructor only stores providers and resolves nothing, so building the factory does not
   * create any dependency. Every one of the eleven parameter types is distinct, so reordering
   * arguments here, in create() or in get() fails to compile instead of wiring the wrong input.
   */
  public ApiModule_ProvideXtreamCodesApiRepositoryFactory(
      Provider<XtreamDatabase> applicationDatabaseProvider,
      Provider<XtreamApiService> xtreamApiServiceProvider,
      Provider<XtreamChannelsBox> xtreamChannelsBoxProvider,
      Provider<XtreamMoviesBox> xtreamMoviesBoxProvider,
      Provider<XtreamSeriesBox> xtreamSeriesBoxProvider,
      Provider<XtreamCategoriesBox> xtreamCategoriesBoxProvider,
      Provider<XtreamSeriesEpisodesBox> xtreamSeriesEpisodesBoxProvider,
      Provider<GetXtreamApiHostUseCase> getXtreamApiHostUseCaseProvider,
      Provider<GetXtreamApiLoginUseCase> getXtreamApiLoginUseCaseProvider,
      Provider<GetXtreamApiPasswordUseCase> getXtreamApiPasswordUseCaseProvider,
      Provider<SearchXtreamContentUseCase> searchXtreamContentUseCaseProvider) {
    this.applicationDatabaseProvider = applicationDatabaseProvider;
    this.xtreamApiServiceProvider = xtreamApiServiceProvider;
    this.xtreamChannelsBoxProvider = xtreamChannelsBoxProvider;
    this.xtreamMoviesBoxProvider = xtreamMoviesBoxProvider;
    this.xtreamSeriesBoxProvider = xtreamSeriesBoxProvider;
    this.xtreamCategoriesBoxProvider = xtreamCategoriesBoxProvider;
    this.xtreamSeriesEpisodesBoxProvider = xtreamSeriesEpisodesBoxProvider;
    this.getXtreamApiHostUseCaseProvider = getXtreamApiHostUseCaseProvider;
    this.getXtreamApiLoginUseCaseProvider = getXtreamApiLoginUseCaseProvider;
    this.getXtreamApiPasswordUseCaseProvider = getXtreamApiPasswordUseCaseProvider;
    this.searchXtreamContentUseCaseProvider = searchXtreamContentUseCaseProvider;
  }

  @Override
  public XtreamCodesApiRepository get() {
    // Java evaluates these arguments left to right, so providers are resolved in declared order:
    // the database first and the search use case last. If any provider throws, the later providers
    // are never called and the module method is not reached.
    return provideXtreamCodesApiRepository(applicationDatabaseProvider.get(), xtreamApiServiceProvider.get(), xtreamChannelsBoxProvider.get(), xtreamMoviesBoxProvider.get(), xtreamSeriesBoxProvider.get(), xtreamCategoriesBoxProvider.get(), xtreamSeriesEpisodesBoxProvider.get(), getXtreamApiHostUseCaseProvider.get(), getXtreamApiLoginUseCaseProvider.get(), getXtreamApiPasswordUseCaseProvider.get(), searchXtreamContentUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor; it takes the same eleven providers in the same order
   * and returns a fresh factory on each call.
   */
  public static ApiModule_ProvideXtreamCodesApiRepositoryFactory create(
      Provider<XtreamDatabase> applicationDatabaseProvider,
      Provider<XtreamApiService> xtreamApiServiceProvider,
      Provider<XtreamChannelsBox> xtreamChannelsBoxProvider,
      Provider<XtreamMoviesBox> xtreamMoviesBoxProvider,
      Provider<XtreamSeriesBox> xtreamSeriesBoxProvider,
      Provider<XtreamCategoriesBox> xtreamCategoriesBoxProvider,
      Provider<XtreamSeriesEpisodesBox> xtreamSeriesEpisodesBoxProvider,
      Provider<GetXtreamApiHostUseCase> getXtreamApiHostUseCaseProvider,
      Provider<GetXtreamApiLoginUseCase> getXtreamApiLoginUseCaseProvider,
      Provider<GetXtreamApiPasswordUseCase> getXtreamApiPasswordUseCaseProvider,
      Provider<SearchXtreamContentUseCase> searchXtreamContentUseCaseProvider) {
    return new ApiModule_ProvideXtreamCodesApiRepositoryFactory(applicationDatabaseProvider, xtreamApiServiceProvider, xtreamChannelsBoxProvider, xtreamMoviesBoxProvider, xtreamSeriesBoxProvider, xtreamCategoriesBoxProvider, xtreamSeriesEpisodesBoxProvider, getXtreamApiHostUseCaseProvider, getXtreamApiLoginUseCaseProvider, getXtreamApiPasswordUseCaseProvider, searchXtreamContentUseCaseProvider);
  }

  public static XtreamCodesApiRepository provideXtreamCodesApiRepository(
      XtreamDatabase applicationDatabase, XtreamApiService xtreamApiService,
      XtreamChannelsBox xtreamChannelsBox, XtreamMoviesBox xtreamMoviesBox,
      XtreamSeriesBox xtreamSeriesBox, XtreamCategoriesBox xtreamCategoriesBox,
      XtreamSeriesEpisodesBox xtreamSeriesEpisodesBox,
      GetXtreamApiHostUseCase getXtreamApiHostUseCase,
      GetXtreamApiLoginUseCase getXtreamApiLoginUseCase,
      GetXtreamApiPasswordUseCase getXtreamApiPasswordUseCase,
      SearchXtreamContentUseCase searchXtreamContentUseCase) {
    // A null returned by the module becomes a NullPointerException here, both for get() and for
    // callers that use this static method directly with already-resolved inputs.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideXtreamCodesApiRepository(applicationDatabase, xtreamApiService, xtreamChannelsBox, xtreamMoviesBox, xtreamSeriesBox, xtreamCategoriesBox, xtreamSeriesEpisodesBox, getXtreamApiHostUseCase, getXtreamApiLoginUseCase, getXtreamApiPasswordUseCase, searchXtreamContentUseCase));
  }
}
