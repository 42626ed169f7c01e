/*
 * Binds the views of the color_fragment layout to typed fields so callers reach them without
 * repeated id lookups. Callers either inflate the layout through inflate, which hands the new tree
 * to bind, or pass an existing tree straight to bind. bind looks up each required id under the
 * root in a fixed order, wraps the two color-picker subtrees and the palette list subtree in their
 * own bindings, and passes everything to the private constructor. A missing id stops the lookups
 * and raises a NullPointerException naming that id, so a returned binding always has every field
 * set.
 */
package com.quavidor.fractaleye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavidor.fractaleye.GradientImageButton;
import com.quavidor.fractaleye.R;
import com.quavidor.fractaleye.SeekBar2;
import com.quavidor.fractaleye.ToggleButton;
import com.woxthebox.draglistview.DragListView;

/**
 * Instances come only from bind, so every public field refers to a view that was present when the
 * binding was made.
 */
public final class ColorFragmentBinding implements ViewBinding {
  /**
   * The layout root, cast to LinearLayout in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View accentColor;

  @NonNull
  public final Button accentColor1Button;

  @NonNull
  public final Button accentColor2Button;

  @NonNull
  public final CardView accentColorBg;

  /**
   * A nested binding rather than a View; its getRoot() gives the included picker's LinearLayout,
   * and its fields hold that picker's own hue and saturation/value controls.
   */
  @NonNull
  public final ColorPicker2Binding accentColorPicker;

  @NonNull
  public final ToggleButton colorAutofitButton;

  /**
   * Holds the same object as rootView, because bind takes the root itself for this field instead
   * of looking it up.
   */
  @NonNull
  public final LinearLayout colorLayout;

  @NonNull
  public final LinearLayout colorNavBar;

  @NonNull
  public final LinearLayout colorSubMenuButtons;

  @NonNull
  public final GradientImageButton customColorAddButton;

  @NonNull
  public final TextView customColorComponent1;

  @NonNull
  public final TextView customColorComponent2;

  @NonNull
  public final TextView customColorComponent3;

  @NonNull
  public final EditText customColorHueEdit;

  @NonNull
  public final ImageButton customColorRemoveButton;

  @NonNull
  public final EditText customColorSaturationEdit;

  @NonNull
  public final EditText customColorValueEdit;

  @NonNull
  public final DragListView customColorsDragList;

  @NonNull
  public final ImageButton customPaletteCancelButton;

  /**
   * A second ColorPicker2Binding over a separate subtree; its fields are distinct from those of
   * accentColorPicker even though both pickers use the same child ids.
   */
  @NonNull
  public final ColorPicker2Binding customPaletteColorPicker;

  @NonNull
  public final ImageButton customPaletteDoneButton;

  @NonNull
  public final CardView customPaletteGradient;

  @NonNull
  public final LinearLayout customPaletteLayout;

  @NonNull
  public final EditText customPaletteName;

  @NonNull
  public final GradientImageButton customPaletteNewButton;

  @NonNull
  public final ImageButton customPaletteRandomizeButton;

  @NonNull
  public final Button densityButton;

  @NonNull
  public final LinearLayout densityLayout;

  @NonNull
  public final SeekBar2 densitySeekBar;

  @NonNull
  public final EditText densityValue;

  @NonNull
  public final View divider35;

  @NonNull
  public final Button frequencyButton;

  @NonNull
  public final LinearLayout frequencyLayout;

  @NonNull
  public final SeekBar2 frequencySeekBar;

  @NonNull
  public final EditText frequencyValue;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final LinearLayout miniColorPickerLayout;

  @NonNull
  public final CardView paletteGradient;

  @NonNull
  public final LinearLayout paletteListButton;

  @NonNull
  public final ImageButton paletteListDoneButton;

  /**
   * Nested binding for the palette list subtree, built by ListLayoutBinding.bind from the view
   * found under paletteListLayout.
   */
  @NonNull
  public final ListLayoutBinding paletteListLayout;

  @NonNull
  public final Button phaseButton;

  @NonNull
  public final LinearLayout phaseLayout;

  @NonNull
  public final SeekBar2 phaseSeekBar;

  @NonNull
  public final EditText phaseValue;

  private ColorFragmentBinding(@NonNull LinearLayout rootView, @NonNull View accentColor,
      @NonNull Button accentColor1Button, @NonNull Button accentColor2Button,
      @NonNull CardView accentColorBg, @NonNull ColorPicker2Binding accentColorPicker,
      @NonNull ToggleButton colorAutofitButton, @NonNull LinearLayout colorLayout,
      @NonNull LinearLayout colorNavBar, @NonNull LinearLayout colorSubMenuButtons,
      @NonNull GradientImageButton customColorAddButton, @NonNull TextView customColorComponent1,
      @NonNull TextView customColorComponent2, @NonNull TextView customColorComponent3,
      @NonNull EditText customColorHueEdit, @NonNull ImageButton customColorRemoveButton,
      @NonNull EditText customColorSaturationEdit, @NonNull EditText customColorValueEdit,
      @NonNull DragListView customColorsDragList,
      @NonNull ImageButton customPaletteCancelButton,
      @NonNull ColorPicker2Binding customPaletteColorPicker,
      @NonNull ImageButton customPaletteDoneButton, @NonNull CardView customPaletteGradient,
      @NonNull LinearLayout customPaletteLayout, @NonNull EditText customPaletteName,
      @NonNull GradientImageButton customPaletteNewButton,
      @NonNull ImageButton customPaletteRandomizeButton, @NonNull Button densityButton,
      @NonNull LinearLayout densityLayout, @NonNull SeekBar2 densitySeekBar,
      @NonNull EditText densityValue, @NonNull View divider35, @NonNull Button frequencyButton,
      @NonNull LinearLayout frequencyLayout, @NonNull SeekBar2 frequencySeekBar,
      @NonNull EditText frequencyValue, @NonNull ImageView imageView10,
      @NonNull ImageView imageView11, @NonNull ImageView imageView9,
      @NonNull LinearLayout miniColorPickerLayout, @NonNull CardView paletteGradient,
      @NonNull LinearLayout paletteListButton, @NonNull ImageButton paletteListDoneButton,
      @NonNull ListLayoutBinding paletteListLayout, @NonNull Button phaseButton,
      @NonNull LinearLayout phaseLayout, @NonNull SeekBar2 phaseSeekBar,
      @NonNull EditText phaseValue) {
    this.rootView = rootView;
    this.accentColor = accentColor;
    this.accentColor1Button = accentColor1Button;
    this.accentColor2Button = accentColor2Button;
    this.accentColorBg = accentColorBg;
    this.accentColorPicker = accentColorPicker;
    this.colorAutofitButton = colorAutofitButton;
    this.colorLayout = colorLayout;
    this.colorNavBar = colorNavBar;
    this.colorSubMenuButtons = colorSubMenuButtons;
    this.customColorAddButton = customColorAddButton;
    this.customColorComponent1 = customColorComponent1;
    this.customColorComponent2 = customColorComponent2;
    this.customColorComponent3 = customColorComponent3;
    this.customColorHueEdit = customColorHueEdit;
    this.customColorRemoveButton = customColorRemoveButton;
    this.customColorSaturationEdit = customColorSaturationEdit;
    this.customColorValueEdit = customColorValueEdit;
    this.customColorsDragList = customColorsDragList;
    this.customPaletteCancelButton = customPaletteCancelButton;
    this.customPaletteColorPicker = customPaletteColorPicker;
    this.customPaletteDoneButton = customPaletteDoneButton;
    this.customPaletteGradient = customPaletteGradient;
    this.customPaletteLayout = customPaletteLayout;
    this.customPaletteName = customPaletteName;
    this.customPaletteNewButton = customPaletteNewButton;
    this.customPaletteRandomizeButton = customPaletteRandomizeButton;
    this.densityButton = densityButton;
    this.densityLayout = densityLayout;
    this.densitySeekBar = densitySeekBar;
    this.densityValue = densityValue;
    this.divider35 = divider35;
    this.frequencyButton = frequencyButton;
    this.frequencyLayout = frequencyLayout;
    this.frequencySeekBar = frequencySeekBar;
    this.frequencyValue = frequencyValue;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView9 = imageView9;
    this.miniColorPickerLayout = miniColorPickerLayout;
    this.paletteGradient = paletteGradient;
    this.paletteListButton = paletteListButton;
    this.paletteListDoneButton = paletteListDoneButton;
    this.paletteListLayout = paletteListLayout;
    this.phaseButton = phaseButton;
    this.phaseLayout = phaseLayout;
    this.phaseSeekBar = phaseSeekBar;
    this.phaseValue = phaseValue;
  }

  /**
   * Returns the LinearLayout that bind received, which is the same view stored in colorLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container;
   * the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static ColorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates color_fragment and binds it, optionally adding the new root to parent; when
   * attachToParent is true, parent must be non-null or the addView call throws.
   */
  @NonNull
  public static ColorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than
    // parent, and parent still supplies the root's layout params, so bind gets the right view.
    View root = inflater.inflate(R.layout.color_fragment, parent, false);
    // Attaching here with addView instead of through inflate keeps the value returned above
    // pointing at the layout root whether or not it is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding over an existing tree whose root must be a LinearLayout; throws a
   * NullPointerException naming the first required id not found, or a ClassCastException if the
   * root is a ViewGroup of another type.
   */
  @NonNull
  public static ColorFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break from inside this block skips the return and falls through to the throw below, with
    // id still holding the id that failed. For example, if the first five views are present but
    // colorNavBar is absent, id equals R.id.colorNavBar and the message names it; views after it
    // are never searched, even if they are also missing.
    missingId: {
      id = R.id.accentColor;
      // ViewBindings.findChildViewById searches only below the root and returns null when the root
      // is not a ViewGroup, so a non-container root fails here and is reported as a missing
      // accentColor.
      View accentColor = ViewBindings.findChildViewById(rootView, id);
      if (accentColor == null) {
        break missingId;
      }

      id = R.id.accentColor1Button;
      Button accentColor1Button = ViewBindings.findChildViewById(rootView, id);
      if (accentColor1Button == null) {
        break missingId;
      }

      id = R.id.accentColor2Button;
      Button accentColor2Button = ViewBindings.findChildViewById(rootView, id);
      if (accentColor2Button == null) {
        break missingId;
      }

      id = R.id.accentColorBg;
      CardView accentColorBg = ViewBindings.findChildViewById(rootView, id);
      if (accentColorBg == null) {
        break missingId;
      }

      id = R.id.accentColorPicker;
      // Found as a plain View so that ColorPicker2Binding can search inside it for the picker's
      // own children.
      View accentColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (accentColorPicker == null) {
        break missingId;
      }
      // Scoping the lookup to this subtree keeps the two pickers apart: both use the same inner
      // ids, and a search from the fragment root would always match the first one. If the subtree
      // lacks one of its controls, ColorPicker2Binding.bind throws its own exception naming that
      // id, and the handling below is not reached.
      ColorPicker2Binding binding_accentColorPicker = ColorPicker2Binding.bind(accentColorPicker);

      id = R.id.colorAutofitButton;
      ToggleButton colorAutofitButton = ViewBindings.findChildViewById(rootView, id);
      if (colorAutofitButton == null) {
        break missingId;
      }

      // The root is used directly because findChildViewById never matches the root itself. A root
      // that is a ViewGroup but not a LinearLayout passes the earlier lookups and then fails on
      // this cast.
      LinearLayout colorLayout = (LinearLayout) rootView;

      id = R.id.colorNavBar;
      LinearLayout colorNavBar = ViewBindings.findChildViewById(rootView, id);
      if (colorNavBar == null) {
        break missingId;
      }

      id = R.id.colorSubMenuButtons;
      LinearLayout colorSubMenuButtons = ViewBindings.findChildViewById(rootView, id);
      if (colorSubMenuButtons == null) {
        break missingId;
      }

      id = R.id.customColorAddButton;
      GradientImageButton customColorAddButton = ViewBindings.findChildViewById(rootView, id);
      if (customColorAddButton == null) {
        break missingId;
      }

      id = R.id.customColorComponent1;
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

      id = R.id.customColorRemoveButton;
      ImageButton customColorRemoveButton = ViewBindings.findChildViewById(rootView, id);
      if (customColorRemoveButton == null) {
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

      id = R.id.customColorsDragList;
      DragListView customColorsDragList = ViewBindings.findChildViewById(rootView, id);
      if (customColorsDragList == null) {
        break missingId;
      }

      id = R.id.customPaletteCancelButton;
      ImageButton customPaletteCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (customPaletteCancelButton == null) {
        break missingId;
      }

      id = R.id.customPaletteColorPicker;
      View customPaletteColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (customPaletteColorPicker == null) {
        break missingId;
      }
      // Bound separately from accentColorPicker for the reason given at that lookup, so each
      // picker's fields refer to its own hue and saturation/value controls.
      ColorPicker2Binding binding_customPaletteColorPicker = ColorPicker2Binding.bind(customPaletteColorPicker);

      id = R.id.customPaletteDoneButton;
      ImageButton customPaletteDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (customPaletteDoneButton == null) {
        break missingId;
      }

      id = R.id.customPaletteGradient;
      CardView customPaletteGradient = ViewBindings.findChildViewById(rootView, id);
      if (customPaletteGradient == null) {
        break missingId;
      }

      id = R.id.customPaletteLayout;
      LinearLayout customPaletteLayout = ViewBindings.findChildViewById(rootView, id);
      if (customPaletteLayout == null) {
        break missingId;
      }

      id = R.id.customPaletteName;
      EditText customPaletteName = ViewBindings.findChildViewById(rootView, id);
      if (customPaletteName == null) {
        break missingId;
      }

      id = R.id.customPaletteNewButton;
      GradientImageButton customPaletteNewButton = ViewBindings.findChildViewById(rootView, id);
      if (customPaletteNewButton == null) {
        break missingId;
      }

      id = R.id.customPaletteRandomizeButton;
      ImageButton customPaletteRandomizeButton = ViewBindings.findChildViewById(rootView, id);
      if (customPaletteRandomizeButton == null) {
        break missingId;
      }

      id = R.id.densityButton;
      Button densityButton = ViewBindings.findChildViewById(rootView, id);
      if (densityButton == null) {
        break missingId;
      }

      id = R.id.densityLayout;
      LinearLayout densityLayout = ViewBindings.findChildViewById(rootView, id);
      if (densityLayout == null) {
        break missingId;
      }

      id = R.id.densitySeekBar;
      SeekBar2 densitySeekBar = ViewBindings.findChildViewById(rootView, id);
      if (densitySeekBar == null) {
        break missingId;
      }

      id = R.id.densityValue;
      EditText densityValue = ViewBindings.findChildViewById(rootView, id);
      if (densityValue == null) {
        break missingId;
      }

      id = R.id.divider35;
      View divider35 = ViewBindings.findChildViewById(rootView, id);
      if (divider35 == null) {
        break missingId;
      }

      id = R.id.frequencyButton;
      Button frequencyButton = ViewBindings.findChildViewById(rootView, id);
      if (frequencyButton == null) {
        break missingId;
      }

      id = R.id.frequencyLayout;
      LinearLayout frequencyLayout = ViewBindings.findChildViewById(rootView, id);
      if (frequencyLayout == null) {
        break missingId;
      }

      id = R.id.frequencySeekBar;
      SeekBar2 frequencySeekBar = ViewBindings.findChildViewById(rootView, id);
      if (frequencySeekBar == null) {
        break missingId;
      }

      id = R.id.frequencyValue;
      EditText frequencyValue = ViewBindings.findChildViewById(rootView, id);
      if (frequencyValue == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.miniColorPickerLayout;
      LinearLayout miniColorPickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (miniColorPickerLayout == null) {
        break missingId;
      }

      id = R.id.paletteGradient;
      CardView paletteGradient = ViewBindings.findChildViewById(rootView, id);
      if (paletteGradient == null) {
        break missingId;
      }

      id = R.id.paletteListButton;
      LinearLayout paletteListButton = ViewBindings.findChildViewById(rootView, id);
      if (paletteListButton == null) {
        break missingId;
      }

      id = R.id.paletteListDoneButton;
      ImageButton paletteListDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (paletteListDoneButton == null) {
        break missingId;
      }

      id = R.id.paletteListLayout;
      View paletteListLayout = ViewBindings.findChildViewById(rootView, id);
      if (paletteListLayout == null) {
        break missingId;
      }
      // Like the picker bindings, this one resolves its fields only inside the paletteListLayout
      // subtree.
      ListLayoutBinding binding_paletteListLayout = ListLayoutBinding.bind(paletteListLayout);

      id = R.id.phaseButton;
      Button phaseButton = ViewBindings.findChildViewById(rootView, id);
      if (phaseButton == null) {
        break missingId;
      }

      id = R.id.phaseLayout;
      LinearLayout phaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (phaseLayout == null) {
        break missingId;
      }

      id = R.id.phaseSeekBar;
      SeekBar2 phaseSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (phaseSeekBar == null) {
        break missingId;
      }

      id = R.id.phaseValue;
      EditText phaseValue = ViewBindings.findChildViewById(rootView, id);
      if (phaseValue == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the root is cast once more here, which
      // cannot fail because the same cast already succeeded for colorLayout.
      return new ColorFragmentBinding((LinearLayout) rootView, accentColor, accentColor1Button,
          accentColor2Button, accentColorBg, binding_accentColorPicker, colorAutofitButton,
          colorLayout, colorNavBar, colorSubMenuButtons, customColorAddButton, customColorComponent1,
          customColorComponent2, customColorComponent3, customColorHueEdit, customColorRemoveButton,
          customColorSaturationEdit, customColorValueEdit, customColorsDragList,
          customPaletteCancelButton, binding_customPaletteColorPicker, customPaletteDoneButton,
          customPaletteGradient, customPaletteLayout, customPaletteName, customPaletteNewButton,
          customPaletteRandomizeButton, densityButton, densityLayout, densitySeekBar, densityValue,
          divider35, frequencyButton, frequencyLayout, frequencySeekBar, frequencyValue, imageView10,
          imageView11, imageView9, miniColorPickerLayout, paletteGradient, paletteListButton,
          paletteListDoneButton, binding_paletteListLayout, phaseButton, phaseLayout, phaseSeekBar,
          phaseValue);
    }
    // Converts the numeric id into its full resource name, such as
    // com.quavidor.fractaleye:id/phaseValue, so the message identifies the view that the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException matches the @NonNull contract that a missing view would have broken,
    // and it reaches callers of both bind and inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
