/*
 * Binds the custom alert dialog layout, a LinearLayout root holding one required CheckBox, to
 * typed fields. inflate builds the tree and bind checks the one ID, then either builds the
 * instance or throws NullPointerException naming the missing view.
 */
package com.quavidor.fractaleye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavidor.fractaleye.R;

public final class AlertDialogCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox dontShowCheckBox;

  private AlertDialogCustomBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox dontShowCheckBox) {
    this.rootView = rootView;
    this.dontShowCheckBox = dontShowCheckBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the parent only supplies LayoutParams, and a true attachToParent
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.alert_dialog_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogCustomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so a missing view here always reports dontShowCheckBox. A view with this
      // ID that is not a CheckBox throws ClassCastException instead.
      id = R.id.dontShowCheckBox;
      CheckBox dontShowCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (dontShowCheckBox == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast only after the checkbox lookup has
      // succeeded.
      return new AlertDialogCustomBinding((LinearLayout) rootView, dontShowCheckBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
