/*
 * Declares a single method through which a TvHomeActivity is handed over for injection.
 */
package com.ralteza.androidtv.ui.home;

public interface TvHomeActivity_GeneratedInjector {
  void injectTvHomeActivity(TvHomeActivity tvHomeActivity);
}
