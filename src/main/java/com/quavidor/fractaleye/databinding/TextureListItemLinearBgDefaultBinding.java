/*
 * Binds the background row layout texture_list_item_linear_bg_default, which
 * ShapeListItemLinearDefaultBinding wraps for its smMenuViewRight child. bind requires a
 * ToggleButton with ID favoriteButton and exposes the root LinearLayout both through getRoot() and
 * as imageLayout.
 */
package com.quavidor.fractaleye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavidor.fractaleye.R;

public final class TextureListItemLinearBgDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToggleButton favoriteButton;

  /**
   * Not looked up: bind assigns the root here, so imageLayout == getRoot().
   */
  @NonNull
  public final LinearLayout imageLayout;

  private TextureListItemLinearBgDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull ToggleButton favoriteButton, @NonNull LinearLayout imageLayout) {
    this.rootView = rootView;
    this.favoriteButton = favoriteButton;
    this.imageLayout = imageLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextureListItemLinearBgDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextureListItemLinearBgDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only contributes layout parameters; addView attaches it when
    // requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.texture_list_item_linear_bg_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextureListItemLinearBgDefaultBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.favoriteButton;
      // The generic lookup casts on assignment, so a favoriteButton that is not a ToggleButton
      // throws ClassCastException.
      ToggleButton favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, after favoriteButton has been
      // found.
      LinearLayout imageLayout = (LinearLayout) rootView;

      return new TextureListItemLinearBgDefaultBinding((LinearLayout) rootView, favoriteButton,
          imageLayout);
    }
    // favoriteButton is the only lookup, so this path always reports that ID, as a resource name
    // of the form package:id/favoriteButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
