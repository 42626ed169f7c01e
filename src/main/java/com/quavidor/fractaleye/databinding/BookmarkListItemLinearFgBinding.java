/*
 * Binds the bookmark_list_item_linear_fg layout: three TextViews, an ImageView, a
 * GradientImageView and a GradientTextView found below a LinearLayout root, plus that root itself
 * exposed a second time as imageLayout. inflate creates the tree and hands it to bind. bind checks
 * the six children in declaration order and stops at the first absent one by throwing with its
 * resource name, so only a complete set produces a binding.
 */
package com.quavidor.fractaleye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavidor.fractaleye.GradientImageView;
import com.quavidor.fractaleye.GradientTextView;
import com.quavidor.fractaleye.R;

public final class BookmarkListItemLinearFgBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bookmarkPaletteName;

  @NonNull
  public final TextView bookmarkShapeName;

  @NonNull
  public final TextView bookmarkTextureName;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final GradientImageView shapeItemImage;

  @NonNull
  public final GradientTextView shapeItemName;

  private BookmarkListItemLinearFgBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bookmarkPaletteName, @NonNull TextView bookmarkShapeName,
      @NonNull TextView bookmarkTextureName, @NonNull LinearLayout imageLayout,
      @NonNull ImageView imageView2, @NonNull GradientImageView shapeItemImage,
      @NonNull GradientTextView shapeItemName) {
    this.rootView = rootView;
    this.bookmarkPaletteName = bookmarkPaletteName;
    this.bookmarkShapeName = bookmarkShapeName;
    this.bookmarkTextureName = bookmarkTextureName;
    this.imageLayout = imageLayout;
    this.imageView2 = imageView2;
    this.shapeItemImage = shapeItemImage;
    this.shapeItemName = shapeItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarkListItemLinearFgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarkListItemLinearFgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent while attaching is left to the explicit addView, so
    // attachToParent as true with no parent cannot work.
    View root = inflater.inflate(R.layout.bookmark_list_item_linear_fg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarkListItemLinearFgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block gives every failed lookup one shared exit: breaking out skips the
    // constructor call and reaches the throw with id still set to the child just searched.
    missingId: {
      id = R.id.bookmarkPaletteName;
      TextView bookmarkPaletteName = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkPaletteName == null) {
        break missingId;
      }

      id = R.id.bookmarkShapeName;
      TextView bookmarkShapeName = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkShapeName == null) {
        break missingId;
      }

      id = R.id.bookmarkTextureName;
      TextView bookmarkTextureName = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkTextureName == null) {
        break missingId;
      }

      // imageLayout is not searched for: it is the root view cast to LinearLayout, so imageLayout
      // and getRoot() return the same object. A root of any other type fails this cast before the
      // remaining lookups run.
      LinearLayout imageLayout = (LinearLayout) rootView;

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.shapeItemImage;
      GradientImageView shapeItemImage = ViewBindings.findChildViewById(rootView, id);
      if (shapeItemImage == null) {
        break missingId;
      }

      id = R.id.shapeItemName;
      GradientTextView shapeItemName = ViewBindings.findChildViewById(rootView, id);
      if (shapeItemName == null) {
        break missingId;
      }

      // This is reached only when all six lookups succeeded, so every field of the new binding is
      // non-null.
      return new BookmarkListItemLinearFgBinding((LinearLayout) rootView, bookmarkPaletteName,
          bookmarkShapeName, bookmarkTextureName, imageLayout, imageView2, shapeItemImage,
          shapeItemName);
    }
    // For a missing GradientTextView, id is R.id.shapeItemName and the message reads Missing
    // required view with ID: followed by a name such as com.quavidor.fractaleye:id/shapeItemName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
