/*
 * Inflates one episode row and exposes its root frame as episodeFl, plus its now-playing label,
 * episode name and time text. bind takes the frame from the root without a lookup, then finds the
 * three text views in order and throws on the first one missing, so a returned binding has all
 * four views non-null.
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

public final class ItemEpisodeBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final FrameLayout episodeFl;

    public final TextView nowPlayingLabel;

    public final TextView tvEpisodeName;

    public final TextView tvTime;

    private ItemEpisodeBinding(FrameLayout rootView, FrameLayout episodeFl,
            TextView nowPlayingLabel, TextView tvEpisodeName, TextView tvTime) {
        this.rootView = rootView;
        this.episodeFl = episodeFl;
        this.nowPlayingLabel = nowPlayingLabel;
        this.tvEpisodeName = tvEpisodeName;
        this.tvTime = tvTime;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemEpisodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemEpisodeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_episode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemEpisodeBinding bind(View rootView) {
        int id;
        missingId: {
            // The root is cast here rather than looked up, since the frame is the root view; a
            // root of another type throws ClassCastException before any lookup.
            FrameLayout episodeFl = (FrameLayout) rootView;

            // Setting id before each search lets the shared throw below report exactly which label
            // was missing, checked as now-playing label, episode name, then time.
            id = R.id.now_playing_label;
            TextView nowPlayingLabel = ViewBindings.findChildViewById(rootView, id);
            if (nowPlayingLabel == null) {
                break missingId;
            }

            id = R.id.tv_episode_name;
            TextView tvEpisodeName = ViewBindings.findChildViewById(rootView, id);
            if (tvEpisodeName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            return new ItemEpisodeBinding((FrameLayout) rootView, episodeFl, nowPlayingLabel,
                    tvEpisodeName, tvTime);
        }
        // The name lookup yields a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
