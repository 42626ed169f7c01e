/*
 * Binds palette_list_item, which adds a CardView named colorPreviewGradient to a FrameLayout
 * structure of content layout, gradient image and gradient name. Inflation goes through inflate,
 * which delegates to bind. bind looks the children up by id (first the card, then the content
 * layout, image and name) and either returns a complete binding or throws naming the first absent
 * id. The listItemLayout field aliases the root.
 */
package com.quavidor.fractaleye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavidor.fractaleye.GradientImageView;
import com.quavidor.fractaleye.GradientTextView;
import com.quavidor.fractaleye.R;

public final class PaletteListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the first child checked, so its absence is the one reported even if every other view
   * is missing too.
   */
  @NonNull
  public final CardView colorPreviewGradient;

  @NonNull
  public final LinearLayout listItemContentLayout;

  @NonNull
  public final GradientImageView listItemImage;

  @NonNull
  public final FrameLayout listItemLayout;

  @NonNull
  public final GradientTextView listItemName;

  private PaletteListItemBinding(@NonNull FrameLayout rootView,
      @NonNull CardView colorPreviewGradient, @NonNull LinearLayout listItemContentLayout,
      @NonNull GradientImageView listItemImage, @NonNull FrameLayout listItemLayout,
      @NonNull GradientTextView listItemName) {
    this.rootView = rootView;
    this.colorPreviewGradient = colorPreviewGradient;
    this.listItemContentLayout = listItemContentLayout;
    this.listItemImage = listItemImage;
    this.listItemLayout = listItemLayout;
    this.listItemName = listItemName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaletteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaletteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflated root gets layout parameters from parent without being added. The
    // explicit addView below is the only attachment, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.palette_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaletteListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.colorPreviewGradient;
      CardView colorPreviewGradient = ViewBindings.findChildViewById(rootView, id);
      if (colorPreviewGradient == null) {
        break missingId;
      }

      id = R.id.listItemContentLayout;
      LinearLayout listItemContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (listItemContentLayout == null) {
        break missingId;
      }

      id = R.id.listItemImage;
      GradientImageView listItemImage = ViewBindings.findChildViewById(rootView, id);
      if (listItemImage == null) {
        break missingId;
      }

      // This casts the root itself and is placed between lookups, so a root that is not a
      // FrameLayout throws ClassCastException here before listItemName is looked up.
      FrameLayout listItemLayout = (FrameLayout) rootView;

      id = R.id.listItemName;
      GradientTextView listItemName = ViewBindings.findChildViewById(rootView, id);
      if (listItemName == null) {
        break missingId;
      }

      return new PaletteListItemBinding((FrameLayout) rootView, colorPreviewGradient,
          listItemContentLayout, listItemImage, listItemLayout, listItemName);
    }
    // Control reaches this point only through a break out of the labeled block. The resource name
    // is resolved only on this failure path, so a successful bind does no name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
