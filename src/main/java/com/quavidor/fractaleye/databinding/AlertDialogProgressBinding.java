/*
 * Binds the alert_dialog_progress layout to a LinearLayout root, a ProgressBar and a TextView. The
 * inflate overloads create the views from the resource and pass the root to bind, which requires
 * both children to be present. The progress bar is checked first, so it is the one reported if
 * both are missing.
 */
package com.quavidor.fractaleye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavidor.fractaleye.R;

public final class AlertDialogProgressBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar alertProgress;

  @NonNull
  public final TextView alertProgressText;

  private AlertDialogProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar alertProgress, @NonNull TextView alertProgressText) {
    this.rootView = rootView;
    this.alertProgress = alertProgress;
    this.alertProgressText = alertProgressText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and is added to parent only when asked, so
    // attachToParent as true requires parent to be non-null.
    View root = inflater.inflate(R.layout.alert_dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogProgressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.alertProgress;
      ProgressBar alertProgress = ViewBindings.findChildViewById(rootView, id);
      if (alertProgress == null) {
        break missingId;
      }

      id = R.id.alertProgressText;
      TextView alertProgressText = ViewBindings.findChildViewById(rootView, id);
      if (alertProgressText == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind only accepts a LinearLayout or a subclass
      // of it; any other root throws ClassCastException.
      return new AlertDialogProgressBinding((LinearLayout) rootView, alertProgress,
          alertProgressText);
    }
    // getResourceName turns the id left by the failed step into its package:type/entry form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
