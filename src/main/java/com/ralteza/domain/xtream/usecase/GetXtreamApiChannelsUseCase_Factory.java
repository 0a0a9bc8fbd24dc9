/*
 * Yields GetXtreamApiChannelsUseCase objects for Dagger from a stored XtreamChannelsBox provider.
 * Each get() resolves the box and passes it to newInstance(), which calls the use case
 * constructor.
 */
package com.ralteza.domain.xtream.usecase;

import com.ralteza.data.db.XtreamChannelsBox;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetXtreamApiChannelsUseCase_Factory implements Factory<GetXtreamApiChannelsUseCase> {
  private final Provider<XtreamChannelsBox> xtreamChannelsBoxProvider;

  public GetXtreamApiChannelsUseCase_Factory(
      Provider<XtreamChannelsBox> xtreamChannelsBoxProvider) {
    this.xtreamChannelsBoxProvider = xtreamChannelsBoxProvider;
  }

  @Override
  public GetXtreamApiChannelsUseCase get() {
    // Every call resolves the box provider again and returns a new use case.
    return newInstance(xtreamChannelsBoxProvider.get());
  }

  public static GetXtreamApiChannelsUseCase_Factory create(
      Provider<XtreamChannelsBox> xtreamChannelsBoxProvider) {
    return new GetXtreamApiChannelsUseCase_Factory(xtreamChannelsBoxProvider);
  }

  /**
   * Builds the use case from an already resolved channels box.
   */
  public static GetXtreamApiChannelsUseCase newInstance(XtreamChannelsBox xtreamChannelsBox) {
    return new GetXtreamApiChannelsUseCase(xtreamChannelsBox);
  }
}
