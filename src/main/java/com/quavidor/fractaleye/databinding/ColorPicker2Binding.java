/*
 * Binds the color_picker2 layout's hue seek bar, the seek bar's background container and the
 * saturation/value selector to typed fields. It follows the same inflate-then-bind path as the
 * fragment binding, and the fragment binding also calls bind on each included picker subtree. bind
 * searches only below the root it receives, so two pickers with identical ids each get their own
 * controls.
 */
package com.quavidor.fractaleye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavidor.fractaleye.R;
import com.quavidor.fractaleye.SatValueSelectorView;
import com.quavidor.fractaleye.VerticalSeekBar;

public final class ColorPicker2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VerticalSeekBar hueSelector;

  @NonNull
  public final LinearLayout hueSelectorBackground;

  @NonNull
  public final SatValueSelectorView satValueSelector;

  private ColorPicker2Binding(@NonNull LinearLayout rootView,
      @NonNull VerticalSeekBar hueSelector, @NonNull LinearLayout hueSelectorBackground,
      @NonNull SatValueSelectorView satValueSelector) {
    this.rootView = rootView;
    this.hueSelector = hueSelector;
    this.hueSelectorBackground = hueSelectorBackground;
    this.satValueSelector = satValueSelector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorPicker2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorPicker2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.color_picker2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a LinearLayout root that contains all three ids. On a missing id, the message names
   * the first absent one in the order hueSelector, hueSelectorBackground, satValueSelector.
   */
  @NonNull
  public static ColorPicker2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.hueSelector;
      VerticalSeekBar hueSelector = ViewBindings.findChildViewById(rootView, id);
      if (hueSelector == null) {
        break missingId;
      }

      id = R.id.hueSelectorBackground;
      LinearLayout hueSelectorBackground = ViewBindings.findChildViewById(rootView, id);
      if (hueSelectorBackground == null) {
        break missingId;
      }

      id = R.id.satValueSelector;
      SatValueSelectorView satValueSelector = ViewBindings.findChildViewById(rootView, id);
      if (satValueSelector == null) {
        break missingId;
      }

      // The root cast happens only here, after all three lookups have succeeded.
      return new ColorPicker2Binding((LinearLayout) rootView, hueSelector, hueSelectorBackground,
          satValueSelector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
