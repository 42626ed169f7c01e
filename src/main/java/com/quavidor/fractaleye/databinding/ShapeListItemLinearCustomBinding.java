/*
 * Binds the shape_list_item_linear_custom layout, whose root is a SwipeHorizontalMenuLayout
 * holding a content view and a right-side menu view. bind finds those two children by id, wraps
 * each in its own binding class, and casts the root, which also fills the sml field. If a child is
 * missing, bind aborts with a NullPointerException naming the first one not found.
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

public final class ShapeListItemLinearCustomBinding implements ViewBinding {
  @NonNull
  private final SwipeHorizontalMenuLayout rootView;

  /**
   * Binding of the swipe layout's content child, built by ShapeListItemLinearFgBinding.bind.
   */
  @NonNull
  public final ShapeListItemLinearFgBinding smContentView;

  /**
   * Binding of the right-side menu child, built by ListItemLinearBgCustomBinding.bind.
   */
  @NonNull
  public final ListItemLinearBgCustomBinding smMenuViewRight;

  /**
   * Same object as rootView, kept as a separately named field.
   */
  @NonNull
  public final SwipeHorizontalMenuLayout sml;

  private ShapeListItemLinearCustomBinding(@NonNull SwipeHorizontalMenuLayout rootView,
      @NonNull ShapeListItemLinearFgBinding smContentView,
      @NonNull ListItemLinearBgCustomBinding smMenuViewRight,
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
  public static ShapeListItemLinearCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShapeListItemLinearCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shape_list_item_linear_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShapeListItemLinearCustomBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the message after the block names the missing view.
    // smContentView is checked first, so if both children are absent only it is reported.
    missingId: {
      id = R.id.smContentView;
      View smContentView = ViewBindings.findChildViewById(rootView, id);
      if (smContentView == null) {
        break missingId;
      }
      ShapeListItemLinearFgBinding binding_smContentView = ShapeListItemLinearFgBinding.bind(smContentView);

      id = R.id.smMenuViewRight;
      View smMenuViewRight = ViewBindings.findChildViewById(rootView, id);
      if (smMenuViewRight == null) {
        break missingId;
      }
      ListItemLinearBgCustomBinding binding_smMenuViewRight = ListItemLinearBgCustomBinding.bind(smMenuViewRight);

      // The root is cast rather than looked up, because findChildViewById searches only beneath
      // the root; a root of another class fails here with ClassCastException.
      SwipeHorizontalMenuLayout sml = (SwipeHorizontalMenuLayout) rootView;

      return new ShapeListItemLinearCustomBinding((SwipeHorizontalMenuLayout) rootView,
          binding_smContentView, binding_smMenuViewRight, sml);
    }
    // Reached only through a break; no binding is returned for a partly found layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
