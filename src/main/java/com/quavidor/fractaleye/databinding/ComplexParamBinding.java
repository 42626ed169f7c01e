/*
 * Wraps the complex_param layout: a LinearLayout root holding a reset button, two ImageViews, two
 * LinearLayouts, two ToggleButtons, two EditTexts and an included sensitivity block. bind resolves
 * every child by id in a fixed order. For the included block it hands the found view to
 * ContinuousSensitivityLayoutBinding.bind, so the nested binding is built in the same pass. Both
 * inflate overloads funnel into bind, and any missing view aborts the whole binding with an
 * exception instead of leaving a field null.
 */
package com.quavidor.fractaleye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavidor.fractaleye.R;

public final class ComplexParamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root into it instead of looking
   * it up.
   */
  @NonNull
  public final LinearLayout complexParamLayout;

  @NonNull
  public final ImageButton complexParamResetButton;

  /**
   * A nested binding rather than a View; its own fields reach the views inside the included block.
   */
  @NonNull
  public final ContinuousSensitivityLayoutBinding complexParamSensitivity;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final LinearLayout uLayout;

  @NonNull
  public final ToggleButton uLock;

  @NonNull
  public final EditText uValue;

  @NonNull
  public final LinearLayout vLayout;

  @NonNull
  public final ToggleButton vLock;

  @NonNull
  public final EditText vValue;

  private ComplexParamBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout complexParamLayout, @NonNull ImageButton complexParamResetButton,
      @NonNull ContinuousSensitivityLayoutBinding complexParamSensitivity,
      @NonNull ImageView imageView7, @NonNull ImageView imageView8, @NonNull LinearLayout uLayout,
      @NonNull ToggleButton uLock, @NonNull EditText uValue, @NonNull LinearLayout vLayout,
      @NonNull ToggleButton vLock, @NonNull EditText vValue) {
    this.rootView = rootView;
    this.complexParamLayout = complexParamLayout;
    this.complexParamResetButton = complexParamResetButton;
    this.complexParamSensitivity = complexParamSensitivity;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.uLayout = uLayout;
    this.uLock = uLock;
    this.uValue = uValue;
    this.vLayout = vLayout;
    this.vLock = vLock;
    this.vValue = vValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplexParamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns an unattached root, so the caller must add getRoot() to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplexParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater build layout parameters for it while
    // still returning the layout root, which is what bind must receive.
    View root = inflater.inflate(R.layout.complex_param, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplexParamBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The lookup helper searches only below the root, so the root is taken directly. id is left
      // untouched because this step can fail only with a ClassCastException, never with a missing
      // view.
      LinearLayout complexParamLayout = (LinearLayout) rootView;

      id = R.id.complexParamResetButton;
      ImageButton complexParamResetButton = ViewBindings.findChildViewById(rootView, id);
      if (complexParamResetButton == null) {
        break missingId;
      }

      id = R.id.complexParamSensitivity;
      // Fetched as a plain View because it is the root of an included layout, and it is bound
      // separately in the next step.
      View complexParamSensitivity = ViewBindings.findChildViewById(rootView, id);
      if (complexParamSensitivity == null) {
        break missingId;
      }
      // If the included block lacks one of its own children, this nested bind throws its own
      // exception naming that inner id, before imageView7 is ever checked.
      ContinuousSensitivityLayoutBinding binding_complexParamSensitivity = ContinuousSensitivityLayoutBinding.bind(complexParamSensitivity);

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.uLayout;
      LinearLayout uLayout = ViewBindings.findChildViewById(rootView, id);
      if (uLayout == null) {
        break missingId;
      }

      id = R.id.uLock;
      ToggleButton uLock = ViewBindings.findChildViewById(rootView, id);
      if (uLock == null) {
        break missingId;
      }

      id = R.id.uValue;
      EditText uValue = ViewBindings.findChildViewById(rootView, id);
      if (uValue == null) {
        break missingId;
      }

      id = R.id.vLayout;
      LinearLayout vLayout = ViewBindings.findChildViewById(rootView, id);
      if (vLayout == null) {
        break missingId;
      }

      id = R.id.vLock;
      ToggleButton vLock = ViewBindings.findChildViewById(rootView, id);
      if (vLock == null) {
        break missingId;
      }

      id = R.id.vValue;
      EditText vValue = ViewBindings.findChildViewById(rootView, id);
      if (vValue == null) {
        break missingId;
      }

      // The same root object is passed twice: once as rootView and once as complexParamLayout.
      return new ComplexParamBinding((LinearLayout) rootView, complexParamLayout,
          complexParamResetButton, binding_complexParamSensitivity, imageView7, imageView8,
          uLayout, uLock, uValue, vLayout, vLock, vValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing vValue, for example, yields the fixed prefix followed by
    // "com.quavidor.fractaleye:id/vValue".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
