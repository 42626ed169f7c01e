/*
 * Binds the texture_fragment layout to typed fields. inflate loads the layout and passes its root
 * to bind, which looks up each required child by ID in a fixed order and calls the private
 * constructor only when all are found. Three children, complexTextureParam, realTextureParam and
 * textureListLayout, are found as plain Views and wrapped in their own nested bindings, whose
 * fields give access to their inner views. The root LinearLayout is exposed both by getRoot() and
 * as textureLayout. The first missing ID aborts binding with a NullPointerException that names it.
 */
package com.quavidor.fractaleye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.quavidor.fractaleye.GradientButton;
import com.quavidor.fractaleye.R;
import com.quavidor.fractaleye.SeekBar2;

public final class TextureFragmentBinding implements ViewBinding {
  /**
   * Layout root and the value of getRoot(); it is the same object as textureLayout, because bind
   * casts rootView for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a View. The child's own views are reached through its fields, and
   * the child itself through its getRoot().
   */
  @NonNull
  public final ComplexParamBinding complexTextureParam;

  /**
   * Declared as a plain View, so only View methods are available without a further cast.
   */
  @NonNull
  public final View divider16;

  @NonNull
  public final GradientButton escapeRadiusButton;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final SeekBar2 radiusBar;

  /**
   * Exponent and significand are held in separate EditText fields; nothing in this class joins or
   * parses their text.
   */
  @NonNull
  public final EditText radiusExponentValue;

  @NonNull
  public final LinearLayout radiusLayout;

  @NonNull
  public final EditText radiusSignificandValue;

  /**
   * Nested binding for the child with ID realTextureParam, built by RealParamBinding.bind from
   * that child view.
   */
  @NonNull
  public final RealParamBinding realTextureParam;

  @NonNull
  public final HorizontalScrollView textureButtonsScroll;

  @NonNull
  public final LinearLayout textureButtonsScrollLayout;

  @NonNull
  public final GradientButton textureImageButton;

  @NonNull
  public final LinearLayout textureImageLayout;

  /**
   * This class only holds the reference; it sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView textureImageList;

  /**
   * Not a separate child but the root itself, so textureLayout == getRoot().
   */
  @NonNull
  public final LinearLayout textureLayout;

  @NonNull
  public final ImageButton textureListButton;

  @NonNull
  public final ImageButton textureListDoneButton;

  /**
   * Nested binding for the textureListLayout child, built by ListLayoutBinding.bind.
   */
  @NonNull
  public final ListLayoutBinding textureListLayout;

  @NonNull
  public final GradientButton textureModeButton;

  @NonNull
  public final LinearLayout textureModeLayout;

  /**
   * Material TabLayout; the binding adds no tabs or listeners of its own.
   */
  @NonNull
  public final TabLayout textureModeTabs;

  @NonNull
  public final LinearLayout textureNavBar;

  @NonNull
  public final GradientButton textureParamButton1;

  @NonNull
  public final GradientButton textureParamButton2;

  @NonNull
  public final GradientButton textureParamButton3;

  @NonNull
  public final GradientButton textureParamButton4;

  @NonNull
  public final LinearLayout textureSubMenuButtons;

  private TextureFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ComplexParamBinding complexTextureParam, @NonNull View divider16,
      @NonNull GradientButton escapeRadiusButton, @NonNull ImageView imageView15,
      @NonNull SeekBar2 radiusBar, @NonNull EditText radiusExponentValue,
      @NonNull LinearLayout radiusLayout, @NonNull EditText radiusSignificandValue,
      @NonNull RealParamBinding realTextureParam, @NonNull HorizontalScrollView textureButtonsScroll,
      @NonNull LinearLayout textureButtonsScrollLayout, @NonNull GradientButton textureImageButton,
      @NonNull LinearLayout textureImageLayout, @NonNull RecyclerView textureImageList,
      @NonNull LinearLayout textureLayout, @NonNull ImageButton textureListButton,
      @NonNull ImageButton textureListDoneButton, @NonNull ListLayoutBinding textureListLayout,
      @NonNull GradientButton textureModeButton, @NonNull LinearLayout textureModeLayout,
      @NonNull TabLayout textureModeTabs, @NonNull LinearLayout textureNavBar,
      @NonNull GradientButton textureParamButton1, @NonNull GradientButton textureParamButton2,
      @NonNull GradientButton textureParamButton3, @NonNull GradientButton textureParamButton4,
      @NonNull LinearLayout textureSubMenuButtons) {
    this.rootView = rootView;
    this.complexTextureParam = complexTextureParam;
    this.divider16 = divider16;
    this.escapeRadiusButton = escapeRadiusButton;
    this.imageView15 = imageView15;
    this.radiusBar = radiusBar;
    this.radiusExponentValue = radiusExponentValue;
    this.radiusLayout = radiusLayout;
    this.radiusSignificandValue = radiusSignificandValue;
    this.realTextureParam = realTextureParam;
    this.textureButtonsScroll = textureButtonsScroll;
    this.textureButtonsScrollLayout = textureButtonsScrollLayout;
    this.textureImageButton = textureImageButton;
    this.textureImageLayout = textureImageLayout;
    this.textureImageList = textureImageList;
    this.textureLayout = textureLayout;
    this.textureListButton = textureListButton;
    this.textureListDoneButton = textureListDoneButton;
    this.textureListLayout = textureListLayout;
    this.textureModeButton = textureModeButton;
    this.textureModeLayout = textureModeLayout;
    this.textureModeTabs = textureModeTabs;
    this.textureNavBar = textureNavBar;
    this.textureParamButton1 = textureParamButton1;
    this.textureParamButton2 = textureParamButton2;
    this.textureParamButton3 = textureParamButton3;
    this.textureParamButton4 = textureParamButton4;
    this.textureSubMenuButtons = textureSubMenuButtons;
  }

  /**
   * Satisfies ViewBinding by returning the stored root reference itself, so changes made through
   * it affect the bound hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextureFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the root then gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextureFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater reads layout parameters from parent without adding the view,
    // so addView below runs at most once. attachToParent true needs a non-null parent, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.texture_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextureFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups run in the order written and stop at the first null, so when several IDs are missing
    // only the earliest one is reported.
    missingId: {
      id = R.id.complexTextureParam;
      // Looked up as a plain View, because its type is only known to the nested binding built from
      // it next.
      View complexTextureParam = ViewBindings.findChildViewById(rootView, id);
      if (complexTextureParam == null) {
        break missingId;
      }
      // The nested bind checks its own children and can throw its own missing-ID
      // NullPointerException, which propagates out of this method unchanged.
      ComplexParamBinding binding_complexTextureParam = ComplexParamBinding.bind(complexTextureParam);

      id = R.id.divider16;
      View divider16 = ViewBindings.findChildViewById(rootView, id);
      if (divider16 == null) {
        break missingId;
      }

      id = R.id.escapeRadiusButton;
      // findChildViewById is generic, so assigning its result casts. A view with this ID but a
      // different class throws ClassCastException here instead of taking the missing-ID path.
      GradientButton escapeRadiusButton = ViewBindings.findChildViewById(rootView, id);
      if (escapeRadiusButton == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.radiusBar;
      SeekBar2 radiusBar = ViewBindings.findChildViewById(rootView, id);
      if (radiusBar == null) {
        break missingId;
      }

      id = R.id.radiusExponentValue;
      EditText radiusExponentValue = ViewBindings.findChildViewById(rootView, id);
      if (radiusExponentValue == null) {
        break missingId;
      }

      id = R.id.radiusLayout;
      LinearLayout radiusLayout = ViewBindings.findChildViewById(rootView, id);
      if (radiusLayout == null) {
        break missingId;
      }

      id = R.id.radiusSignificandValue;
      EditText radiusSignificandValue = ViewBindings.findChildViewById(rootView, id);
      if (radiusSignificandValue == null) {
        break missingId;
      }

      id = R.id.realTextureParam;
      View realTextureParam = ViewBindings.findChildViewById(rootView, id);
      if (realTextureParam == null) {
        break missingId;
      }
      // As with complexTextureParam, a failure inside RealParamBinding.bind surfaces as that
      // binding's own exception.
      RealParamBinding binding_realTextureParam = RealParamBinding.bind(realTextureParam);

      id = R.id.textureButtonsScroll;
      HorizontalScrollView textureButtonsScroll = ViewBindings.findChildViewById(rootView, id);
      if (textureButtonsScroll == null) {
        break missingId;
      }

      id = R.id.textureButtonsScrollLayout;
      LinearLayout textureButtonsScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (textureButtonsScrollLayout == null) {
        break missingId;
      }

      id = R.id.textureImageButton;
      GradientButton textureImageButton = ViewBindings.findChildViewById(rootView, id);
      if (textureImageButton == null) {
        break missingId;
      }

      id = R.id.textureImageLayout;
      LinearLayout textureImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (textureImageLayout == null) {
        break missingId;
      }

      id = R.id.textureImageList;
      RecyclerView textureImageList = ViewBindings.findChildViewById(rootView, id);
      if (textureImageList == null) {
        break missingId;
      }

      // The root is used as is, with no ID lookup, so no missing-ID check applies. A root that is
      // not a LinearLayout throws ClassCastException here, partway through the lookups.
      LinearLayout textureLayout = (LinearLayout) rootView;

      id = R.id.textureListButton;
      ImageButton textureListButton = ViewBindings.findChildViewById(rootView, id);
      if (textureListButton == null) {
        break missingId;
      }

      id = R.id.textureListDoneButton;
      ImageButton textureListDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (textureListDoneButton == null) {
        break missingId;
      }

      id = R.id.textureListLayout;
      View textureListLayout = ViewBindings.findChildViewById(rootView, id);
      if (textureListLayout == null) {
        break missingId;
      }
      // Third nested binding; its children are checked before the lookups below run.
      ListLayoutBinding binding_textureListLayout = ListLayoutBinding.bind(textureListLayout);

      id = R.id.textureModeButton;
      GradientButton textureModeButton = ViewBindings.findChildViewById(rootView, id);
      if (textureModeButton == null) {
        break missingId;
      }

      id = R.id.textureModeLayout;
      LinearLayout textureModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (textureModeLayout == null) {
        break missingId;
      }

      id = R.id.textureModeTabs;
      TabLayout textureModeTabs = ViewBindings.findChildViewById(rootView, id);
      if (textureModeTabs == null) {
        break missingId;
      }

      id = R.id.textureNavBar;
      LinearLayout textureNavBar = ViewBindings.findChildViewById(rootView, id);
      if (textureNavBar == null) {
        break missingId;
      }

      // The four parameter buttons are looked up separately in numeric order, and each one is
      // required.
      id = R.id.textureParamButton1;
      GradientButton textureParamButton1 = ViewBindings.findChildViewById(rootView, id);
      if (textureParamButton1 == null) {
        break missingId;
      }

      id = R.id.textureParamButton2;
      GradientButton textureParamButton2 = ViewBindings.findChildViewById(rootView, id);
      if (textureParamButton2 == null) {
        break missingId;
      }

      id = R.id.textureParamButton3;
      GradientButton textureParamButton3 = ViewBindings.findChildViewById(rootView, id);
      if (textureParamButton3 == null) {
        break missingId;
      }

      id = R.id.textureParamButton4;
      GradientButton textureParamButton4 = ViewBindings.findChildViewById(rootView, id);
      if (textureParamButton4 == null) {
        break missingId;
      }

      id = R.id.textureSubMenuButtons;
      LinearLayout textureSubMenuButtons = ViewBindings.findChildViewById(rootView, id);
      if (textureSubMenuButtons == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootView and textureLayout refer to one
      // object.
      return new TextureFragmentBinding((LinearLayout) rootView, binding_complexTextureParam,
          divider16, escapeRadiusButton, imageView15, radiusBar, radiusExponentValue, radiusLayout,
          radiusSignificandValue, binding_realTextureParam, textureButtonsScroll,
          textureButtonsScrollLayout, textureImageButton, textureImageLayout, textureImageList,
          textureLayout, textureListButton, textureListDoneButton, binding_textureListLayout,
          textureModeButton, textureModeLayout, textureModeTabs, textureNavBar, textureParamButton1,
          textureParamButton2, textureParamButton3, textureParamButton4, textureSubMenuButtons);
    }
    // Reached only through break missingId, with id still holding the ID that failed. For a
    // missing radiusBar the message is "Missing required view with ID: " followed by its resource
    // name, of the form package:id/radiusBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
