/*
 * Inflates the loading-screen layout and exposes its loader animation, logo and progress text as
 * typed fields. Both inflate methods end in bind, which checks each required child in turn and
 * throws if one is absent, so a returned binding never holds a null view.
 */
package com.ralteza.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ralteza.androidtv.R;

public final class ActivityLoadingBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final LottieAnimationView loader;

    public final ImageView logo;

    public final AppCompatTextView progressLabel;

    private ActivityLoadingBinding(ConstraintLayout rootView, LottieAnimationView loader,
            ImageView logo, AppCompatTextView progressLabel) {
        this.rootView = rootView;
        this.loader = loader;
        this.logo = logo;
        this.progressLabel = progressLabel;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityLoadingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false so the returned view is the layout root, not the parent; a
        // non-null parent still supplies layout params, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLoadingBinding bind(View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so a break leaves id naming the first
        // missing view, checked in loader, logo, progress-label order.
        missingId: {
            id = R.id.loader;
            LottieAnimationView loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.progress_label;
            AppCompatTextView progressLabel = ViewBindings.findChildViewById(rootView, id);
            if (progressLabel == null) {
                break missingId;
            }

            return new ActivityLoadingBinding((ConstraintLayout) rootView, loader, logo,
                    progressLabel);
        }
        // getResourceName turns the numeric ID into its resource name so the message says which
        // view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
