/*
 * Checks that the built resources agree with the R and ViewBinding classes by inflating the
 * loading layout through its binding. A plain Application is configured, so none of the app's own
 * startup runs.
 */
package com.ralteza.androidtv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;

import com.ralteza.androidtv.databinding.ActivityLoadingBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The resource package that the build made agrees with the committed R and ViewBinding classes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

    @Test
    public void loadingLayoutInflatesThroughItsBinding() {
        Context context = RuntimeEnvironment.getApplication();
        ActivityLoadingBinding binding = ActivityLoadingBinding.inflate(LayoutInflater.from(context));
        assertNotNull(binding.logo);
        // The id the binding resolves must be the one R declares.
        assertEquals(R.id.progress_label, binding.progressLabel.getId());
        // Confirms that R's string id resolves to the expected entry in the built resource table.
        assertEquals("app_name", context.getResources().getResourceEntryName(R.string.app_name));
    }
}
