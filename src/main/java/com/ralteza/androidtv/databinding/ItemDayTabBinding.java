/*
 * Inflates one day tab and exposes its root frame, aliased as dayTabFrame, and its title text.
 * bind needs only one lookup because the frame is the root itself; a missing title throws, so no
 * field is ever null.
 */
package com.ralteza.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralteza.androidtv.R;

public final class ItemDayTabBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final FrameLayout dayTabFrame;

    public final TextView tvTitle;

    private ItemDayTabBinding(FrameLayout rootView, FrameLayout dayTabFrame, TextView tvTitle) {
        this.rootView = rootView;
        this.dayTabFrame = dayTabFrame;
        this.tvTitle = tvTitle;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemDayTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemDayTabBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so inflate returns the tab root for bind; the parent, if given,
        // still shapes its layout params.
        View root = inflater.inflate(R.layout.item_day_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDayTabBinding bind(View rootView) {
        // The root view itself is the day tab frame.
        FrameLayout dayTabFrame = (FrameLayout) rootView;

        int id = R.id.tvTitle;
        // The search covers what lies under the root, so the title must sit inside the frame
        // rather than be the frame itself.
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ItemDayTabBinding((FrameLayout) rootView, dayTabFrame, tvTitle);
    }
}
