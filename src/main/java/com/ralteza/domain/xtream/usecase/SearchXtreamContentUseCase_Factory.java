/*
 * Supplies SearchXtreamContentUseCase with a movie box and a series box, each drawn from its own
 * Provider only when get() runs. create and the constructor both just store the two providers, and
 * newInstance is the single place that calls the use case constructor.
 */
package com.ralteza.domain.xtream.usecase;

import com.ralteza.data.db.XtreamMoviesBox;
import com.ralteza.data.db.XtreamSeriesBox;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SearchXtreamContentUseCase directly over the movie and series boxes in
 * com.ralteza.data.db, with no repository between them.
 */
public final class SearchXtreamContentUseCase_Factory implements Factory<SearchXtreamContentUseCase> {
  private final Provider<XtreamMoviesBox> xtreamMoviesBoxProvider;

  private final Provider<XtreamSeriesBox> xtreamSeriesBoxProvider;

  public SearchXtreamContentUseCase_Factory(Provider<XtreamMoviesBox> xtreamMoviesBoxProvider,
      Provider<XtreamSeriesBox> xtreamSeriesBoxProvider) {
    this.xtreamMoviesBoxProvider = xtreamMoviesBoxProvider;
    this.xtreamSeriesBoxProvider = xtreamSeriesBoxProvider;
  }

  @Override
  public SearchXtreamContentUseCase get() {
    // The movie box is requested before the series box, matching the constructor's parameter
    // order. A new use case is built on each call.
    return newInstance(xtreamMoviesBoxProvider.get(), xtreamSeriesBoxProvider.get());
  }

  public static SearchXtreamContentUseCase_Factory create(
      Provider<XtreamMoviesBox> xtreamMoviesBoxProvider,
      Provider<XtreamSeriesBox> xtreamSeriesBoxProvider) {
    return new SearchXtreamContentUseCase_Factory(xtreamMoviesBoxProvider, xtreamSeriesBoxProvider);
  }

  /**
   * The two boxes have different types, so swapping them here would not compile.
   */
  public static SearchXtreamContentUseCase newInstance(XtreamMoviesBox xtreamMoviesBox,
      XtreamSeriesBox xtreamSeriesBox) {
    return new SearchXtreamContentUseCase(xtreamMoviesBox, xtreamSeriesBox);
  }
}
