package com.ralteza.presentation.tv.util

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type

/**
 * Returning true consumes the event so no later handler sees it, and false lets it propagate.
 */
fun Modifier.allowKey(key: Key, focusRequester: FocusRequester? = null): Modifier =
    this.onKeyEvent { event ->
        val isKeyDown = event.type == KeyEventType.KeyDown
        val isBack = event.key == Key.Back

        if (!isKeyDown) return@onKeyEvent false // key up is never consumed

        when (key) {
            // the allowed key moves focus and is passed on
            event.key -> {
                focusRequester?.requestFocus()
                false
            }

            else -> !isBack // every other key except back is consumed
        }
    }

fun Modifier.allowKeys(keys: List<Pair<Key, FocusRequester?>>) =
    this.onKeyEvent { event ->
        if (event.key == Key.Back) {
            // Back passes on both key down and key up, because this check runs before the type
            // check.
            return@onKeyEvent false
        }

        if (event.type != KeyEventType.KeyDown) return@onKeyEvent false

        // an allowed key without a focus target is passed on, every other key is consumed
        val needToIgnore =
            keys.firstOrNull { pair -> pair.first == event.key }?.let {
                it.second?.let { requester ->
                    requester.requestFocus()
                    // The key is consumed after focus is requested, so the event goes no further.
                    true
                } ?: false
            } ?: true
        needToIgnore
    }
