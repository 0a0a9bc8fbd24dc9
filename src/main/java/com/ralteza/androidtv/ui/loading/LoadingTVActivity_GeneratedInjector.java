package com.ralteza.androidtv.ui.loading;

/**
 * Hilt's activity component implements this to fill LoadingTVActivity's injected fields.
 */
public interface LoadingTVActivity_GeneratedInjector {
  void injectLoadingTVActivity(LoadingTVActivity loadingTVActivity);
}
