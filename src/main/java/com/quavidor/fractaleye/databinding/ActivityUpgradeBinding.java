/*
 * Binds the upgrade screen layout, a LinearLayout root with twenty-eight named descendants, to
 * typed public fields. Callers can then set text, images and button handlers without their own
 * lookups. inflate builds the tree and bind resolves each ID in a fixed order. bind then hands all
 * views to the private constructor, or stops at the first missing view with NullPointerException.
 * The root is held both as the private rootView returned by getRoot and as the public imageLayout.
 * Two fields use the app's GradientTextView class, and bind checks only that those views exist and
 * have that class.
 */
package com.quavidor.fractaleye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavidor.fractaleye.GradientTextView;
import com.quavidor.fractaleye.R;

public final class ActivityUpgradeBinding implements ViewBinding {
  /**
   * Same object as imageLayout; both come from the single rootView passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView creativityImage;

  @NonNull
  public final ImageView customizationImage;

  @NonNull
  public final View divider14;

  @NonNull
  public final View divider17;

  @NonNull
  public final View divider19;

  @NonNull
  public final View divider20;

  @NonNull
  public final View divider21;

  @NonNull
  public final TextView dscript1;

  @NonNull
  public final TextView freeResolutionDims;

  @NonNull
  public final GradientTextView goldResolutionDims;

  @NonNull
  public final GradientTextView goldResolutionLabel;

  @NonNull
  public final ImageView headerImage;

  /**
   * Not looked up by ID: bind casts the root into this field, so it is always the same view
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout imageLayout;

  /**
   * Typed ConstraintLayout by the lookup in bind; a view with this ID of any other class fails
   * there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout linearLayout6;

  @NonNull
  public final ImageView resolutionImage;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final Button upgradeConfirmButton;

  @NonNull
  public final TextView upgradeCustomizationText1;

  @NonNull
  public final TextView upgradeCustomizationText2;

  @NonNull
  public final TextView upgradeCustomizationText3;

  @NonNull
  public final Button upgradeNoThanksButton;

  /**
   * Thirty parameters in a fixed order that bind's argument list must match. Most are TextView or
   * View, so two swapped arguments of the same type still compile but bind the wrong views.
   */
  private ActivityUpgradeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView creativityImage, @NonNull ImageView customizationImage,
      @NonNull View divider14, @NonNull View divider17, @NonNull View divider19,
      @NonNull View divider20, @NonNull View divider21, @NonNull TextView dscript1,
      @NonNull TextView freeResolutionDims, @NonNull GradientTextView goldResolutionDims,
      @NonNull GradientTextView goldResolutionLabel, @NonNull ImageView headerImage,
      @NonNull LinearLayout imageLayout, @NonNull ConstraintLayout linearLayout6,
      @NonNull ImageView resolutionImage, @NonNull TextView textView12, @NonNull TextView textView13,
      @NonNull TextView textView14, @NonNull TextView textView15, @NonNull TextView textView16,
      @NonNull TextView textView17, @NonNull TextView textView20, @NonNull TextView textView21,
      @NonNull TextView textView22, @NonNull Button upgradeConfirmButton,
      @NonNull TextView upgradeCustomizationText1, @NonNull TextView upgradeCustomizationText2,
      @NonNull TextView upgradeCustomizationText3, @NonNull Button upgradeNoThanksButton) {
    this.rootView = rootView;
    this.creativityImage = creativityImage;
    this.customizationImage = customizationImage;
    this.divider14 = divider14;
    this.divider17 = divider17;
    this.divider19 = divider19;
    this.divider20 = divider20;
    this.divider21 = divider21;
    this.dscript1 = dscript1;
    this.freeResolutionDims = freeResolutionDims;
    this.goldResolutionDims = goldResolutionDims;
    this.goldResolutionLabel = goldResolutionLabel;
    this.headerImage = headerImage;
    this.imageLayout = imageLayout;
    this.linearLayout6 = linearLayout6;
    this.resolutionImage = resolutionImage;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.upgradeConfirmButton = upgradeConfirmButton;
    this.upgradeCustomizationText1 = upgradeCustomizationText1;
    this.upgradeCustomizationText2 = upgradeCustomizationText2;
    this.upgradeCustomizationText3 = upgradeCustomizationText3;
    this.upgradeNoThanksButton = upgradeNoThanksButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not applied as LayoutParams until the
    // caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent, when given, only supplies LayoutParams, and
    // attaching is done by the addView below.
    View root = inflater.inflate(R.layout.activity_upgrade, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires a non-null parent; a null parent
      // throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpgradeBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out of this block to the shared throw below. id is
    // always set before a lookup, so it names the view that failed.
    missingId: {
      // Unlike the other bindings, this one starts with child lookups rather than the root cast. A
      // missing view among the first twelve is reported before the root's class is checked.
      id = R.id.creativityImage;
      ImageView creativityImage = ViewBindings.findChildViewById(rootView, id);
      if (creativityImage == null) {
        break missingId;
      }

      id = R.id.customizationImage;
      ImageView customizationImage = ViewBindings.findChildViewById(rootView, id);
      if (customizationImage == null) {
        break missingId;
      }

      id = R.id.divider14;
      View divider14 = ViewBindings.findChildViewById(rootView, id);
      if (divider14 == null) {
        break missingId;
      }

      id = R.id.divider17;
      View divider17 = ViewBindings.findChildViewById(rootView, id);
      if (divider17 == null) {
        break missingId;
      }

      id = R.id.divider19;
      View divider19 = ViewBindings.findChildViewById(rootView, id);
      if (divider19 == null) {
        break missingId;
      }

      id = R.id.divider20;
      View divider20 = ViewBindings.findChildViewById(rootView, id);
      if (divider20 == null) {
        break missingId;
      }

      id = R.id.divider21;
      View divider21 = ViewBindings.findChildViewById(rootView, id);
      if (divider21 == null) {
        break missingId;
      }

      id = R.id.dscript1;
      TextView dscript1 = ViewBindings.findChildViewById(rootView, id);
      if (dscript1 == null) {
        break missingId;
      }

      id = R.id.freeResolutionDims;
      TextView freeResolutionDims = ViewBindings.findChildViewById(rootView, id);
      if (freeResolutionDims == null) {
        break missingId;
      }

      id = R.id.goldResolutionDims;
      // findChildViewById returns its generic type, so a view with this ID that is not a
      // GradientTextView fails with ClassCastException on assignment rather than with the
      // missing-view message.
      GradientTextView goldResolutionDims = ViewBindings.findChildViewById(rootView, id);
      if (goldResolutionDims == null) {
        break missingId;
      }

      id = R.id.goldResolutionLabel;
      GradientTextView goldResolutionLabel = ViewBindings.findChildViewById(rootView, id);
      if (goldResolutionLabel == null) {
        break missingId;
      }

      id = R.id.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      // The root is cast here, between lookups, because findChildViewById searches only rootView's
      // descendants. A root that is not a LinearLayout throws ClassCastException at this point,
      // after the first twelve lookups have passed.
      LinearLayout imageLayout = (LinearLayout) rootView;

      id = R.id.linearLayout6;
      ConstraintLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.resolutionImage;
      ImageView resolutionImage = ViewBindings.findChildViewById(rootView, id);
      if (resolutionImage == null) {
        break missingId;
      }

      id = R.id.textView12;
      // Each numbered TextView is checked separately, so one absent from the layout stops bind
      // even if all later views exist.
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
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

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.upgradeConfirmButton;
      // Button lookups follow the same rule: presence is tested against null, and the class is
      // checked only by the assignment's implicit cast.
      Button upgradeConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeConfirmButton == null) {
        break missingId;
      }

      id = R.id.upgradeCustomizationText1;
      TextView upgradeCustomizationText1 = ViewBindings.findChildViewById(rootView, id);
      if (upgradeCustomizationText1 == null) {
        break missingId;
      }

      id = R.id.upgradeCustomizationText2;
      TextView upgradeCustomizationText2 = ViewBindings.findChildViewById(rootView, id);
      if (upgradeCustomizationText2 == null) {
        break missingId;
      }

      id = R.id.upgradeCustomizationText3;
      TextView upgradeCustomizationText3 = ViewBindings.findChildViewById(rootView, id);
      if (upgradeCustomizationText3 == null) {
        break missingId;
      }

      id = R.id.upgradeNoThanksButton;
      Button upgradeNoThanksButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeNoThanksButton == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups succeed. rootView is cast again for the first
      // argument, so it and imageLayout are the same instance.
      return new ActivityUpgradeBinding((LinearLayout) rootView, creativityImage, customizationImage,
          divider14, divider17, divider19, divider20, divider21, dscript1, freeResolutionDims,
          goldResolutionDims, goldResolutionLabel, headerImage, imageLayout, linearLayout6,
          resolutionImage, textView12, textView13, textView14, textView15, textView16, textView17,
          textView20, textView21, textView22, upgradeConfirmButton, upgradeCustomizationText1,
          upgradeCustomizationText2, upgradeCustomizationText3, upgradeNoThanksButton);
    }
    // Example: if everything through headerImage is found but linearLayout6 is absent, id equals
    // R.id.linearLayout6 at the break. The message then ends with that resource's
    // package:id/linearLayout6 name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
