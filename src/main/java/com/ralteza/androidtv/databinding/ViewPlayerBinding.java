/*
 * Wraps the view_player layout, whose root is itself a StreamPlayer, so the binding holds no child
 * views and getRoot returns that player typed as StreamPlayer. inflate creates the layout and
 * passes its root to bind, which only null-checks and casts it.
 */
package com.ralteza.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralteza.androidtv.R;
import com.ralteza.androidtv.ui.player.StreamPlayer;

public final class ViewPlayerBinding implements ViewBinding {
  @NonNull
  private final StreamPlayer rootView;

  private ViewPlayerBinding(@NonNull StreamPlayer rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public StreamPlayer getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlayerBinding bind(@NonNull View rootView) {
    // No child lookups happen here; besides this null check, the cast below throws
    // ClassCastException if the layout root is not a StreamPlayer.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewPlayerBinding((StreamPlayer) rootView);
  }
}
