/*
 * Declares the method through which a Dagger component injects fields into a TVDayProgramFragment.
 */
package com.ralteza.androidtv.ui.tv_program;

public interface TVDayProgramFragment_GeneratedInjector {
  void injectTVDayProgramFragment(TVDayProgramFragment tVDayProgramFragment);
}
