/*
 * Binds the alert_dialog_resolution layout to a LinearLayout root, a SeekBar and a TextView.
 * Callers either inflate, which reads the resource and then delegates to bind, or call bind
 * directly on an existing tree. In both paths the two children are looked up in order, and if
 * either is absent bind throws rather than leaving a null field.
 */
package com.quavidor.fractaleye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavidor.fractaleye.R;

public final class AlertDialogResolutionBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar alertResolutionSeekBar;

  @NonNull
  public final TextView alertResolutionText;

  private AlertDialogResolutionBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar alertResolutionSeekBar, @NonNull TextView alertResolutionText) {
    this.rootView = rootView;
    this.alertResolutionSeekBar = alertResolutionSeekBar;
    this.alertResolutionText = alertResolutionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogResolutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogResolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that inflation and binding follow the same path whether or
    // not the view goes into parent.
    View root = inflater.inflate(R.layout.alert_dialog_resolution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogResolutionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.alertResolutionSeekBar;
      SeekBar alertResolutionSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (alertResolutionSeekBar == null) {
        break missingId;
      }

      // Overwriting id here means a failure after this point reports alertResolutionText, while a
      // failed SeekBar lookup above still reports alertResolutionSeekBar.
      id = R.id.alertResolutionText;
      TextView alertResolutionText = ViewBindings.findChildViewById(rootView, id);
      if (alertResolutionText == null) {
        break missingId;
      }

      return new AlertDialogResolutionBinding((LinearLayout) rootView, alertResolutionSeekBar,
          alertResolutionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
