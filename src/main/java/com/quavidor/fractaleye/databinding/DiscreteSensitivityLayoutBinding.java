/*
 * Binds the discrete_sensitivity_layout, a LinearLayout root with one ImageButton, through the
 * same inflate-then-bind path as the other bindings. bind has a single lookup, so the only missing
 * view it can report by id is sensitivityButton.
 */
package com.quavidor.fractaleye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavidor.fractaleye.R;

public final class DiscreteSensitivityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton sensitivityButton;

  private DiscreteSensitivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton sensitivityButton) {
    this.rootView = rootView;
    this.sensitivityButton = sensitivityButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscreteSensitivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back unattached and without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscreteSensitivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false so that bind gets the layout root. When attaching is requested it is
    // done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.discrete_sensitivity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscreteSensitivityLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.sensitivityButton;
      ImageButton sensitivityButton = ViewBindings.findChildViewById(rootView, id);
      if (sensitivityButton == null) {
        break missingId;
      }

      // The unchecked cast assumes the layout root is a LinearLayout.
      return new DiscreteSensitivityLayoutBinding((LinearLayout) rootView, sensitivityButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name of sensitivityButton.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
