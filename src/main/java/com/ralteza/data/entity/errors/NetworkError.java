/*
 * Fixed network failures that share the title "Network error" and the server icon, differing only
 * in their message.
 */
package com.ralteza.data.entity.errors;

import base.UiError;

import com.ralteza_android_tv.pro.R;

import java.io.Serializable;

public enum NetworkError implements UiError, Serializable {
    NO_INTERNET_CONNECTION("No Internet Connection"),
    /**
     * The embedded newline splits this message into two lines of text.
     */
    SERVER_ERROR("Server Error\nPlease check after sometime");

    private final String message;
    private final String title;
    private final int iconRes;

    private NetworkError(String str) {
        this.message = str;
        this.title = "Network error";
        this.iconRes = R.drawable.ic_server_icon;
    }
    @Override
    public Integer getIconRes() {
        // The int field is boxed on return, so unlike CustomError this never yields null.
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
}
