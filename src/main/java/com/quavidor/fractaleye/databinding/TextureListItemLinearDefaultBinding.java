/*
 * Wraps the texture_list_item_linear_default layout, whose root is a SwipeHorizontalMenuLayout, in
 * typed fields for its swipe content and its right-hand menu. Each of those two children goes to
 * its own nested binding class, so callers reach the inner views through smContentView and
 * smMenuViewRight. Both inflate overloads end in bind, which looks the children up by ID and
 * throws a NullPointerException naming the first one that is absent.
 */
package com.quavidor.fractaleye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavidor.fractaleye.R;
import com.tubb.smrv.SwipeHorizontalMenuLayout;

public final class TextureListItemLinearDefaultBinding implements ViewBinding {
  @NonNull
  private final SwipeHorizontalMenuLayout rootView;

  @NonNull
  public final TextureListItemLinearFgBinding smContentView;

  @NonNull
  public final TextureListItemLinearBgDefaultBinding smMenuViewRight;

  /**
   * Same object as the private root, since bind casts rootView once for each of the two fields.
   */
  @NonNull
  public final SwipeHorizontalMenuLayout sml;

  private TextureListItemLinearDefaultBinding(@NonNull SwipeHorizontalMenuLayout rootView,
      @NonNull TextureListItemLinearFgBinding smContentView,
      @NonNull TextureListItemLinearBgDefaultBinding smMenuViewRight,
      @NonNull SwipeHorizontalMenuLayout sml) {
    this.rootView = rootView;
    this.smContentView = smContentView;
    this.smMenuViewRight = smMenuViewRight;
    this.sml = sml;
  }

  @Override
  @NonNull
  public SwipeHorizontalMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextureListItemLinearDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextureListItemLinearDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so the returned view is the layout root rather than the parent,
    // then attaches by hand; when attachToParent is true, parent must be non-null or the addView
    // call fails.
    View root = inflater.inflate(R.layout.texture_list_item_linear_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextureListItemLinearDefaultBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.smContentView;
      View smContentView = ViewBindings.findChildViewById(rootView, id);
      if (smContentView == null) {
        break missingId;
      }
      // The nested bind can throw on its own for a missing view inside smContentView, before the
      // menu lookup runs.
      TextureListItemLinearFgBinding binding_smContentView = TextureListItemLinearFgBinding.bind(smContentView);

      id = R.id.smMenuViewRight;
      View smMenuViewRight = ViewBindings.findChildViewById(rootView, id);
      if (smMenuViewRight == null) {
        break missingId;
      }
      TextureListItemLinearBgDefaultBinding binding_smMenuViewRight = TextureListItemLinearBgDefaultBinding.bind(smMenuViewRight);

      // The root needs no lookup, but this cast throws ClassCastException if the layout's root is
      // not a SwipeHorizontalMenuLayout.
      SwipeHorizontalMenuLayout sml = (SwipeHorizontalMenuLayout) rootView;

      return new TextureListItemLinearDefaultBinding((SwipeHorizontalMenuLayout) rootView, binding_smContentView,
          binding_smMenuViewRight, sml);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
