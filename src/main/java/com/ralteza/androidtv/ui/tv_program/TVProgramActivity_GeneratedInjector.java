/*
 * Declares the method through which a Dagger component injects fields into a TVProgramActivity.
 */
package com.ralteza.androidtv.ui.tv_program;

public interface TVProgramActivity_GeneratedInjector {
  void injectTVProgramActivity(TVProgramActivity tVProgramActivity);
}
