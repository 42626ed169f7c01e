/*
 * Binds the color_drag_item layout: a LinearLayout root, also exposed as customColorLayout,
 * containing one required child View with id customColorSquare. inflate produces the tree from the
 * resource and delegates to bind. bind throws an exception naming customColorSquare if that child
 * is absent.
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

import com.quavidor.fractaleye.R;

public final class ColorDragItemBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout customColorLayout;

  @NonNull
  public final View customColorSquare;

  private ColorDragItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customColorLayout, @NonNull View customColorSquare) {
    this.rootView = rootView;
    this.customColorLayout = customColorLayout;
    this.customColorSquare = customColorSquare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorDragItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorDragItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.color_drag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorDragItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root itself plays the customColorLayout role, so it is cast instead of searched and
      // cannot be reported as missing. A root that is not a LinearLayout throws ClassCastException
      // here.
      LinearLayout customColorLayout = (LinearLayout) rootView;

      // customColorSquare is typed as a plain View, so any view class carrying this id satisfies
      // the lookup.
      id = R.id.customColorSquare;
      View customColorSquare = ViewBindings.findChildViewById(rootView, id);
      if (customColorSquare == null) {
        break missingId;
      }

      return new ColorDragItemBinding((LinearLayout) rootView, customColorLayout, customColorSquare);
    }
    // Only one lookup can break out of the block, so id here is always R.id.customColorSquare.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
