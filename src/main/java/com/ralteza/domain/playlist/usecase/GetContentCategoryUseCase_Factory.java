/*
 * Supplies GetContentCategoryUseCase instances to Dagger from three providers: a
 * ChannelsCategoriesBox, an XtreamCategoriesBox held in the field named xtreamChannelsBoxProvider,
 * and an XtreamCodesApiRepository. get() resolves them in that order and passes the values to
 * newInstance, which calls the use case constructor.
 */
package com.ralteza.domain.playlist.usecase;

import com.ralteza.data.db.ChannelsCategoriesBox;
import com.ralteza.data.db.XtreamCategoriesBox;
import com.ralteza.data.repository.XtreamCodesApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetContentCategoryUseCase_Factory implements Factory<GetContentCategoryUseCase> {
  private final Provider<ChannelsCategoriesBox> channelsCategoriesBoxProvider;

  /**
   * Despite its field name, this provider yields an XtreamCategoriesBox, which newInstance
   * receives as its second argument.
   */
  private final Provider<XtreamCategoriesBox> xtreamChannelsBoxProvider;

  private final Provider<XtreamCodesApiRepository> xtreamCodesApiRepositoryProvider;

  public GetContentCategoryUseCase_Factory(
      Provider<ChannelsCategoriesBox> channelsCategoriesBoxProvider,
      Provider<XtreamCategoriesBox> xtreamChannelsBoxProvider,
      Provider<XtreamCodesApiRepository> xtreamCodesApiRepositoryProvider) {
    this.channelsCategoriesBoxProvider = channelsCategoriesBoxProvider;
    this.xtreamChannelsBoxProvider = xtreamChannelsBoxProvider;
    this.xtreamCodesApiRepositoryProvider = xtreamCodesApiRepositoryProvider;
  }

  /**
   * Every call creates a new use case. The three providers are asked left to right, so the
   * channels box is resolved before the Xtream box and the API repository.
   */
  @Override
  public GetContentCategoryUseCase get() {
    return newInstance(channelsCategoriesBoxProvider.get(), xtreamChannelsBoxProvider.get(), xtreamCodesApiRepositoryProvider.get());
  }

  public static GetContentCategoryUseCase_Factory create(
      Provider<ChannelsCategoriesBox> channelsCategoriesBoxProvider,
      Provider<XtreamCategoriesBox> xtreamChannelsBoxProvider,
      Provider<XtreamCodesApiRepository> xtreamCodesApiRepositoryProvider) {
    return new GetContentCategoryUseCase_Factory(channelsCategoriesBoxProvider, xtreamChannelsBoxProvider, xtreamCodesApiRepositoryProvider);
  }

  public static GetContentCategoryUseCase newInstance(
      ChannelsCategoriesBox channelsCategoriesBox, XtreamCategoriesBox xtreamCategoriesBox,
      XtreamCodesApiRepository xtreamCodesApiRepository) {
    return new GetContentCategoryUseCase(channelsCategoriesBox, xtreamCategoriesBox, xtreamCodesApiRepository);
  }
}
