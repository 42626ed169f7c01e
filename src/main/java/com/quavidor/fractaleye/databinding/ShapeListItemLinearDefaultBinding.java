/*
 * Binds a swipeable list row, the shape_list_item_linear_default layout, whose root is a
 * SwipeHorizontalMenuLayout. inflate loads the layout and hands the root to bind. bind finds two
 * children by ID and wraps each in its own nested binding: ShapeListItemLinearFgBinding for
 * smContentView and TextureListItemLinearBgDefaultBinding for smMenuViewRight. The root is exposed
 * both by getRoot() and as sml. A missing child stops binding with a NullPointerException that
 * names its ID.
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

public final class ShapeListItemLinearDefaultBinding implements ViewBinding {
  @NonNull
  private final SwipeHorizontalMenuLayout rootView;

  /**
   * Nested binding, not a View; the child's inner views are reached through its fields and the
   * child itself through its getRoot().
   */
  @NonNull
  public final ShapeListItemLinearFgBinding smContentView;

  @NonNull
  public final TextureListItemLinearBgDefaultBinding smMenuViewRight;

  /**
   * Same object as rootView, because bind casts the root once for each field; no ID lookup can
   * fail for it.
   */
  @NonNull
  public final SwipeHorizontalMenuLayout sml;

  private ShapeListItemLinearDefaultBinding(@NonNull SwipeHorizontalMenuLayout rootView,
      @NonNull ShapeListItemLinearFgBinding smContentView,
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
  public static ShapeListItemLinearDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShapeListItemLinearDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false so parent can still supply layout parameters, and
    // it is added only when asked. attachToParent true needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.shape_list_item_linear_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShapeListItemLinearDefaultBinding bind(@NonNull View rootView) {
    // id records the ID being searched, so the error path after the labelled block can name the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.smContentView;
      View smContentView = ViewBindings.findChildViewById(rootView, id);
      if (smContentView == null) {
        break missingId;
      }
      // The nested bind checks the children of smContentView and can throw its own missing-ID
      // exception before smMenuViewRight is searched.
      ShapeListItemLinearFgBinding binding_smContentView = ShapeListItemLinearFgBinding.bind(smContentView);

      id = R.id.smMenuViewRight;
      View smMenuViewRight = ViewBindings.findChildViewById(rootView, id);
      if (smMenuViewRight == null) {
        break missingId;
      }
      TextureListItemLinearBgDefaultBinding binding_smMenuViewRight = TextureListItemLinearBgDefaultBinding.bind(smMenuViewRight);

      // A root that is not a SwipeHorizontalMenuLayout throws ClassCastException here, after both
      // children were already found.
      SwipeHorizontalMenuLayout sml = (SwipeHorizontalMenuLayout) rootView;

      return new ShapeListItemLinearDefaultBinding((SwipeHorizontalMenuLayout) rootView,
          binding_smContentView, binding_smMenuViewRight, sml);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
