/*
 * Holds typed references to the six child views of the color_picker layout, whose root is a
 * LinearLayout: three TextViews and three EditTexts. Callers either inflate the layout with one of
 * the inflate overloads or pass an already inflated root to bind. Both paths end in bind, which
 * looks up each child by id and then either builds the holder or throws. The fields are final and
 * set once in the private constructor, so a binding always refers to the views of a single root.
 */
package com.quavidor.fractaleye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavidor.fractaleye.R;

public final class ColorPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customColorComponent1;

  @NonNull
  public final TextView customColorComponent2;

  @NonNull
  public final TextView customColorComponent3;

  @NonNull
  public final EditText customColorHueEdit;

  @NonNull
  public final EditText customColorSaturationEdit;

  @NonNull
  public final EditText customColorValueEdit;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null here.
   */
  private ColorPickerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customColorComponent1, @NonNull TextView customColorComponent2,
      @NonNull TextView customColorComponent3, @NonNull EditText customColorHueEdit,
      @NonNull EditText customColorSaturationEdit, @NonNull EditText customColorValueEdit) {
    this.rootView = rootView;
    this.customColorComponent1 = customColorComponent1;
    this.customColorComponent2 = customColorComponent2;
    this.customColorComponent3 = customColorComponent3;
    this.customColorHueEdit = customColorHueEdit;
    this.customColorSaturationEdit = customColorSaturationEdit;
    this.customColorValueEdit = customColorValueEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to take layout parameters from, so the
    // root's own layout attributes from XML are dropped until something adds the root to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. Attaching
    // stays false and is done by hand below, so bind always receives the layout root itself rather
    // than the parent.
    View root = inflater.inflate(R.layout.color_picker, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorPickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.customColorComponent1;
      // findChildViewById searches the descendants of the root, and the lookups run in a fixed
      // order. If several views are absent, the exception names the first in this sequence, so
      // customColorComponent1 is reported before the others.
      TextView customColorComponent1 = ViewBindings.findChildViewById(rootView, id);
      if (customColorComponent1 == null) {
        break missingId;
      }

      id = R.id.customColorComponent2;
      TextView customColorComponent2 = ViewBindings.findChildViewById(rootView, id);
      if (customColorComponent2 == null) {
        break missingId;
      }

      id = R.id.customColorComponent3;
      TextView customColorComponent3 = ViewBindings.findChildViewById(rootView, id);
      if (customColorComponent3 == null) {
        break missingId;
      }

      id = R.id.customColorHueEdit;
      EditText customColorHueEdit = ViewBindings.findChildViewById(rootView, id);
      if (customColorHueEdit == null) {
        break missingId;
      }

      id = R.id.customColorSaturationEdit;
      EditText customColorSaturationEdit = ViewBindings.findChildViewById(rootView, id);
      if (customColorSaturationEdit == null) {
        break missingId;
      }

      id = R.id.customColorValueEdit;
      EditText customColorValueEdit = ViewBindings.findChildViewById(rootView, id);
      if (customColorValueEdit == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout ends in a
      // ClassCastException rather than the missing-view message.
      return new ColorPickerBinding((LinearLayout) rootView, customColorComponent1,
          customColorComponent2, customColorComponent3, customColorHueEdit, customColorSaturationEdit,
          customColorValueEdit);
    }
    // Turns the int id into its full resource name for the message, such as
    // "com.quavidor.fractaleye:id/customColorHueEdit".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id holds the one lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
