/*
 * Immutable UiError carrying a message, a title and an optional icon resource. The mask
 * constructor fills in defaults and then delegates to the main one.
 */
package com.ralteza.data.entity.errors;

import base.UiError;

import java.io.Serializable;

import reflection.ConstructorMarker;

import runtime.RuntimeHelpers;

public final class CustomError implements UiError, Serializable {
    private final Integer iconRes;
    private final String message;
    private final String title;

    // Applies the default title and icon for the arguments flagged in the mask.
    public CustomError(String message, String title, Integer num, int defaults, ConstructorMarker marker) {
        // Bit 2 replaces the title with "Error" and bit 4 drops the icon: defaults 6 turns
        // ("Timeout", "x", 5) into ("Timeout", "Error", null), while 0 keeps every argument.
        this(message, (defaults & 2) != 0 ? "Error" : title, (defaults & 4) != 0 ? null : num);
    }

    @Override
    public Integer getIconRes() {
        return this.iconRes;
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    public CustomError(String message, String title, Integer num) {
        // message and title must be non-null; the icon may be null, and getIconRes then returns
        // null as is.
        RuntimeHelpers.checkNotNullParameter(message, "message");
        RuntimeHelpers.checkNotNullParameter(title, "title");
        this.message = message;
        this.title = title;
        this.iconRes = num;
    }
}
