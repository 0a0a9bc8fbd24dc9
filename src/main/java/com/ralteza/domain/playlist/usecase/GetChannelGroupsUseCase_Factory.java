/*
 * Supplies GetChannelGroupsUseCase instances to Dagger, each wrapping the ChannelsCategoriesBox
 * that the stored provider returns when get() runs.
 */
package com.ralteza.domain.playlist.usecase;

import com.ralteza.data.db.ChannelsCategoriesBox;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetChannelGroupsUseCase_Factory implements Factory<GetChannelGroupsUseCase> {
  private final Provider<ChannelsCategoriesBox> channelsCategoriesBoxProvider;

  public GetChannelGroupsUseCase_Factory(
      Provider<ChannelsCategoriesBox> channelsCategoriesBoxProvider) {
    this.channelsCategoriesBoxProvider = channelsCategoriesBoxProvider;
  }

  /**
   * Resolves the box provider again on each call and returns a new use case. newInstance holds the
   * single constructor call, so get() and direct callers build the use case the same way.
   */
  @Override
  public GetChannelGroupsUseCase get() {
    return newInstance(channelsCategoriesBoxProvider.get());
  }

  public static GetChannelGroupsUseCase_Factory create(
      Provider<ChannelsCategoriesBox> channelsCategoriesBoxProvider) {
    return new GetChannelGroupsUseCase_Factory(channelsCategoriesBoxProvider);
  }

  public static GetChannelGroupsUseCase newInstance(
      ChannelsCategoriesBox channelsCategoriesBox) {
    return new GetChannelGroupsUseCase(channelsCategoriesBox);
  }
}
