/*
 * Supplies an XtreamCodesApiRepository to Dagger by resolving five dependencies through their
 * providers and passing them to PlayerModule's provider method. The constructor and the static
 * create method only store the five providers. get() pulls one value from each provider and routes
 * them through the static provideXtreamCodesRepository. Callers that already hold the dependencies
 * can call that method directly. The factory keeps no repository of its own, so whether repeated
 * get() calls share one depends on PlayerModule and on the providers supplied.
 */
package com.ralteza.domain.di;

import com.ralteza.data.api.XtreamApiService;
import com.ralteza.data.db.XtreamDatabase;
import com.ralteza.data.repository.XtreamCodesApiRepository;
import com.ralteza.domain.xtream.usecase.GetXtreamApiHostUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamApiLoginUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamApiPasswordUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerModule_ProvideXtreamCodesRepositoryFactory implements Factory<XtreamCodesApiRepository> {
  /**
   * Providers are stored instead of resolved values so each dependency is looked up only when
   * get() runs, not when the factory is built.
   */
  private final Provider<XtreamApiService> xtreamApiServiceProvider;

  private final Provider<XtreamDatabase> applicationDatabaseProvider;

  private final Provider<GetXtreamApiHostUseCase> getXtreamApiHostUseCaseProvider;

  private final Provider<GetXtreamApiLoginUseCase> getXtreamApiLoginUseCaseProvider;

  private final Provider<GetXtreamApiPasswordUseCase> getXtreamApiPasswordUseCaseProvider;

  public PlayerModule_ProvideXtreamCodesRepositoryFactory(
      Provider<XtreamApiService> xtreamApiServiceProvider,
      Provider<XtreamDatabase> applicationDatabaseProvider,
      Provider<GetXtreamApiHostUseCase> getXtreamApiHostUseCaseProvider,
      Provider<GetXtreamApiLoginUseCase> getXtreamApiLoginUseCaseProvider,
      Provider<GetXtreamApiPasswordUseCase> getXtreamApiPasswordUseCaseProvider) {
    this.xtreamApiServiceProvider = xtreamApiServiceProvider;
    this.applicationDatabaseProvider = applicationDatabaseProvider;
    this.getXtreamApiHostUseCaseProvider = getXtreamApiHostUseCaseProvider;
    this.getXtreamApiLoginUseCaseProvider = getXtreamApiLoginUseCaseProvider;
    this.getXtreamApiPasswordUseCaseProvider = getXtreamApiPasswordUseCaseProvider;
  }

  @Override
  public XtreamCodesApiRepository get() {
    // Java evaluates arguments left to right, so the service, database, host, login and password
    // providers are queried in that order on every call, with nothing cached between calls.
    return provideXtreamCodesRepository(xtreamApiServiceProvider.get(), applicationDatabaseProvider.get(), getXtreamApiHostUseCaseProvider.get(), getXtreamApiLoginUseCaseProvider.get(), getXtreamApiPasswordUseCaseProvider.get());
  }

  public static PlayerModule_ProvideXtreamCodesRepositoryFactory create(
      Provider<XtreamApiService> xtreamApiServiceProvider,
      Provider<XtreamDatabase> applicationDatabaseProvider,
      Provider<GetXtreamApiHostUseCase> getXtreamApiHostUseCaseProvider,
      Provider<GetXtreamApiLoginUseCase> getXtreamApiLoginUseCaseProvider,
      Provider<GetXtreamApiPasswordUseCase> getXtreamApiPasswordUseCaseProvider) {
    return new PlayerModule_ProvideXtreamCodesRepositoryFactory(xtreamApiServiceProvider, applicationDatabaseProvider, getXtreamApiHostUseCaseProvider, getXtreamApiLoginUseCaseProvider, getXtreamApiPasswordUseCaseProvider);
  }

  public static XtreamCodesApiRepository provideXtreamCodesRepository(
      XtreamApiService xtreamApiService, XtreamDatabase applicationDatabase,
      GetXtreamApiHostUseCase getXtreamApiHostUseCase,
      GetXtreamApiLoginUseCase getXtreamApiLoginUseCase,
      GetXtreamApiPasswordUseCase getXtreamApiPasswordUseCase) {
    // checkNotNullFromProvides throws NullPointerException if PlayerModule's method returns null,
    // so a missing repository fails here and not later where it is used.
    return Preconditions.checkNotNullFromProvides(PlayerModule.INSTANCE.provideXtreamCodesRepository(xtreamApiService, applicationDatabase, getXtreamApiHostUseCase, getXtreamApiLoginUseCase, getXtreamApiPasswordUseCase));
  }
}
