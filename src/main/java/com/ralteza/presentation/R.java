package com.ralteza.presentation;

public final class R {
    private R() {}

    public static final class raw {
        public static final int logo_lottie_animated = 2131886087;
        private raw() {}
    }

    public static final class string {
        public static final int app_name = 2131951673;
        private string() {}
    }
}
