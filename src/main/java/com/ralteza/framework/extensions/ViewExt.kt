/*
 * Extension helpers for Android views that set padding and visibility, load images through Glide
 * and route D-pad keys. Each D-pad setter installs a View.OnKeyListener. It sends key-down events
 * for one arrow, or all four, to a lambda and forwards every other event to the view's own
 * onKeyDown or onKeyUp. A view holds a single OnKeyListener, so these setters replace one another
 * and the last call wins.
 */
package com.ralteza.framework.extensions

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.ralteza.framework.R

/**
 * Uses start and end rather than left and right, so layout-direction-relative padding is kept;
 * with 8 on every side, setPaddingBot(24) gives 8, 8, 8, 24.
 */
fun View.setPaddingBot(paddingBottom: Int) {
    setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
}

/**
 * The placeholder shows while the image loads and the error drawable shows if the load fails;
 * requestOptions is applied last, so any option it sets overrides those above, and the empty
 * default changes nothing.
 */
fun ImageView.loadImage(context: Context, url: String, requestOptions: RequestOptions = RequestOptions()) {
    Glide.with(context)
        .load(url)
        .placeholder(R.drawable.loading_animation)
        .error(R.drawable.movie)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .apply(requestOptions)
        .into(this)
}

fun View.setDpadUpListener(listener: (KeyEvent) -> Boolean = { keyEvent -> onKeyDown(KeyEvent.KEYCODE_DPAD_UP, keyEvent) }) {
    // The Boolean returned tells the framework whether the event was consumed.
    setOnKeyListener { view, i, keyEvent ->
        if (keyEvent.action == KeyEvent.ACTION_DOWN) {
            if (i == KeyEvent.KEYCODE_DPAD_UP) {
                listener(keyEvent)
            } else {
                // Other keys still get the view's normal handling instead of being swallowed.
                view.onKeyDown(i, keyEvent)
            }
        } else {
            // Key-up and any other non-down action bypass the listener, so the handler fires once
            // per press, plus once per auto-repeat while the key is held.
            view.onKeyUp(i, keyEvent)
        }
    }
}

/**
 * Same routing as setDpadUpListener, for DPAD_DOWN.
 */
fun View.setDpadDownListener(listener: (KeyEvent) -> Boolean = { keyEvent -> onKeyDown(KeyEvent.KEYCODE_DPAD_DOWN, keyEvent) }) {
    setOnKeyListener { view, i, keyEvent ->
        if (keyEvent.action == KeyEvent.ACTION_DOWN) {
            if (i == KeyEvent.KEYCODE_DPAD_DOWN) {
                listener(keyEvent)
            } else {
                view.onKeyDown(i, keyEvent)
            }
        } else {
            view.onKeyUp(i, keyEvent)
        }
    }
}
/**
 * Same routing, for DPAD_RIGHT.
 */
fun View.setDpadRightListener(listener: (KeyEvent) -> Boolean = { keyEvent -> onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, keyEvent) }) {
    setOnKeyListener { view, i, keyEvent ->
        if (keyEvent.action == KeyEvent.ACTION_DOWN) {
            if (i == KeyEvent.KEYCODE_DPAD_RIGHT) {
                listener(keyEvent)
            } else {
                view.onKeyDown(i, keyEvent)
            }
        } else {
            view.onKeyUp(i, keyEvent)
        }
    }
}
/**
 * Same routing, for DPAD_LEFT.
 */
fun View.setDpadLeftListener(listener: (KeyEvent) -> Boolean = { keyEvent -> onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, keyEvent) }) {
    setOnKeyListener { view, i, keyEvent ->
        if (keyEvent.action == KeyEvent.ACTION_DOWN) {
            if (i == KeyEvent.KEYCODE_DPAD_LEFT) {
                listener(keyEvent)
            } else {
                view.onKeyDown(i, keyEvent)
            }
        } else {
            view.onKeyUp(i, keyEvent)
        }
    }
}

// Handlers default to the view's own onKeyDown; only key-down D-pad events reach them.
fun View.setDpadListeners(
    onDpadUp: (KeyEvent) -> Boolean = { keyEvent -> onKeyDown(KeyEvent.KEYCODE_DPAD_UP, keyEvent) },
    onDpadDown: (KeyEvent) -> Boolean = { keyEvent -> onKeyDown(KeyEvent.KEYCODE_DPAD_DOWN, keyEvent) },
    onDpadLeft: (KeyEvent) -> Boolean = { keyEvent -> onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, keyEvent) },
    onDpadRight: (KeyEvent) -> Boolean = { keyEvent -> onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, keyEvent) }
) {
    // One listener handles all four arrows, because calling the single-direction setters in turn
    // would leave only the last one in place.
    setOnKeyListener { view, i, keyEvent ->
        if (keyEvent.action == KeyEvent.ACTION_DOWN) {
            when (i) {
                KeyEvent.KEYCODE_DPAD_UP -> {
                    onDpadUp(keyEvent)
                }
                KeyEvent.KEYCODE_DPAD_DOWN -> {
                    onDpadDown(keyEvent)
                }
                KeyEvent.KEYCODE_DPAD_LEFT -> {
                    onDpadLeft(keyEvent)
                }
                KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    onDpadRight(keyEvent)
                }
                else -> {
                    view.onKeyDown(i, keyEvent)
                }
            }
        } else {
            view.onKeyUp(i, keyEvent)
        }
    }
}

/**
 * GONE also frees the view's layout space, unlike INVISIBLE.
 */
fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}
