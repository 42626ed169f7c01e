/*
 * Binds the texture_list_item_linear_fg layout, a LinearLayout root that holds one
 * GradientTextView, shapeItemName. Inflating and binding an existing view both end in bind, which
 * fails with the missing view's resource name if shapeItemName is absent.
 */
package com.quavidor.fractaleye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavidor.fractaleye.GradientTextView;
import com.quavidor.fractaleye.R;

public final class TextureListItemLinearFgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GradientTextView shapeItemName;

  private TextureListItemLinearFgBinding(@NonNull LinearLayout rootView,
      @NonNull GradientTextView shapeItemName) {
    this.rootView = rootView;
    this.shapeItemName = shapeItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextureListItemLinearFgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextureListItemLinearFgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout parameters, and attachment is left to the explicit addView
    // so that the root view itself is what gets bound.
    View root = inflater.inflate(R.layout.texture_list_item_linear_fg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextureListItemLinearFgBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.shapeItemName;
      // The generic lookup casts to GradientTextView at assignment, so a view with this ID but of
      // another type throws ClassCastException instead of leaving the block.
      GradientTextView shapeItemName = ViewBindings.findChildViewById(rootView, id);
      if (shapeItemName == null) {
        break missingId;
      }

      return new TextureListItemLinearFgBinding((LinearLayout) rootView, shapeItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
