/*
 * Binds the foreground row layout shape_list_item_linear_fg. inflate loads it and hands the root
 * to bind, which looks up a GradientImageView and then a GradientTextView by ID and stores them
 * with the root. The root LinearLayout serves both as getRoot() and as imageLayout. A lookup that
 * returns null ends in a NullPointerException naming that ID.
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

import com.quavidor.fractaleye.GradientImageView;
import com.quavidor.fractaleye.GradientTextView;
import com.quavidor.fractaleye.R;

public final class ShapeListItemLinearFgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind assigns the root itself here, so imageLayout == getRoot().
   */
  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final GradientImageView shapeItemImage;

  @NonNull
  public final GradientTextView shapeItemName;

  private ShapeListItemLinearFgBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout imageLayout, @NonNull GradientImageView shapeItemImage,
      @NonNull GradientTextView shapeItemName) {
    this.rootView = rootView;
    this.imageLayout = imageLayout;
    this.shapeItemImage = shapeItemImage;
    this.shapeItemName = shapeItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShapeListItemLinearFgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShapeListItemLinearFgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent can supply layout parameters; it is added only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.shape_list_item_linear_fg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShapeListItemLinearFgBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException before any ID is checked.
      LinearLayout imageLayout = (LinearLayout) rootView;

      id = R.id.shapeItemImage;
      // findChildViewById is generic, so the assignment casts. A child with this ID but another
      // class throws ClassCastException rather than taking the missing-ID path.
      GradientImageView shapeItemImage = ViewBindings.findChildViewById(rootView, id);
      if (shapeItemImage == null) {
        break missingId;
      }

      id = R.id.shapeItemName;
      GradientTextView shapeItemName = ViewBindings.findChildViewById(rootView, id);
      if (shapeItemName == null) {
        break missingId;
      }

      return new ShapeListItemLinearFgBinding((LinearLayout) rootView, imageLayout, shapeItemImage,
          shapeItemName);
    }
    // If shapeItemName is absent, for example, id holds R.id.shapeItemName and the message ends
    // with its resource name, of the form package:id/shapeItemName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
