/*
 * Binds other_list_item, whose FrameLayout root wraps a LinearLayout content area with a gradient
 * image view and a gradient text view. The inflate overloads inflate the layout and pass its root
 * to bind. bind looks up the content layout, image and name by id and throws a
 * NullPointerException naming the first one it cannot find. listItemLayout is the root view, not a
 * child.
 */
package com.quavidor.fractaleye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavidor.fractaleye.GradientImageView;
import com.quavidor.fractaleye.GradientTextView;
import com.quavidor.fractaleye.R;

public final class OtherListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout listItemContentLayout;

  @NonNull
  public final GradientImageView listItemImage;

  @NonNull
  public final FrameLayout listItemLayout;

  @NonNull
  public final GradientTextView listItemName;

  private OtherListItemBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout listItemContentLayout, @NonNull GradientImageView listItemImage,
      @NonNull FrameLayout listItemLayout, @NonNull GradientTextView listItemName) {
    this.rootView = rootView;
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
  public static OtherListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the root is added to parent only when attachToParent is
    // true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.other_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // The cast sits between lookups, so a root that is not a FrameLayout throws
      // ClassCastException before listItemName is checked, even if that view is also missing.
      FrameLayout listItemLayout = (FrameLayout) rootView;

      id = R.id.listItemName;
      GradientTextView listItemName = ViewBindings.findChildViewById(rootView, id);
      if (listItemName == null) {
        break missingId;
      }

      return new OtherListItemBinding((FrameLayout) rootView, listItemContentLayout, listItemImage,
          listItemLayout, listItemName);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view. For example, it names listItemImage when the content layout was found but the
    // image was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
