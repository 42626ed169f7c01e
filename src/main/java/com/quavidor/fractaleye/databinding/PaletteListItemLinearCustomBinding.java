/*
 * Binds palette_list_item_linear_custom, a swipeable row whose root is a SwipeHorizontalMenuLayout
 * with a foreground content view and a right-hand menu view. Rather than exposing those children
 * as plain views, bind wraps each in its own binding: PaletteListItemLinearFgBinding for the
 * content and ListItemLinearBgCustomBinding for the menu. Their inner views are then reached
 * through nested fields.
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
 * A complex binding class that binds to palette_list_item_linear_custom.xml
 */
public final class PaletteListItemLinearCustomBinding implements ViewBinding {
  @NonNull
  private final SwipeHorizontalMenuLayout rootView;

  @NonNull
  public final PaletteListItemLinearFgBinding smContentView;

  @NonNull
  public final ListItemLinearBgCustomBinding smMenuViewRight;

  @NonNull
  public final SwipeHorizontalMenuLayout sml;

  private PaletteListItemLinearCustomBinding(@NonNull SwipeHorizontalMenuLayout rootView,
      @NonNull PaletteListItemLinearFgBinding smContentView,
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
  public static PaletteListItemLinearCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaletteListItemLinearCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached; addView below attaches it only when asked, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.palette_list_item_linear_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaletteListItemLinearCustomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.smContentView;
      View smContentView = ViewBindings.findChildViewById(rootView, id);
      if (smContentView == null) {
        break missingId;
      }
      // Binding the content view right after finding it means a missing view inside it throws from
      // the nested bind, with that inner id in the message, before smMenuViewRight is even looked
      // up.
      PaletteListItemLinearFgBinding binding_smContentView = PaletteListItemLinearFgBinding.bind(smContentView);

      id = R.id.smMenuViewRight;
      View smMenuViewRight = ViewBindings.findChildViewById(rootView, id);
      if (smMenuViewRight == null) {
        break missingId;
      }
      ListItemLinearBgCustomBinding binding_smMenuViewRight = ListItemLinearBgCustomBinding.bind(smMenuViewRight);

      // sml is the root cast again, the same object getRoot returns.
      SwipeHorizontalMenuLayout sml = (SwipeHorizontalMenuLayout) rootView;

      return new PaletteListItemLinearCustomBinding((SwipeHorizontalMenuLayout) rootView,
          binding_smContentView, binding_smMenuViewRight, sml);
    }
    // Only ids checked at this level reach this path: smContentView or smMenuViewRight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
