/*
 * Binds palette_list_item_linear_default, the same swipe row structure as the custom variant but
 * with a TextureListItemLinearBgDefaultBinding as its right-hand menu. bind finds smContentView
 * and smMenuViewRight under the SwipeHorizontalMenuLayout root and binds each through its own
 * class. The palette foreground binding is shared with the custom row, while the menu comes from
 * the texture list binding.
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

/**
 * A complex binding class that binds to palette_list_item_linear_default.xml
 */
public final class PaletteListItemLinearDefaultBinding implements ViewBinding {
  @NonNull
  private final SwipeHorizontalMenuLayout rootView;

  @NonNull
  public final PaletteListItemLinearFgBinding smContentView;

  /**
   * Built by TextureListItemLinearBgDefaultBinding.bind from the view with id smMenuViewRight.
   * That view must contain every child the nested binding requires, or bind throws from inside it.
   */
  @NonNull
  public final TextureListItemLinearBgDefaultBinding smMenuViewRight;

  @NonNull
  public final SwipeHorizontalMenuLayout sml;

  private PaletteListItemLinearDefaultBinding(@NonNull SwipeHorizontalMenuLayout rootView,
      @NonNull PaletteListItemLinearFgBinding smContentView,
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
  public static PaletteListItemLinearDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaletteListItemLinearDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout parameters here. Attaching is left to the addView call below,
    // which runs only for a true flag and needs a non-null parent.
    View root = inflater.inflate(R.layout.palette_list_item_linear_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaletteListItemLinearDefaultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.smContentView;
      View smContentView = ViewBindings.findChildViewById(rootView, id);
      if (smContentView == null) {
        break missingId;
      }
      // A failure inside this nested bind surfaces as its own exception naming the inner id, and
      // it stops before the menu view is searched.
      PaletteListItemLinearFgBinding binding_smContentView = PaletteListItemLinearFgBinding.bind(smContentView);

      id = R.id.smMenuViewRight;
      View smMenuViewRight = ViewBindings.findChildViewById(rootView, id);
      if (smMenuViewRight == null) {
        break missingId;
      }
      TextureListItemLinearBgDefaultBinding binding_smMenuViewRight = TextureListItemLinearBgDefaultBinding.bind(smMenuViewRight);

      SwipeHorizontalMenuLayout sml = (SwipeHorizontalMenuLayout) rootView;

      return new PaletteListItemLinearDefaultBinding((SwipeHorizontalMenuLayout) rootView,
          binding_smContentView, binding_smMenuViewRight, sml);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
