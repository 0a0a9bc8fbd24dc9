/*
 * Empty final class with no members, state or behavior of its own.
 */
package com.ralteza.androidtv;

public final class ApplicationTV_ComponentTreeDeps {
}
