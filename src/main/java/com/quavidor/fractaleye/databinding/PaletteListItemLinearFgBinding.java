/*
 * Binds palette_list_item_linear_fg, a LinearLayout holding a CardView gradient preview and a
 * TextView. Besides standing alone through inflate, its bind is called by both swipe row bindings
 * on their smContentView, so a change to its ids affects both of those rows. bind resolves the
 * card, then the text, and imageLayout refers to the root itself.
 */
package com.quavidor.fractaleye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavidor.fractaleye.R;

public final class PaletteListItemLinearFgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView colorPreviewGradient;

  @NonNull
  public final TextView colorPreviewText;

  @NonNull
  public final LinearLayout imageLayout;

  private PaletteListItemLinearFgBinding(@NonNull LinearLayout rootView,
      @NonNull CardView colorPreviewGradient, @NonNull TextView colorPreviewText,
      @NonNull LinearLayout imageLayout) {
    this.rootView = rootView;
    this.colorPreviewGradient = colorPreviewGradient;
    this.colorPreviewText = colorPreviewText;
    this.imageLayout = imageLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaletteListItemLinearFgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaletteListItemLinearFgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attachment; the root joins parent only through addView below
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.palette_list_item_linear_fg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaletteListItemLinearFgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.colorPreviewGradient;
      CardView colorPreviewGradient = ViewBindings.findChildViewById(rootView, id);
      if (colorPreviewGradient == null) {
        break missingId;
      }

      // Checked after colorPreviewGradient, so when both are missing the error names the gradient
      // card.
      id = R.id.colorPreviewText;
      TextView colorPreviewText = ViewBindings.findChildViewById(rootView, id);
      if (colorPreviewText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. When bound from a swipe row, the root is
      // the view found under smContentView.
      LinearLayout imageLayout = (LinearLayout) rootView;

      return new PaletteListItemLinearFgBinding((LinearLayout) rootView, colorPreviewGradient,
          colorPreviewText, imageLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
