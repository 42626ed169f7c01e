/*
 * Wraps the shape_key_list_item layout, whose root is a single ImageView, in a binding that
 * exposes that image. inflate creates the view and hands it to bind, which checks for null and
 * casts the root; no child lookup by id takes place.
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

public final class ShapeKeyListItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView shapeKeyImage;

  private ShapeKeyListItemBinding(@NonNull ImageView rootView,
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
  public static ShapeKeyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShapeKeyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shape_key_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShapeKeyListItemBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this explicit check gives a clear
    // failure for a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the image itself, so shapeKeyImage and getRoot return the same object; a root of
    // any other class throws ClassCastException here.
    ImageView shapeKeyImage = (ImageView) rootView;

    return new ShapeKeyListItemBinding((ImageView) rootView, shapeKeyImage);
  }
}
