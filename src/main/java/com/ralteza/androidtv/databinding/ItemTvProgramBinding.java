/*
 * Inflates one program row, a LinearLayout with a program name and a time text view, and exposes
 * both. Every inflate path ends in bind, which checks both children and throws if either is
 * missing.
 */
package com.ralteza.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralteza.androidtv.R;

public final class ItemTvProgramBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvProgramName;

    public final TextView tvTime;

    private ItemTvProgramBinding(LinearLayout rootView, TextView tvProgramName, TextView tvTime) {
        this.rootView = rootView;
        this.tvProgramName = tvProgramName;
        this.tvTime = tvTime;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemTvProgramBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemTvProgramBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated unattached so bind receives the row root; addView below attaches it
        // only when asked, and then parent must be non-null.
        View root = inflater.inflate(R.layout.item_tv_program, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemTvProgramBinding bind(View rootView) {
        int id;
        // id tracks the lookup in progress, so if neither text view exists the error names
        // tvProgramName, the first one checked.
        missingId: {
            id = R.id.tvProgramName;
            TextView tvProgramName = ViewBindings.findChildViewById(rootView, id);
            if (tvProgramName == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The row root must be a LinearLayout for this cast to succeed.
            return new ItemTvProgramBinding((LinearLayout) rootView, tvProgramName, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
