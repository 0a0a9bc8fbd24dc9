/*
 * Supplies an android.util.LruCache keyed by String and holding CacheResponse values. The factory
 * needs no inputs, so create() hands out one shared factory object.
 */
package com.ralteza.domain.di;

import android.util.LruCache;

import com.ralteza.data.entity.cache.CacheResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideLruCacheFactory implements Factory<LruCache<String, CacheResponse>> {
  @Override
  public LruCache<String, CacheResponse> get() {
    return provideLruCache();
  }

  public static ApiModule_ProvideLruCacheFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The factory keeps no cache itself; every call goes back to the module, which decides whether
   * the same LruCache is returned.
   */
  public static LruCache<String, CacheResponse> provideLruCache() {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideLruCache());
  }

  private static final class InstanceHolder {
    private static final ApiModule_ProvideLruCacheFactory INSTANCE = new ApiModule_ProvideLruCacheFactory();
  }
}
