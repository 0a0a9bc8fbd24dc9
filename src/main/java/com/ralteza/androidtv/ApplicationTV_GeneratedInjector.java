/*
 * Declares one void method taking an ApplicationTV, which Dagger treats as members injection.
 */
package com.ralteza.androidtv;

public interface ApplicationTV_GeneratedInjector {
    void injectApplicationTV(ApplicationTV applicationTV);
}
