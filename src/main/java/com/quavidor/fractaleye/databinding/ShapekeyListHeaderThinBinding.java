/*
 * Wraps the shapekey_list_header_thin layout, whose LinearLayout root is the only view kept, with
 * no child lookups and so no missing-ID error path.
 */
package com.quavidor.fractaleye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavidor.fractaleye.R;

public final class ShapekeyListHeaderThinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ShapekeyListHeaderThinBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShapekeyListHeaderThinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShapekeyListHeaderThinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so parent only supplies layout parameters; addView below does the
    // attaching, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.shapekey_list_header_thin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShapekeyListHeaderThinBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null at run time, so this check throws first; a
    // non-LinearLayout root fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShapekeyListHeaderThinBinding((LinearLayout) rootView);
  }
}
