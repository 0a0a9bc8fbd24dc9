/*
 * Declares the method through which a Dagger component injects fields into a TVProgramFragment.
 */
package com.ralteza.androidtv.ui.tv_program;

public interface TVProgramFragment_GeneratedInjector {
  void injectTVProgramFragment(TVProgramFragment tVProgramFragment);
}
