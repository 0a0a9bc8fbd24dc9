/*
 * Wraps registerForActivityResult with StartActivityForResult, so callers pass one callback for an
 * OK result and one for a cancelled result.
 */
package com.ralteza.framework.extensions

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity

/**
 * As with any registerForActivityResult call, this must run before the activity reaches STARTED;
 * the returned launcher later starts the Intent.
 */
fun FragmentActivity.simpleActivityResultLauncher(
    cancelCallback: (ActivityResult) -> Unit = {},
    okCallback: (ActivityResult) -> Unit = {}
) : ActivityResultLauncher<Intent> {
    return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Any other result code, such as a custom code from RESULT_FIRST_USER upward, invokes
        // neither callback.
        when (it.resultCode) {
            Activity.RESULT_OK -> {
                okCallback.invoke(it)
            }
            Activity.RESULT_CANCELED -> {
                cancelCallback.invoke(it)
            }
        }
    }
}
