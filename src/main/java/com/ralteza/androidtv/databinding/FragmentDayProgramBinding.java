/*
 * Inflates the day-program layout and exposes its root frame and its episode list. The root
 * doubles as dayTabFrame, so both fields hold the same view; only the RecyclerView needs a lookup,
 * and bind throws if it is missing.
 */
package com.ralteza.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralteza.androidtv.R;

public final class FragmentDayProgramBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final FrameLayout dayTabFrame;

    public final RecyclerView rvDayEpisodes;

    private FragmentDayProgramBinding(FrameLayout rootView, FrameLayout dayTabFrame,
            RecyclerView rvDayEpisodes) {
        this.rootView = rootView;
        this.dayTabFrame = dayTabFrame;
        this.rvDayEpisodes = rvDayEpisodes;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentDayProgramBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentDayProgramBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_day_program, parent, false);
        // attachToParent requires a non-null parent; the no-parent overload passes false, so it
        // never reaches addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentDayProgramBinding bind(View rootView) {
        // The root view itself is the day tab frame.
        FrameLayout dayTabFrame = (FrameLayout) rootView;

        // The lookup searches under the root, so a missing rv_day_episodes child throws
        // NullPointerException naming that resource instead of returning a partly filled binding.
        int id = R.id.rv_day_episodes;
        RecyclerView rvDayEpisodes = ViewBindings.findChildViewById(rootView, id);
        if (rvDayEpisodes == null) {
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new FragmentDayProgramBinding((FrameLayout) rootView, dayTabFrame, rvDayEpisodes);
    }
}
