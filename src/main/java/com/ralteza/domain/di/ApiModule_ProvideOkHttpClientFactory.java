/*
 * Supplies an OkHttpClient that ApiModule.INSTANCE builds from an LruCache mapping String keys to
 * CacheResponse values. The cache is pulled from the injected provider each time get() runs.
 */
package com.ralteza.domain.di;

import android.util.LruCache;

import com.ralteza.data.entity.cache.CacheResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<LruCache<String, CacheResponse>> lruCacheProvider;

  public ApiModule_ProvideOkHttpClientFactory(
      Provider<LruCache<String, CacheResponse>> lruCacheProvider) {
    this.lruCacheProvider = lruCacheProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(lruCacheProvider.get());
  }

  public static ApiModule_ProvideOkHttpClientFactory create(
      Provider<LruCache<String, CacheResponse>> lruCacheProvider) {
    return new ApiModule_ProvideOkHttpClientFactory(lruCacheProvider);
  }

  public static OkHttpClient provideOkHttpClient(
      LruCache<String, CacheResponse> lruCache) {
    // Both get() and direct static callers pass through this check, which throws a
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideOkHttpClient(lruCache));
  }
}
