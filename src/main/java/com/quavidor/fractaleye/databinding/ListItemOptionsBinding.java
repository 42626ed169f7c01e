/*
 * Holds typed references to a row of action controls in list_item_options: a gradient copy button,
 * image buttons for delete and edit, and a favorite toggle, all inside a LinearLayout root. The
 * inflate overloads inflate that layout and delegate to bind. bind looks up each control by id in
 * a fixed order and builds the binding only when all four are present. listItemOptionsLayout and
 * getRoot both return the root view itself.
 */
package com.quavidor.fractaleye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavidor.fractaleye.GradientImageButton;
import com.quavidor.fractaleye.R;

public final class ListItemOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GradientImageButton copyButton;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final ImageButton editButton;

  @NonNull
  public final ToggleButton favoriteButton;

  /**
   * Same object as rootView: bind casts the root rather than searching for a child with this id.
   */
  @NonNull
  public final LinearLayout listItemOptionsLayout;

  private ListItemOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull GradientImageButton copyButton, @NonNull ImageButton deleteButton,
      @NonNull ImageButton editButton, @NonNull ToggleButton favoriteButton,
      @NonNull LinearLayout listItemOptionsLayout) {
    this.rootView = rootView;
    this.copyButton = copyButton;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.favoriteButton = favoriteButton;
    this.listItemOptionsLayout = listItemOptionsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the inflater uses parent only for layout parameters. The view is
    // added afterwards only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOptionsBinding bind(@NonNull View rootView) {
    // Each step stores the id before searching, so after a break out of the labeled block, id
    // still names the first missing view. With copyButton present but deleteButton absent, the
    // error names deleteButton and the later ids are never checked.
    int id;
    missingId: {
      id = R.id.copyButton;
      GradientImageButton copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.editButton;
      ImageButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.favoriteButton;
      ToggleButton favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      LinearLayout listItemOptionsLayout = (LinearLayout) rootView;

      return new ListItemOptionsBinding((LinearLayout) rootView, copyButton, deleteButton,
          editButton, favoriteButton, listItemOptionsLayout);
    }
    // getResourceName returns "package:type/entry". With editButton absent, the message ends in
    // "com.quavidor.fractaleye:id/editButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
