/*
 * Binds the dialog_color_picker layout, whose root is a ConstraintLayout holding an included color
 * picker and two ImageViews. bind finds the included block by id and delegates it to
 * ColorPickerBinding.bind. One call therefore yields both the outer holder and the nested one with
 * its six views. The inflate overloads only produce a root and pass it on to bind.
 */
package com.quavidor.fractaleye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavidor.fractaleye.R;

public final class DialogColorPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included picker. Its EditTexts are reached through this field, for
   * example accentColorPicker.customColorHueEdit.
   */
  @NonNull
  public final ColorPickerBinding accentColorPicker;

  @NonNull
  public final ImageView nextColor;

  @NonNull
  public final ImageView prevColor;

  private DialogColorPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ColorPickerBinding accentColorPicker, @NonNull ImageView nextColor,
      @NonNull ImageView prevColor) {
    this.rootView = rootView;
    this.accentColorPicker = accentColorPicker;
    this.nextColor = nextColor;
    this.prevColor = prevColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_color_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogColorPickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.accentColorPicker;
      // Fetched as a plain View since its children are resolved by ColorPickerBinding, not here.
      View accentColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (accentColorPicker == null) {
        break missingId;
      }
      // A missing view inside the picker makes this call throw with the inner id, so nextColor and
      // prevColor are not checked in that case.
      ColorPickerBinding binding_accentColorPicker = ColorPickerBinding.bind(accentColorPicker);

      id = R.id.nextColor;
      ImageView nextColor = ViewBindings.findChildViewById(rootView, id);
      if (nextColor == null) {
        break missingId;
      }

      id = R.id.prevColor;
      ImageView prevColor = ViewBindings.findChildViewById(rootView, id);
      if (prevColor == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails in this cast.
      return new DialogColorPickerBinding((ConstraintLayout) rootView, binding_accentColorPicker,
          nextColor, prevColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
