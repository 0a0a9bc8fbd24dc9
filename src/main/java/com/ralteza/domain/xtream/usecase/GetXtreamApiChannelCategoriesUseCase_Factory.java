/*
 * Supplies GetXtreamApiChannelCategoriesUseCase objects to Dagger. Unlike the repository-backed
 * factories beside it, it holds an XtreamCategoriesBox provider, resolves it in each get(), and
 * passes the box to newInstance(), which calls the use case constructor.
 */
package com.ralteza.domain.xtream.usecase;

import com.ralteza.data.db.XtreamCategoriesBox;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetXtreamApiChannelCategoriesUseCase_Factory implements Factory<GetXtreamApiChannelCategoriesUseCase> {
  private final Provider<XtreamCategoriesBox> xtreamCategoriesBoxProvider;

  public GetXtreamApiChannelCategoriesUseCase_Factory(
      Provider<XtreamCategoriesBox> xtreamCategoriesBoxProvider) {
    this.xtreamCategoriesBoxProvider = xtreamCategoriesBoxProvider;
  }

  @Override
  public GetXtreamApiChannelCategoriesUseCase get() {
    // Nothing is retained between calls, so every get() resolves the box provider again and
    // returns a separate use case.
    return newInstance(xtreamCategoriesBoxProvider.get());
  }

  public static GetXtreamApiChannelCategoriesUseCase_Factory create(
      Provider<XtreamCategoriesBox> xtreamCategoriesBoxProvider) {
    return new GetXtreamApiChannelCategoriesUseCase_Factory(xtreamCategoriesBoxProvider);
  }

  /**
   * Builds the use case straight from an already resolved categories box.
   */
  public static GetXtreamApiChannelCategoriesUseCase newInstance(
      XtreamCategoriesBox xtreamCategoriesBox) {
    return new GetXtreamApiChannelCategoriesUseCase(xtreamCategoriesBox);
  }
}
