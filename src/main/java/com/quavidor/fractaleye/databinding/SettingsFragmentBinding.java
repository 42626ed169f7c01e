/*
 * Binds the settings screen layout by collecting each required child view into a final field.
 * Either inflate overload inflates the layout without attaching, optionally adds the root to a
 * parent, then hands it to bind. bind checks the ids one at a time in a fixed order inside a
 * labelled block. The first lookup that returns null breaks out of the block with that id still in
 * the shared local, and the method throws a NullPointerException carrying its resource name. A
 * binding object exists only when every lookup succeeded, so no field is ever null on a
 * constructed instance.
 */
package com.quavidor.fractaleye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavidor.fractaleye.R;

public final class SettingsFragmentBinding implements ViewBinding {
  /**
   * The top-level LinearLayout of the inflated tree, returned by getRoot() and also stored as
   * imageLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout allowOutOfRangeValuesLayout;

  @NonNull
  public final TextView allowSlowRendersHint;

  @NonNull
  public final ConstraintLayout allowSlowRendersLayout;

  @NonNull
  public final SwitchCompat allowSlowRendersSwitch;

  @NonNull
  public final TextView continuousRenderHint;

  @NonNull
  public final SwitchCompat continuousRenderSwitch;

  /**
   * Found by id beneath the root, unlike imageLayout, so the scrolling region is a descendant view
   * and not the root itself.
   */
  @NonNull
  public final ScrollView displayOptionsLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider18;

  @NonNull
  public final View divider23;

  @NonNull
  public final View divider24;

  @NonNull
  public final View divider27;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider34;

  @NonNull
  public final View divider9;

  /**
   * Looked up by R.id.hideNavBarSwtich, so the layout's id must keep this exact spelling or bind
   * throws for it.
   */
  @NonNull
  public final SwitchCompat hideNavBarSwtich;

  /**
   * The same object as the root view, assigned by cast in bind rather than found by a lookup.
   */
  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView renderBackgroundHint;

  @NonNull
  public final ConstraintLayout renderBackgroundLayout;

  @NonNull
  public final SwitchCompat renderBackgroundSwitch;

  /**
   * Typed as LinearLayout, not Button, so whatever view the layout gives this id must be a
   * LinearLayout or subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout settingsDoneButton;

  @NonNull
  public final TextView splitTypeHint;

  @NonNull
  public final ConstraintLayout splitTypeLayout;

  @NonNull
  public final SwitchCompat splitTypeSwitch;

  @NonNull
  public final TextView targetFramerateHint;

  @NonNull
  public final ConstraintLayout targetFramerateLayout;

  @NonNull
  public final EditText targetFramerateValue;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView65;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView unrestrictedParamsHint;

  @NonNull
  public final SwitchCompat unrestrictedParamsSwitch;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has returned a non-null view.
   */
  private SettingsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout allowOutOfRangeValuesLayout,
      @NonNull TextView allowSlowRendersHint,
      @NonNull ConstraintLayout allowSlowRendersLayout,
      @NonNull SwitchCompat allowSlowRendersSwitch, @NonNull TextView continuousRenderHint,
      @NonNull SwitchCompat continuousRenderSwitch,
      @NonNull ScrollView displayOptionsLayout, @NonNull View divider, @NonNull View divider18,
      @NonNull View divider23, @NonNull View divider24, @NonNull View divider27,
      @NonNull View divider3, @NonNull View divider34, @NonNull View divider9,
      @NonNull SwitchCompat hideNavBarSwtich, @NonNull LinearLayout imageLayout,
      @NonNull ImageView imageView3, @NonNull TextView renderBackgroundHint,
      @NonNull ConstraintLayout renderBackgroundLayout,
      @NonNull SwitchCompat renderBackgroundSwitch, @NonNull LinearLayout settingsDoneButton,
      @NonNull TextView splitTypeHint, @NonNull ConstraintLayout splitTypeLayout,
      @NonNull SwitchCompat splitTypeSwitch, @NonNull TextView targetFramerateHint,
      @NonNull ConstraintLayout targetFramerateLayout, @NonNull EditText targetFramerateValue,
      @NonNull TextView textView12, @NonNull TextView textView14, @NonNull TextView textView15,
      @NonNull TextView textView23, @NonNull TextView textView25, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView65, @NonNull TextView textView8,
      @NonNull TextView unrestrictedParamsHint,
      @NonNull SwitchCompat unrestrictedParamsSwitch) {
    this.rootView = rootView;
    this.allowOutOfRangeValuesLayout = allowOutOfRangeValuesLayout;
    this.allowSlowRendersHint = allowSlowRendersHint;
    this.allowSlowRendersLayout = allowSlowRendersLayout;
    this.allowSlowRendersSwitch = allowSlowRendersSwitch;
    this.continuousRenderHint = continuousRenderHint;
    this.continuousRenderSwitch = continuousRenderSwitch;
    this.displayOptionsLayout = displayOptionsLayout;
    this.divider = divider;
    this.divider18 = divider18;
    this.divider23 = divider23;
    this.divider24 = divider24;
    this.divider27 = divider27;
    this.divider3 = divider3;
    this.divider34 = divider34;
    this.divider9 = divider9;
    this.hideNavBarSwtich = hideNavBarSwtich;
    this.imageLayout = imageLayout;
    this.imageView3 = imageView3;
    this.renderBackgroundHint = renderBackgroundHint;
    this.renderBackgroundLayout = renderBackgroundLayout;
    this.renderBackgroundSwitch = renderBackgroundSwitch;
    this.settingsDoneButton = settingsDoneButton;
    this.splitTypeHint = splitTypeHint;
    this.splitTypeLayout = splitTypeLayout;
    this.splitTypeSwitch = splitTypeSwitch;
    this.targetFramerateHint = targetFramerateHint;
    this.targetFramerateLayout = targetFramerateLayout;
    this.targetFramerateValue = targetFramerateValue;
    this.textView12 = textView12;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView23 = textView23;
    this.textView25 = textView25;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView65 = textView65;
    this.textView8 = textView8;
    this.unrestrictedParamsHint = unrestrictedParamsHint;
    this.unrestrictedParamsSwitch = unrestrictedParamsSwitch;
  }

  /**
   * Returns the same LinearLayout exposed as imageLayout; callers hand it to the framework as the
   * content view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout parameters from, so the root's layout
   * width and height attributes are not applied until the view is added to a container.
   */
  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated root; with true it would return parent
    // instead, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.settings_fragment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before any lookup
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout; each lookup's result is assigned to a
   * typed local, so a view of an unexpected class fails with ClassCastException at that assignment
   * rather than with the missing-id error.
   */
  @NonNull
  public static SettingsFragmentBinding bind(@NonNull View rootView) {
    // Shared across all lookups and overwritten before each one, so after a break it holds the id
    // of the view that was absent.
    int id;
    missingId: {
      // Lookups run in this order, and only the first absent id is reported; if both
      // allowSlowRendersHint and textView8 were missing, the message would name
      // allowSlowRendersHint.
      id = R.id.allowOutOfRangeValuesLayout;
      ConstraintLayout allowOutOfRangeValuesLayout = ViewBindings.findChildViewById(rootView, id);
      if (allowOutOfRangeValuesLayout == null) {
        break missingId;
      }

      id = R.id.allowSlowRendersHint;
      TextView allowSlowRendersHint = ViewBindings.findChildViewById(rootView, id);
      if (allowSlowRendersHint == null) {
        break missingId;
      }

      id = R.id.allowSlowRendersLayout;
      ConstraintLayout allowSlowRendersLayout = ViewBindings.findChildViewById(rootView, id);
      if (allowSlowRendersLayout == null) {
        break missingId;
      }

      id = R.id.allowSlowRendersSwitch;
      SwitchCompat allowSlowRendersSwitch = ViewBindings.findChildViewById(rootView, id);
      if (allowSlowRendersSwitch == null) {
        break missingId;
      }

      id = R.id.continuousRenderHint;
      TextView continuousRenderHint = ViewBindings.findChildViewById(rootView, id);
      if (continuousRenderHint == null) {
        break missingId;
      }

      id = R.id.continuousRenderSwitch;
      SwitchCompat continuousRenderSwitch = ViewBindings.findChildViewById(rootView, id);
      if (continuousRenderSwitch == null) {
        break missingId;
      }

      id = R.id.displayOptionsLayout;
      // A ScrollView may hold only one direct child; the lookup searches beneath the root, so
      // views inside this scroller are found the same way as the others.
      ScrollView displayOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (displayOptionsLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider18;
      View divider18 = ViewBindings.findChildViewById(rootView, id);
      if (divider18 == null) {
        break missingId;
      }

      id = R.id.divider23;
      View divider23 = ViewBindings.findChildViewById(rootView, id);
      if (divider23 == null) {
        break missingId;
      }

      id = R.id.divider24;
      View divider24 = ViewBindings.findChildViewById(rootView, id);
      if (divider24 == null) {
        break missingId;
      }

      id = R.id.divider27;
      View divider27 = ViewBindings.findChildViewById(rootView, id);
      if (divider27 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider34;
      View divider34 = ViewBindings.findChildViewById(rootView, id);
      if (divider34 == null) {
        break missingId;
      }

      id = R.id.divider9;
      View divider9 = ViewBindings.findChildViewById(rootView, id);
      if (divider9 == null) {
        break missingId;
      }

      id = R.id.hideNavBarSwtich;
      SwitchCompat hideNavBarSwtich = ViewBindings.findChildViewById(rootView, id);
      if (hideNavBarSwtich == null) {
        break missingId;
      }

      // Only the root cast can fail here: it happens after hideNavBarSwtich is checked, so a wrong
      // root type with an earlier view missing still yields the NullPointerException for that
      // earlier id.
      LinearLayout imageLayout = (LinearLayout) rootView;

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.renderBackgroundHint;
      TextView renderBackgroundHint = ViewBindings.findChildViewById(rootView, id);
      if (renderBackgroundHint == null) {
        break missingId;
      }

      id = R.id.renderBackgroundLayout;
      ConstraintLayout renderBackgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (renderBackgroundLayout == null) {
        break missingId;
      }

      id = R.id.renderBackgroundSwitch;
      SwitchCompat renderBackgroundSwitch = ViewBindings.findChildViewById(rootView, id);
      if (renderBackgroundSwitch == null) {
        break missingId;
      }

      id = R.id.settingsDoneButton;
      // Like the other lookups, this asks only for a non-null result; the view's class is checked
      // by the cast to LinearLayout on assignment.
      LinearLayout settingsDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsDoneButton == null) {
        break missingId;
      }

      id = R.id.splitTypeHint;
      TextView splitTypeHint = ViewBindings.findChildViewById(rootView, id);
      if (splitTypeHint == null) {
        break missingId;
      }

      id = R.id.splitTypeLayout;
      ConstraintLayout splitTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (splitTypeLayout == null) {
        break missingId;
      }

      id = R.id.splitTypeSwitch;
      SwitchCompat splitTypeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (splitTypeSwitch == null) {
        break missingId;
      }

      id = R.id.targetFramerateHint;
      TextView targetFramerateHint = ViewBindings.findChildViewById(rootView, id);
      if (targetFramerateHint == null) {
        break missingId;
      }

      id = R.id.targetFramerateLayout;
      ConstraintLayout targetFramerateLayout = ViewBindings.findChildViewById(rootView, id);
      if (targetFramerateLayout == null) {
        break missingId;
      }

      id = R.id.targetFramerateValue;
      // An EditText reference only; nothing in bind reads or validates its text.
      EditText targetFramerateValue = ViewBindings.findChildViewById(rootView, id);
      if (targetFramerateValue == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView65;
      TextView textView65 = ViewBindings.findChildViewById(rootView, id);
      if (textView65 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.unrestrictedParamsHint;
      TextView unrestrictedParamsHint = ViewBindings.findChildViewById(rootView, id);
      if (unrestrictedParamsHint == null) {
        break missingId;
      }

      id = R.id.unrestrictedParamsSwitch;
      SwitchCompat unrestrictedParamsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (unrestrictedParamsSwitch == null) {
        break missingId;
      }

      // Reached only when every check above passed, so every constructor argument is non-null; the
      // root is cast again to LinearLayout, which matches imageLayout.
      return new SettingsFragmentBinding((LinearLayout) rootView, allowOutOfRangeValuesLayout,
          allowSlowRendersHint, allowSlowRendersLayout, allowSlowRendersSwitch,
          continuousRenderHint, continuousRenderSwitch, displayOptionsLayout, divider, divider18,
          divider23, divider24, divider27, divider3, divider34, divider9, hideNavBarSwtich,
          imageLayout, imageView3, renderBackgroundHint, renderBackgroundLayout,
          renderBackgroundSwitch, settingsDoneButton, splitTypeHint, splitTypeLayout,
          splitTypeSwitch, targetFramerateHint, targetFramerateLayout, targetFramerateValue,
          textView12, textView14, textView15, textView23, textView25, textView5, textView6,
          textView65, textView8, unrestrictedParamsHint, unrestrictedParamsSwitch);
    }
    // getResourceName produces the full "package:id/name" form, which gives the message more
    // detail than the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller that wants to handle a layout lacking a required
    // view has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
