/*
 * Activity that adds NewDeviceGuidedStepFragment when the intent extra is_new_device_dialog is
 * true and DefaultGuidedStepFragment otherwise, passing the intent extras as the fragment's
 * arguments.
 */
package com.ralteza.androidtv.ui.components.guided_step;

import android.os.Bundle;

import androidx.fragment.app.a_2;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.t0_2;

import checks.Checks;

import guided.DefaultGuidedStepFragment;
import guided.NewDeviceGuidedStepFragment;

public final class GuidedStepActivity extends b0_2 {
    @Override
    public final void onCreate(Bundle bundle) {
        Class cls;
        super.onCreate(bundle);
        Bundle extras = getIntent().getExtras();
        // Missing extras and a missing key both count as false.
        if (extras != null ? extras.getBoolean("is_new_device_dialog") : false) {
            cls = NewDeviceGuidedStepFragment.class;
        } else {
            cls = DefaultGuidedStepFragment.class;
        }
        t0_2 fragmentManager = o();
        Checks.checkExpression(fragmentManager, "supportFragmentManager");
        a_2 transaction = new a_2(fragmentManager);
        // The tag is the chosen class's simple name, so the two fragments get different tags.
        transaction.k(cls, getIntent().getExtras(), cls.getSimpleName());
        transaction.e(false);
    }
}
