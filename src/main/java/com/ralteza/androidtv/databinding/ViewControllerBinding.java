/*
 * Holds direct references to the views of the view_controller layout, so callers can reach the
 * channel, program, timer and playback controls without repeated lookups. Instances come only from
 * inflate or bind. inflate builds the view tree and hands its root to bind, which finds each
 * required child by ID and only then calls the private constructor. Because bind checks every view
 * before constructing, any existing binding has all twenty public fields set. A layout missing one
 * of them fails at bind time instead of later at use.
 */
package com.ralteza.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralteza.androidtv.R;

public final class ViewControllerBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot so the ViewBinding
   * contract returns the concrete FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView channelLogo;

  @NonNull
  public final TextView channelName;

  @NonNull
  public final TextView controllerBeginTimer;

  @NonNull
  public final TextView controllerCurrentTimer;

  @NonNull
  public final TextView controllerEndTimer;

  @NonNull
  public final TextView controllerLiveButton;

  @NonNull
  public final ConstraintLayout exoBottomBar;

  @NonNull
  public final ImageButton exoPlayPause;

  @NonNull
  public final ImageButton exoProgram;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageButton exoSettings;

  @NonNull
  public final ImageButton favorite;

  @NonNull
  public final ImageButton nextChannel;

  @NonNull
  public final CardView nextLabel;

  @NonNull
  public final TextView nextProgramName;

  @NonNull
  public final LinearLayout nextProgramView;

  @NonNull
  public final CardView nowLabel;

  @NonNull
  public final TextView nowProgramName;

  @NonNull
  public final LinearLayout nowProgramView;

  @NonNull
  public final ImageButton prevChannel;

  /**
   * Only reachable through bind, which has already found every argument under rootView and
   * confirmed none is null. The constructor does no checks of its own and just stores the views.
   */
  private ViewControllerBinding(@NonNull FrameLayout rootView, @NonNull ImageView channelLogo,
      @NonNull TextView channelName, @NonNull TextView controllerBeginTimer,
      @NonNull TextView controllerCurrentTimer, @NonNull TextView controllerEndTimer,
      @NonNull TextView controllerLiveButton, @NonNull ConstraintLayout exoBottomBar,
      @NonNull ImageButton exoPlayPause, @NonNull ImageButton exoProgram,
      @NonNull DefaultTimeBar exoProgress, @NonNull ImageButton exoSettings,
      @NonNull ImageButton favorite, @NonNull ImageButton nextChannel, @NonNull CardView nextLabel,
      @NonNull TextView nextProgramName, @NonNull LinearLayout nextProgramView,
      @NonNull CardView nowLabel, @NonNull TextView nowProgramName,
      @NonNull LinearLayout nowProgramView, @NonNull ImageButton prevChannel) {
    this.rootView = rootView;
    this.channelLogo = channelLogo;
    this.channelName = channelName;
    this.controllerBeginTimer = controllerBeginTimer;
    this.controllerCurrentTimer = controllerCurrentTimer;
    this.controllerEndTimer = controllerEndTimer;
    this.controllerLiveButton = controllerLiveButton;
    this.exoBottomBar = exoBottomBar;
    this.exoPlayPause = exoPlayPause;
    this.exoProgram = exoProgram;
    this.exoProgress = exoProgress;
    this.exoSettings = exoSettings;
    this.favorite = favorite;
    this.nextChannel = nextChannel;
    this.nextLabel = nextLabel;
    this.nextProgramName = nextProgramName;
    this.nextProgramView = nextProgramView;
    this.nowLabel = nowLabel;
    this.nowProgramName = nowProgramName;
    this.nowProgramView = nowProgramView;
    this.prevChannel = prevChannel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent form: the root gets no parent-derived layout params and is left unattached, so the
   * caller has to add getRoot() to a container itself.
   */
  @NonNull
  public static ViewControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attaching. This lets the inflater build layout params
    // from parent while attaching stays under the attachToParent flag below. It also makes the
    // returned view the layout root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.view_controller, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewControllerBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break out of the missingId block it still names the
    // view that was not found; the throw below relies on this.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path; the return inside
    // it runs only when all twenty lookups succeed. Lookups run in field order, so the first
    // absent view in that order is the one reported.
    missingId: {
      id = R.id.channel_logo;
      ImageView channelLogo = ViewBindings.findChildViewById(rootView, id);
      if (channelLogo == null) {
        break missingId;
      }

      id = R.id.channel_name;
      TextView channelName = ViewBindings.findChildViewById(rootView, id);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.controller_begin_timer;
      TextView controllerBeginTimer = ViewBindings.findChildViewById(rootView, id);
      if (controllerBeginTimer == null) {
        break missingId;
      }

      id = R.id.controller_current_timer;
      TextView controllerCurrentTimer = ViewBindings.findChildViewById(rootView, id);
      if (controllerCurrentTimer == null) {
        break missingId;
      }

      id = R.id.controller_end_timer;
      TextView controllerEndTimer = ViewBindings.findChildViewById(rootView, id);
      if (controllerEndTimer == null) {
        break missingId;
      }

      id = R.id.controller_live_button;
      TextView controllerLiveButton = ViewBindings.findChildViewById(rootView, id);
      if (controllerLiveButton == null) {
        break missingId;
      }

      // This ID, exo_play_pause and exo_progress come from com.ralteza_android_tv.pro.R, not the
      // local R. The layout's views must carry the IDs from that class, or the lookup returns null
      // and bind() throws.
      id = com.ralteza_android_tv.pro.R.id.exo_bottom_bar;
      ConstraintLayout exoBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (exoBottomBar == null) {
        break missingId;
      }

      id = com.ralteza_android_tv.pro.R.id.exo_play_pause;
      ImageButton exoPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPause == null) {
        break missingId;
      }

      // exo_program and exo_settings resolve through the local R, unlike the three IDs around
      // them.
      id = R.id.exo_program;
      ImageButton exoProgram = ViewBindings.findChildViewById(rootView, id);
      if (exoProgram == null) {
        break missingId;
      }

      id = com.ralteza_android_tv.pro.R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_settings;
      ImageButton exoSettings = ViewBindings.findChildViewById(rootView, id);
      if (exoSettings == null) {
        break missingId;
      }

      id = R.id.favorite;
      ImageButton favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.next_channel;
      ImageButton nextChannel = ViewBindings.findChildViewById(rootView, id);
      if (nextChannel == null) {
        break missingId;
      }

      id = R.id.next_label;
      CardView nextLabel = ViewBindings.findChildViewById(rootView, id);
      if (nextLabel == null) {
        break missingId;
      }

      id = R.id.next_program_name;
      TextView nextProgramName = ViewBindings.findChildViewById(rootView, id);
      if (nextProgramName == null) {
        break missingId;
      }

      id = R.id.next_program_view;
      LinearLayout nextProgramView = ViewBindings.findChildViewById(rootView, id);
      if (nextProgramView == null) {
        break missingId;
      }

      id = R.id.now_label;
      CardView nowLabel = ViewBindings.findChildViewById(rootView, id);
      if (nowLabel == null) {
        break missingId;
      }

      id = R.id.now_program_name;
      TextView nowProgramName = ViewBindings.findChildViewById(rootView, id);
      if (nowProgramName == null) {
        break missingId;
      }

      id = R.id.now_program_view;
      LinearLayout nowProgramView = ViewBindings.findChildViewById(rootView, id);
      if (nowProgramView == null) {
        break missingId;
      }

      id = R.id.prev_channel;
      ImageButton prevChannel = ViewBindings.findChildViewById(rootView, id);
      if (prevChannel == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type fails here with
      // ClassCastException even though every child was found.
      return new ViewControllerBinding((FrameLayout) rootView, channelLogo, channelName,
          controllerBeginTimer, controllerCurrentTimer, controllerEndTimer, controllerLiveButton,
          exoBottomBar, exoPlayPause, exoProgram, exoProgress, exoSettings, favorite, nextChannel,
          nextLabel, nextProgramName, nextProgramView, nowLabel, nowProgramName, nowProgramView,
          prevChannel);
    }
    // Turns the numeric ID into its resource name for the message: a missing channel_name view,
    // for example, yields a name ending in id/channel_name rather than a raw integer. The local
    // String reuses the label's name, which Java allows because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as a NullPointerException, so code that handles binding errors has to catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
