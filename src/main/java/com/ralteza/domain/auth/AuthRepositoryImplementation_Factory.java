/*
 * Supplies AuthRepositoryImplementation objects through Dagger's Factory interface. One factory
 * object is shared by all callers, and every get call builds a new repository that takes no
 * dependencies.
 */
package com.ralteza.domain.auth;

import dagger.internal.Factory;

public final class AuthRepositoryImplementation_Factory implements Factory<AuthRepositoryImplementation> {
  @Override
  public AuthRepositoryImplementation get() {
    return newInstance();
  }

  public static AuthRepositoryImplementation_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthRepositoryImplementation newInstance() {
    return new AuthRepositoryImplementation();
  }

  private static final class InstanceHolder {
    private static final AuthRepositoryImplementation_Factory INSTANCE = new AuthRepositoryImplementation_Factory();
  }
}
