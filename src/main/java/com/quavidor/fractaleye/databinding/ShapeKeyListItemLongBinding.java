/*
 * Binds the shape_key_list_item_long layout, which consists of one ImageView, and exposes it as
 * shapeKeyImage. Both inflate overloads end in bind, which rejects a null root and casts it. Since
 * the root has no children to search, bind never consults ids.
 */
package com.quavidor.fractaleye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavidor.fractaleye.R;

public final class ShapeKeyListItemLongBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView shapeKeyImage;

  private ShapeKeyListItemLongBinding(@NonNull ImageView rootView,
      @NonNull ImageView shapeKeyImage) {
    this.rootView = rootView;
    this.shapeKeyImage = shapeKeyImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShapeKeyListItemLongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShapeKeyListItemLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the ImageView itself, which the cast in bind
    // requires. The view is added to parent only when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.shape_key_list_item_long, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShapeKeyListItemLongBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search is done here; shapeKeyImage and rootView end up as one object.
    ImageView shapeKeyImage = (ImageView) rootView;

    return new ShapeKeyListItemLongBinding((ImageView) rootView, shapeKeyImage);
  }
}
