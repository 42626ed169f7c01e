/*
 * Binds a sensitivity-parameter layout: it inflates the layout or takes a given root, finds the
 * required child views by id, and exposes them as final fields. The inflate overloads delegate to
 * bind, and bind fails with a NullPointerException naming the first id it cannot find.
 */
package com.quavidor.fractaleye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavidor.fractaleye.R;
import com.quavidor.fractaleye.SeekBar2;

public final class SensitivityParamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button3;

  @NonNull
  public final EditText rateEdit;

  /**
   * Not looked up: bind assigns the root view itself here, so rateLayout and getRoot() return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout rateLayout;

  @NonNull
  public final SeekBar2 rateSeekBar;

  private SensitivityParamBinding(@NonNull ConstraintLayout rootView, @NonNull Button button3,
      @NonNull EditText rateEdit, @NonNull ConstraintLayout rateLayout,
      @NonNull SeekBar2 rateSeekBar) {
    this.rootView = rootView;
    this.button3 = button3;
    this.rateEdit = rateEdit;
    this.rateLayout = rateLayout;
    this.rateSeekBar = rateSeekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SensitivityParamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SensitivityParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the inflated root rather than parent; with
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.sensitivity_param, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SensitivityParamBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button3;
      Button button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.rateEdit;
      EditText rateEdit = ViewBindings.findChildViewById(rootView, id);
      if (rateEdit == null) {
        break missingId;
      }

      // The cast runs only after button3 and rateEdit are found, so a root of the wrong type with
      // one of those missing reports the missing id first, not a ClassCastException.
      ConstraintLayout rateLayout = (ConstraintLayout) rootView;

      id = R.id.rateSeekBar;
      SeekBar2 rateSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (rateSeekBar == null) {
        break missingId;
      }

      return new SensitivityParamBinding((ConstraintLayout) rootView, button3, rateEdit,
          rateLayout, rateSeekBar);
    }
    // The id still holds the lookup that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
