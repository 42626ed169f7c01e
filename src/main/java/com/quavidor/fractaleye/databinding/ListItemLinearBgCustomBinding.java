/*
 * Holds the views of list_item_linear_bg_custom: its delete, edit and favorite buttons, and its
 * root LinearLayout, which is also exposed as imageLayout. inflate inflates the layout and hands
 * it to bind. bind finds each button by id under the root and returns the binding, or throws an
 * exception naming the first id it cannot find.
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

import com.quavidor.fractaleye.R;

/**
 * Binds list_item_linear_bg_custom, the right-hand swipe menu of a custom palette or shape row:
 * favorite, edit and delete.
 */
public final class ListItemLinearBgCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final ImageButton editButton;

  @NonNull
  public final ToggleButton favoriteButton;

  @NonNull
  public final LinearLayout imageLayout;

  private ListItemLinearBgCustomBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton deleteButton, @NonNull ImageButton editButton,
      @NonNull ToggleButton favoriteButton, @NonNull LinearLayout imageLayout) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.favoriteButton = favoriteButton;
    this.imageLayout = imageLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLinearBgCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLinearBgCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind sees it first. It is added to parent by hand only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_linear_bg_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLinearBgCustomBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view breaks out of this labelled block to the exception below, with id holding
    // the id that was not found.
    missingId: {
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

      // The root itself serves as imageLayout, so it needs no lookup.
      LinearLayout imageLayout = (LinearLayout) rootView;

      return new ListItemLinearBgCustomBinding((LinearLayout) rootView, deleteButton, editButton,
          favoriteButton, imageLayout);
    }
    // getResourceName gives the id's full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
