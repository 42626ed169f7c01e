/*
 * Wraps the view tree inflated from list_item_linear_empty_favorite: a LinearLayout root holding
 * one TextView, exposed as a typed field. Callers either use one of the two inflate overloads,
 * which both end in bind, or pass an existing view straight to bind. When the text view is absent,
 * bind throws instead of returning a partly filled object.
 */
package com.quavidor.fractaleye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavidor.fractaleye.R;

public final class ListItemLinearEmptyFavoriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView11;

  private ListItemLinearEmptyFavoriteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textView11) {
    this.rootView = rootView;
    this.textView11 = textView11;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLinearEmptyFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLinearEmptyFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the attach flag fixed to false lets parent supply layout parameters without
    // adding the view. The view is added below only on request, so a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.list_item_linear_empty_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLinearEmptyFavoriteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      return new ListItemLinearEmptyFavoriteBinding((LinearLayout) rootView, textView11);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
