/*
 * Declares a single method through which an ImaVideoActivity is handed over for injection.
 */
package com.ralteza.androidtv.ui.ima;

public interface ImaVideoActivity_GeneratedInjector {
  void injectImaVideoActivity(ImaVideoActivity imaVideoActivity);
}
