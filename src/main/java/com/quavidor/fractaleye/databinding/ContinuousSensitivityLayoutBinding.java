/*
 * Binds the continuous_sensitivity_layout, a LinearLayout root with one ImageView and one
 * EditText. It is used both on its own and as the nested binding inside ComplexParamBinding. bind
 * looks up both children in order and either builds the holder or throws, naming the first absent
 * id.
 */
package com.quavidor.fractaleye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavidor.fractaleye.R;

public final class ContinuousSensitivityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final EditText sensitivityValue;

  private ContinuousSensitivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView13, @NonNull EditText sensitivityValue) {
    this.rootView = rootView;
    this.imageView13 = imageView13;
    this.sensitivityValue = sensitivityValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContinuousSensitivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContinuousSensitivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root returned here, not the parent, is what bind needs, which is why attaching stays
    // false even when a parent is given.
    View root = inflater.inflate(R.layout.continuous_sensitivity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContinuousSensitivityLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.imageView13;
      // When called from ComplexParamBinding, rootView is the included block's root, so these ids
      // are searched only inside that block.
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.sensitivityValue;
      EditText sensitivityValue = ViewBindings.findChildViewById(rootView, id);
      if (sensitivityValue == null) {
        break missingId;
      }

      // The cast is unchecked, so the root must be a LinearLayout.
      return new ContinuousSensitivityLayoutBinding((LinearLayout) rootView, imageView13,
          sensitivityValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // When bind was called from ComplexParamBinding.bind, this exception propagates out of that
    // call unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
