/*
 * Holds typed references to the views of the dialog_loading layout: a cancel button, an icon, a
 * text view and a progress bar under a ConstraintLayout root. Both inflate overloads build the
 * view tree and pass it to bind. bind looks up each child by id and constructs the binding only
 * when all four are found. Otherwise it throws, naming the first id that was missing.
 */
package com.ralteza.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralteza.framework.R;

public final class DialogLoadingBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatButton idCancelBtn;

  public final ImageView idDialogIcon;

  public final TextView idDialogText;

  public final ProgressBar idProgressDialog;

  private DialogLoadingBinding(ConstraintLayout rootView,
      AppCompatButton idCancelBtn, ImageView idDialogIcon,
      TextView idDialogText, ProgressBar idProgressDialog) {
    this.rootView = rootView;
    this.idCancelBtn = idCancelBtn;
    this.idDialogIcon = idDialogIcon;
    this.idDialogText = idDialogText;
    this.idProgressDialog = idProgressDialog;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogLoadingBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  public static DialogLoadingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive layout params. Attachment is left to the next step, so
    // bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogLoadingBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception
    int id;
    // Each lookup sets id before searching, so breaking out of this labeled block leaves id on the
    // view that was absent. For example, if the icon is missing, id equals R.id.id_dialog_icon
    // when the message is built.
    missingId: {
      id = R.id.id_cancel_btn;
      AppCompatButton idCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (idCancelBtn == null) {
        break missingId;
      }

      id = R.id.id_dialog_icon;
      ImageView idDialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (idDialogIcon == null) {
        break missingId;
      }

      id = R.id.id_dialog_text;
      TextView idDialogText = ViewBindings.findChildViewById(rootView, id);
      if (idDialogText == null) {
        break missingId;
      }

      id = R.id.id_progress_dialog;
      ProgressBar idProgressDialog = ViewBindings.findChildViewById(rootView, id);
      if (idProgressDialog == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new DialogLoadingBinding((ConstraintLayout) rootView, idCancelBtn, idDialogIcon,
          idDialogText, idProgressDialog);
    }
    // Turns the numeric id into its resource name, so the message reads as a layout id rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
