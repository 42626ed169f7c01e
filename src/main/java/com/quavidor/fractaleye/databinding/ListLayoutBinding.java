/*
 * Binds list_layout, a LinearLayout root containing a RecyclerView and three buttons whose ids are
 * listCustomButton, listDefaultButton and listFavoritesButton. Both inflate overloads inflate the
 * layout and hand the root to bind. bind resolves the four children by id in declaration order and
 * returns the binding only if every one is found. listLayout is the root itself, so it and getRoot
 * refer to the same view.
 */
package com.quavidor.fractaleye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavidor.fractaleye.R;

public final class ListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Button listCustomButton;

  @NonNull
  public final Button listDefaultButton;

  @NonNull
  public final Button listFavoritesButton;

  /**
   * Not a separate child: it is set from the cast root in bind, so changes made through it affect
   * the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout listLayout;

  private ListLayoutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list,
      @NonNull Button listCustomButton, @NonNull Button listDefaultButton,
      @NonNull Button listFavoritesButton, @NonNull LinearLayout listLayout) {
    this.rootView = rootView;
    this.list = list;
    this.listCustomButton = listCustomButton;
    this.listDefaultButton = listDefaultButton;
    this.listFavoritesButton = listFavoritesButton;
    this.listLayout = listLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent supplies layout parameters only; attachment happens solely through
    // addView below, so attachToParent true with a null parent cannot succeed.
    View root = inflater.inflate(R.layout.list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.listCustomButton;
      Button listCustomButton = ViewBindings.findChildViewById(rootView, id);
      if (listCustomButton == null) {
        break missingId;
      }

      id = R.id.listDefaultButton;
      Button listDefaultButton = ViewBindings.findChildViewById(rootView, id);
      if (listDefaultButton == null) {
        break missingId;
      }

      id = R.id.listFavoritesButton;
      Button listFavoritesButton = ViewBindings.findChildViewById(rootView, id);
      if (listFavoritesButton == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, so a root that is not a LinearLayout
      // fails here with ClassCastException rather than with the missing-view message.
      LinearLayout listLayout = (LinearLayout) rootView;

      return new ListLayoutBinding((LinearLayout) rootView, list, listCustomButton,
          listDefaultButton, listFavoritesButton, listLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
