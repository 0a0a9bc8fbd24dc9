/*
 * Shows a full-screen TV error page offering retry or exit. Callers launch it through one of two
 * start helpers, passing either string resource ids or literal strings as Intent extras. onCreate
 * reads both kinds back and hands all four values to the error screen. Retry relaunches the
 * loading activity and finishes this one, while cancel removes the whole task and ends the
 * process.
 */
package com.ralteza.androidtv.ui.components.error

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.annotation.StringRes
import com.ralteza.androidtv.ui.loading.LoadingTVActivity
import com.ralteza.presentation.tv.features.error.TvErrorScreen
import com.ralteza.presentation.tv.theme.TvAppMainTheme
import com.ralteza_android_tv.pro.R
import kotlin.system.exitProcess

class ErrorActivity : ComponentActivity() {

    companion object {
        const val TITLE = "error_title"
        const val MESSAGE = "error_message"

        /**
         * The literal-string keys are the resource keys plus ".string", for example
         * "error_title.string", so both kinds of extra can sit in one Intent without clashing.
         */
        const val TITLE_STRING = "$TITLE.string"
        const val MESSAGE_STRING = "$MESSAGE.string"

        fun start(
            context: Context,
            @StringRes title: Int,
            @StringRes message: Int
        ) {
            context.startActivity(
                Intent(context, ErrorActivity::class.java).apply {
                    putExtra(TITLE, title)
                    putExtra(MESSAGE, message)
                }
            )
        }

        /**
         * Only the string extras are set here, so onCreate falls back to the common title and
         * message resource ids and passes them alongside these strings.
         */
        fun start(
            context: Context,
            title: String,
            message: String
        ) {
            context.startActivity(
                Intent(context, ErrorActivity::class.java).apply {
                    putExtra(TITLE_STRING, title)
                    putExtra(MESSAGE_STRING, message)
                }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val onRetryClick = {
            LoadingTVActivity.start(context = this)
            finish()
        }
        // exitProcess(0) ends the whole process right after the task is removed, so nothing after
        // it in this lambda would run.
        val onCancelClick = {
            finishAndRemoveTask()
            exitProcess(status = 0)
        }

        setContent {
            TvAppMainTheme {
                // A missing string extra reads as null, while a missing int extra falls back to
                // the common error resource, so the screen always gets valid ids and possibly null
                // strings.
                val titleString = intent.getStringExtra(TITLE_STRING)
                val messageString = intent.getStringExtra(MESSAGE_STRING)
                val titleInt = intent.getIntExtra(TITLE, R.string.error_common__title)
                val messageInt = intent.getIntExtra(MESSAGE, R.string.error_common__message)

                TvErrorScreen(
                    titleResId = titleInt,
                    messageResId = messageInt,
                    title = titleString,
                    message = messageString,
                    onPrimaryClick = onRetryClick,
                    onSecondaryClick = onCancelClick
                )
            }
        }
    }
}
