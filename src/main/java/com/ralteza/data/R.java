package com.ralteza.data;

public final class R {
  private R() {
  }

  public static final class raw {
    public static final int countries = 2131886080;

    private raw() {
    }
  }

  public static final class string {
    public static final int app_name = 2131951673;

    private string() {
    }
  }
}
