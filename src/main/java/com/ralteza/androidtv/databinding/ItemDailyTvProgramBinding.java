/*
 * Inflates one daily program row, a LinearLayout holding a date text view, and exposes that text
 * view. bind looks up the single child and throws if it is missing, so tvDate is never null.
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

public final class ItemDailyTvProgramBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvDate;

    private ItemDailyTvProgramBinding(LinearLayout rootView, TextView tvDate) {
        this.rootView = rootView;
        this.tvDate = tvDate;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemDailyTvProgramBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemDailyTvProgramBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated unattached and added afterwards only when asked, so a null parent
        // is fine unless attachToParent is true.
        View root = inflater.inflate(R.layout.item_daily_tv_program, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDailyTvProgramBinding bind(View rootView) {
        int id = R.id.tvDate;
        TextView tvDate = ViewBindings.findChildViewById(rootView, id);
        if (tvDate == null) {
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires the layout root to be a LinearLayout.
        return new ItemDailyTvProgramBinding((LinearLayout) rootView, tvDate);
    }
}
