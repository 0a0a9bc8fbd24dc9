/*
 * Activity that, in onCreate, adds a BottomActionBarFragment through a fragment transaction on its
 * fragment manager, passing the launching intent's extras as the fragment's arguments.
 */
package com.ralteza.androidtv.ui.channels.bottom_action_bar;

import android.os.Bundle;

import androidx.fragment.app.a_2;
import androidx.fragment.app.t0_2;

import actionbar.BottomActionBarActivityBase;
import actionbar.BottomActionBarFragment;

import checks.Checks;

public final class BottomActionBarActivity extends BottomActionBarActivityBase {
    public static final int CONTENT_CONTAINER_ID;

    static {
        CONTENT_CONTAINER_ID = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        t0_2 fragmentManager = o();
        Checks.checkExpression(fragmentManager, "supportFragmentManager");
        a_2 transaction = new a_2(fragmentManager);
        // No tag is given, and the extras passed along may be null.
        transaction.k(BottomActionBarFragment.class, getIntent().getExtras(), null);
        transaction.e(false);
    }

    public BottomActionBarActivity() {
        super(0);
    }
}
