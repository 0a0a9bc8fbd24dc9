/*
 * Inflates the TV-program screen and exposes its channel name, day-tabs list, loading spinner,
 * program pager and channel icon as typed fields. Either inflate method, or bind on an existing
 * view, yields the binding; bind checks the five children in a fixed order and throws on the first
 * one absent, so every field of a returned binding is non-null.
 */
package com.ralteza.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ralteza.androidtv.R;

public final class FragmentTvProgramBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final TextView channelName;

    public final RecyclerView daysTabsRv;

    public final ProgressBar loading;

    public final ViewPager2 programVp;

    public final ImageView tvIcon;

    private FragmentTvProgramBinding(FrameLayout rootView, TextView channelName,
            RecyclerView daysTabsRv, ProgressBar loading, ViewPager2 programVp, ImageView tvIcon) {
        this.rootView = rootView;
        this.channelName = channelName;
        this.daysTabsRv = daysTabsRv;
        this.loading = loading;
        this.programVp = programVp;
        this.tvIcon = tvIcon;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentTvProgramBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTvProgramBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false keeps root as the layout's own root view, which bind
        // needs; a non-null parent still provides layout params before the optional addView.
        View root = inflater.inflate(R.layout.fragment_tv_program, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTvProgramBinding bind(View rootView) {
        int id;
        // id is overwritten before each lookup, so after a break it holds the failing ID; if, say,
        // both loading and tvIcon were absent, only loading is reported because it is checked
        // first.
        missingId: {
            id = R.id.channelName;
            TextView channelName = ViewBindings.findChildViewById(rootView, id);
            if (channelName == null) {
                break missingId;
            }

            id = R.id.days_tabs_rv;
            RecyclerView daysTabsRv = ViewBindings.findChildViewById(rootView, id);
            if (daysTabsRv == null) {
                break missingId;
            }

            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.program_vp;
            ViewPager2 programVp = ViewBindings.findChildViewById(rootView, id);
            if (programVp == null) {
                break missingId;
            }

            id = R.id.tvIcon;
            ImageView tvIcon = ViewBindings.findChildViewById(rootView, id);
            if (tvIcon == null) {
                break missingId;
            }

            // The root must be a FrameLayout or this cast throws ClassCastException.
            return new FragmentTvProgramBinding((FrameLayout) rootView, channelName, daysTabsRv,
                    loading, programVp, tvIcon);
        }
        // Resolving the name turns the failure into a message that names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
