/*
 * Binds real_param, a LinearLayout row for editing one value: an EditText, left and right adjust
 * buttons, a reset button, a divider and a nested sensitivity control. inflate delegates to bind,
 * which finds six children in a fixed order. bind wraps the sensitivity view in
 * ContinuousSensitivityLayoutBinding, so a missing view inside that control also fails during this
 * bind. realParamLayout is the root itself.
 */
package com.quavidor.fractaleye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavidor.fractaleye.R;

public final class RealParamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider31;

  @NonNull
  public final ImageButton paramAdjustLeftButton;

  @NonNull
  public final ImageButton paramAdjustRightButton;

  @NonNull
  public final LinearLayout realParamLayout;

  @NonNull
  public final ImageButton realParamResetButton;

  /**
   * This is a nested binding rather than a view, so its inner controls are reached through this
   * object's own fields.
   */
  @NonNull
  public final ContinuousSensitivityLayoutBinding realParamSensitivity;

  @NonNull
  public final EditText uValue2;

  private RealParamBinding(@NonNull LinearLayout rootView, @NonNull View divider31,
      @NonNull ImageButton paramAdjustLeftButton, @NonNull ImageButton paramAdjustRightButton,
      @NonNull LinearLayout realParamLayout, @NonNull ImageButton realParamResetButton,
      @NonNull ContinuousSensitivityLayoutBinding realParamSensitivity, @NonNull EditText uValue2) {
    this.rootView = rootView;
    this.divider31 = divider31;
    this.paramAdjustLeftButton = paramAdjustLeftButton;
    this.paramAdjustRightButton = paramAdjustRightButton;
    this.realParamLayout = realParamLayout;
    this.realParamResetButton = realParamResetButton;
    this.realParamSensitivity = realParamSensitivity;
    this.uValue2 = uValue2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealParamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater only borrows parent's layout parameters. The addView below is the
    // sole attachment, and it needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.real_param, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealParamBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider31;
      View divider31 = ViewBindings.findChildViewById(rootView, id);
      if (divider31 == null) {
        break missingId;
      }

      id = R.id.paramAdjustLeftButton;
      ImageButton paramAdjustLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (paramAdjustLeftButton == null) {
        break missingId;
      }

      id = R.id.paramAdjustRightButton;
      ImageButton paramAdjustRightButton = ViewBindings.findChildViewById(rootView, id);
      if (paramAdjustRightButton == null) {
        break missingId;
      }

      // The root cast sits mid-sequence, so a root that is not a LinearLayout throws
      // ClassCastException before the reset button, sensitivity and uValue2 lookups run.
      LinearLayout realParamLayout = (LinearLayout) rootView;

      id = R.id.realParamResetButton;
      ImageButton realParamResetButton = ViewBindings.findChildViewById(rootView, id);
      if (realParamResetButton == null) {
        break missingId;
      }

      id = R.id.realParamSensitivity;
      View realParamSensitivity = ViewBindings.findChildViewById(rootView, id);
      if (realParamSensitivity == null) {
        break missingId;
      }
      // If the sensitivity view is found but lacks a view its binding needs, that nested bind
      // throws with its inner id, and uValue2 is never checked.
      ContinuousSensitivityLayoutBinding binding_realParamSensitivity = ContinuousSensitivityLayoutBinding.bind(realParamSensitivity);

      id = R.id.uValue2;
      EditText uValue2 = ViewBindings.findChildViewById(rootView, id);
      if (uValue2 == null) {
        break missingId;
      }

      return new RealParamBinding((LinearLayout) rootView, divider31, paramAdjustLeftButton,
          paramAdjustRightButton, realParamLayout, realParamResetButton, binding_realParamSensitivity,
          uValue2);
    }
    // The reported id is the last one assigned. With only uValue2 missing, the five earlier
    // lookups and the nested bind succeed, id is R.id.uValue2, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
