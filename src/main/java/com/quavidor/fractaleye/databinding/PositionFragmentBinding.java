/*
 * Gives direct, typed references to the views of the position_fragment layout, so fragment code
 * can reach its controls without repeated id lookups. Control runs from inflate to bind to the
 * private constructor. inflate builds the view tree from R.layout.position_fragment, attaches it
 * to a parent if asked, and hands the root to bind. bind fetches each required view by id in a
 * fixed order and either builds the binding or throws a NullPointerException that names the first
 * missing id. Five included sub-layouts are wrapped in their own binding objects, and every field
 * is final, so an instance never changes after bind returns.
 */
package com.quavidor.fractaleye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavidor.fractaleye.GradientImageButton;
import com.quavidor.fractaleye.GradientSeekBar;
import com.quavidor.fractaleye.R;
import com.quavidor.fractaleye.ToggleButton;

public final class PositionFragmentBinding implements ViewBinding {

  /**
   * Exposed only through getRoot, and the same object as positionLayout, because bind passes the
   * one cast root view for both constructor arguments.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each aspect*Button is paired with the aspect*Card after it, and bind looks up both separately,
   * so removing either from the layout makes bind throw. Two pairs, aspect11 and aspectDefault,
   * use a plain ImageButton, while the other five use GradientImageButton, so methods specific to
   * GradientImageButton can be called only on those five.
   */
  @NonNull
  public final ImageButton aspect11Button;

  @NonNull
  public final CardView aspect11Card;

  @NonNull
  public final GradientImageButton aspect12Button;

  @NonNull
  public final CardView aspect12Card;

  @NonNull
  public final GradientImageButton aspect23Button;

  @NonNull
  public final CardView aspect23Card;

  @NonNull
  public final GradientImageButton aspect45Button;

  @NonNull
  public final CardView aspect45Card;

  @NonNull
  public final GradientImageButton aspect57Button;

  @NonNull
  public final CardView aspect57Card;

  @NonNull
  public final GradientImageButton aspect916Button;

  @NonNull
  public final CardView aspect916Card;

  @NonNull
  public final ImageButton aspectDefaultButton;

  @NonNull
  public final CardView aspectDefaultCard;

  /**
   * Container fields like this one are required by bind just as the controls are, so each
   * container must keep its id in the layout even if no code touches it.
   */
  @NonNull
  public final LinearLayout aspectRatioLayout;

  @NonNull
  public final ImageButton bookmarkListCancelButton;

  /**
   * Typed as a ListLayoutBinding rather than a View: bind finds the included view and passes it to
   * ListLayoutBinding.bind, so the list's own children are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final ListLayoutBinding bookmarkListLayout;

  /**
   * The seven divider fields are plain Views but are still required, so renaming or deleting any
   * one of them in the layout makes bind fail, even if nothing else uses it.
   */
  @NonNull
  public final View divider15;

  @NonNull
  public final View divider26;

  @NonNull
  public final View divider30;

  @NonNull
  public final View divider31;

  @NonNull
  public final View divider32;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  /**
   * This is the app's own ToggleButton from com.quavidor.fractaleye, the class the import refers
   * to. rotationLock instead names android.widget.ToggleButton in full because the short name is
   * already taken by that import.
   */
  @NonNull
  public final ToggleButton fitToViewportButton;

  @NonNull
  public final LinearLayout imageNavButtons;

  /**
   * linearLayout3 and linearLayout4 are typed ConstraintLayout. bind assigns the looked-up view to
   * this type, so a layout element of another class with this id fails with ClassCastException
   * rather than with the missing-view error.
   */
  @NonNull
  public final ConstraintLayout linearLayout3;

  @NonNull
  public final ConstraintLayout linearLayout4;

  @NonNull
  public final GradientImageButton positionDoneButton;

  /**
   * Not looked up by id: bind fills this with the root view itself, so positionLayout and
   * getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout positionLayout;

  @NonNull
  public final LinearLayout positionMenuButtons;

  @NonNull
  public final ImageButton randomizeButton;

  @NonNull
  public final SwitchCompat randomizeColorSwitch;

  @NonNull
  public final SwitchCompat randomizePositionSwitch;

  @NonNull
  public final SwitchCompat randomizeShapeSwitch;

  @NonNull
  public final SwitchCompat randomizeTextureSwitch;

  @NonNull
  public final LinearLayout randomizerLayout;

  @NonNull
  public final Button resetPositionButton;

  @NonNull
  public final GradientSeekBar resolutionBar;

  @NonNull
  public final LinearLayout resolutionLayout;

  @NonNull
  public final TextView resolutionValue;

  @NonNull
  public final Button rotateButton;

  @NonNull
  public final ImageButton rotateLeftButton;

  @NonNull
  public final ImageButton rotateRightButton;

  @NonNull
  public final LinearLayout rotationLayout;

  /**
   * Named in full as android.widget.ToggleButton, so it is a different class from
   * fitToViewportButton's ToggleButton. The layout element for this id must match this class, or
   * the assignment in bind throws.
   */
  @NonNull
  public final android.widget.ToggleButton rotationLock;

  /**
   * One of four DiscreteSensitivityLayoutBinding fields, alongside shiftHorizontal, shiftVertical
   * and zoom sensitivity. Each wraps a separate included view, so each has its own set of child
   * views even though all four share one binding class.
   */
  @NonNull
  public final DiscreteSensitivityLayoutBinding rotationSensitivity;

  @NonNull
  public final EditText rotationValue;

  @NonNull
  public final ImageButton shiftDownButton;

  @NonNull
  public final Button shiftHorizontalButton;

  @NonNull
  public final DiscreteSensitivityLayoutBinding shiftHorizontalSensitivity;

  @NonNull
  public final ImageButton shiftLeftButton;

  @NonNull
  public final ImageButton shiftRightButton;

  @NonNull
  public final ImageButton shiftUpButton;

  @NonNull
  public final Button shiftVerticalButton;

  @NonNull
  public final DiscreteSensitivityLayoutBinding shiftVerticalSensitivity;

  /**
   * xLayout/xValue and yLayout/yValue are looked up as independent views. A value field moved out
   * of its layout therefore still binds, as long as its id stays somewhere under the root.
   */
  @NonNull
  public final LinearLayout xLayout;

  @NonNull
  public final EditText xValue;

  @NonNull
  public final LinearLayout yLayout;

  @NonNull
  public final EditText yValue;

  @NonNull
  public final Button zoomButton;

  /**
   * The zoom value spans two EditText fields, looked up separately. zoomExponentValue is checked
   * before zoomInButton, and zoomSignificandValue is checked last of all, so it is the id reported
   * only when every other view is present.
   */
  @NonNull
  public final EditText zoomExponentValue;

  @NonNull
  public final ImageButton zoomInButton;

  @NonNull
  public final LinearLayout zoomLayout;

  @NonNull
  public final ImageButton zoomOutButton;

  @NonNull
  public final DiscreteSensitivityLayoutBinding zoomSensitivity;

  @NonNull
  public final EditText zoomSignificandValue;

  /**
   * Stores each argument without checks, so the non-null guarantee of every field rests on bind
   * having tested each lookup first. The argument order must match the call in bind exactly.
   * Several neighbouring parameters share a type, such as the seven View dividers, so swapping two
   * would still compile but bind the wrong view.
   */
  private PositionFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton aspect11Button, @NonNull CardView aspect11Card,
      @NonNull GradientImageButton aspect12Button, @NonNull CardView aspect12Card,
      @NonNull GradientImageButton aspect23Button, @NonNull CardView aspect23Card,
      @NonNull GradientImageButton aspect45Button, @NonNull CardView aspect45Card,
      @NonNull GradientImageButton aspect57Button, @NonNull CardView aspect57Card,
      @NonNull GradientImageButton aspect916Button, @NonNull CardView aspect916Card,
      @NonNull ImageButton aspectDefaultButton, @NonNull CardView aspectDefaultCard,
      @NonNull LinearLayout aspectRatioLayout, @NonNull ImageButton bookmarkListCancelButton,
      @NonNull ListLayoutBinding bookmarkListLayout, @NonNull View divider15,
      @NonNull View divider26, @NonNull View divider30, @NonNull View divider31,
      @NonNull View divider32, @NonNull View divider4, @NonNull View divider5,
      @NonNull ToggleButton fitToViewportButton, @NonNull LinearLayout imageNavButtons,
      @NonNull ConstraintLayout linearLayout3, @NonNull ConstraintLayout linearLayout4,
      @NonNull GradientImageButton positionDoneButton, @NonNull LinearLayout positionLayout,
      @NonNull LinearLayout positionMenuButtons, @NonNull ImageButton randomizeButton,
      @NonNull SwitchCompat randomizeColorSwitch, @NonNull SwitchCompat randomizePositionSwitch,
      @NonNull SwitchCompat randomizeShapeSwitch, @NonNull SwitchCompat randomizeTextureSwitch,
      @NonNull LinearLayout randomizerLayout, @NonNull Button resetPositionButton,
      @NonNull GradientSeekBar resolutionBar, @NonNull LinearLayout resolutionLayout,
      @NonNull TextView resolutionValue, @NonNull Button rotateButton,
      @NonNull ImageButton rotateLeftButton, @NonNull ImageButton rotateRightButton,
      @NonNull LinearLayout rotationLayout, @NonNull android.widget.ToggleButton rotationLock,
      @NonNull DiscreteSensitivityLayoutBinding rotationSensitivity,
      @NonNull EditText rotationValue, @NonNull ImageButton shiftDownButton,
      @NonNull Button shiftHorizontalButton,
      @NonNull DiscreteSensitivityLayoutBinding shiftHorizontalSensitivity,
      @NonNull ImageButton shiftLeftButton, @NonNull ImageButton shiftRightButton,
      @NonNull ImageButton shiftUpButton, @NonNull Button shiftVerticalButton,
      @NonNull DiscreteSensitivityLayoutBinding shiftVerticalSensitivity,
      @NonNull LinearLayout xLayout, @NonNull EditText xValue, @NonNull LinearLayout yLayout,
      @NonNull EditText yValue, @NonNull Button zoomButton, @NonNull EditText zoomExponentValue,
      @NonNull ImageButton zoomInButton, @NonNull LinearLayout zoomLayout,
      @NonNull ImageButton zoomOutButton,
      @NonNull DiscreteSensitivityLayoutBinding zoomSensitivity,
      @NonNull EditText zoomSignificandValue) {
    // Each assignment stores a reference, so the fields point at the live views in the tree;
    // changes made through a field show up on screen.
    this.rootView = rootView;
    this.aspect11Button = aspect11Button;
    this.aspect11Card = aspect11Card;
    this.aspect12Button = aspect12Button;
    this.aspect12Card = aspect12Card;
    this.aspect23Button = aspect23Button;
    this.aspect23Card = aspect23Card;
    this.aspect45Button = aspect45Button;
    this.aspect45Card = aspect45Card;
    this.aspect57Button = aspect57Button;
    this.aspect57Card = aspect57Card;
    this.aspect916Button = aspect916Button;
    this.aspect916Card = aspect916Card;
    this.aspectDefaultButton = aspectDefaultButton;
    this.aspectDefaultCard = aspectDefaultCard;
    this.aspectRatioLayout = aspectRatioLayout;
    this.bookmarkListCancelButton = bookmarkListCancelButton;
    this.bookmarkListLayout = bookmarkListLayout;
    this.divider15 = divider15;
    this.divider26 = divider26;
    this.divider30 = divider30;
    this.divider31 = divider31;
    this.divider32 = divider32;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.fitToViewportButton = fitToViewportButton;
    this.imageNavButtons = imageNavButtons;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.positionDoneButton = positionDoneButton;
    this.positionLayout = positionLayout;
    this.positionMenuButtons = positionMenuButtons;
    this.randomizeButton = randomizeButton;
    this.randomizeColorSwitch = randomizeColorSwitch;
    this.randomizePositionSwitch = randomizePositionSwitch;
    this.randomizeShapeSwitch = randomizeShapeSwitch;
    this.randomizeTextureSwitch = randomizeTextureSwitch;
    this.randomizerLayout = randomizerLayout;
    this.resetPositionButton = resetPositionButton;
    this.resolutionBar = resolutionBar;
    this.resolutionLayout = resolutionLayout;
    this.resolutionValue = resolutionValue;
    this.rotateButton = rotateButton;
    this.rotateLeftButton = rotateLeftButton;
    this.rotateRightButton = rotateRightButton;
    this.rotationLayout = rotationLayout;
    this.rotationLock = rotationLock;
    this.rotationSensitivity = rotationSensitivity;
    this.rotationValue = rotationValue;
    this.shiftDownButton = shiftDownButton;
    this.shiftHorizontalButton = shiftHorizontalButton;
    this.shiftHorizontalSensitivity = shiftHorizontalSensitivity;
    this.shiftLeftButton = shiftLeftButton;
    this.shiftRightButton = shiftRightButton;
    this.shiftUpButton = shiftUpButton;
    this.shiftVerticalButton = shiftVerticalButton;
    this.shiftVerticalSensitivity = shiftVerticalSensitivity;
    this.xLayout = xLayout;
    this.xValue = xValue;
    this.yLayout = yLayout;
    this.yValue = yValue;
    this.zoomButton = zoomButton;
    this.zoomExponentValue = zoomExponentValue;
    this.zoomInButton = zoomInButton;
    this.zoomLayout = zoomLayout;
    this.zoomOutButton = zoomOutButton;
    this.zoomSensitivity = zoomSensitivity;
    this.zoomSignificandValue = zoomSignificandValue;
  }

  /**
   * Implements ViewBinding.getRoot with the narrower return type LinearLayout, so callers can use
   * LinearLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the tree detached from any parent. This suits callers that will add the root themselves
   * or hand it to a framework that attaches it later.
   */
  @NonNull
  public static PositionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build LayoutParams from, so the root's
    // own layout size attributes are not turned into LayoutParams at this point.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is called on it;
   * passing null with true throws NullPointerException. With false, parent may be null and is used
   * only during inflation.
   */
  @NonNull
  public static PositionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attaching. The parent lets the inflater create
    // LayoutParams of the parent's type, while false makes inflate return the layout's own root
    // instead of the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.position_fragment, parent, false);
    // Attaching by hand after inflation puts the tree in the same place as attaching during
    // inflation would, while root still refers to the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so its lookups see the same tree either way; the lookups are
    // made below root, not below parent.
    return bind(root);
  }

  /**
   * Can also be called directly on a view tree inflated elsewhere, as long as its root is a
   * LinearLayout that contains every required id. Otherwise it throws, and no partial binding is
   * returned.
   */
  @NonNull
  public static PositionFragmentBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // The labeled block lets any failed lookup jump straight past the return, with id still
    // holding the id that failed. The only normal exit is the return at the end, so the code after
    // the block runs only on failure.
    missingId: {
      // id is set before each lookup rather than after, so when a break fires it already holds the
      // failing id. For example, if aspect11Card is missing, id was just set to R.id.aspect11Card,
      // the break leaves the block, and the message names that resource.
      id = R.id.aspect11Button;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself. Its
      // generic result is assigned to the declared type here, so a view of a different class
      // carrying this id fails with ClassCastException instead of the missing-view exception.
      ImageButton aspect11Button = ViewBindings.findChildViewById(rootView, id);
      // Views are checked in this fixed sequence, so when several are missing only the first in
      // this order is reported. For example, with both divider4 and zoomButton absent, the message
      // names divider4, and zoomButton is reported only after divider4 is restored.
      if (aspect11Button == null) {
        break missingId;
      }

      id = R.id.aspect11Card;
      CardView aspect11Card = ViewBindings.findChildViewById(rootView, id);
      if (aspect11Card == null) {
        break missingId;
      }

      id = R.id.aspect12Button;
      GradientImageButton aspect12Button = ViewBindings.findChildViewById(rootView, id);
      if (aspect12Button == null) {
        break missingId;
      }

      id = R.id.aspect12Card;
      CardView aspect12Card = ViewBindings.findChildViewById(rootView, id);
      if (aspect12Card == null) {
        break missingId;
      }

      id = R.id.aspect23Button;
      GradientImageButton aspect23Button = ViewBindings.findChildViewById(rootView, id);
      if (aspect23Button == null) {
        break missingId;
      }

      id = R.id.aspect23Card;
      CardView aspect23Card = ViewBindings.findChildViewById(rootView, id);
      if (aspect23Card == null) {
        break missingId;
      }

      id = R.id.aspect45Button;
      GradientImageButton aspect45Button = ViewBindings.findChildViewById(rootView, id);
      if (aspect45Button == null) {
        break missingId;
      }

      id = R.id.aspect45Card;
      CardView aspect45Card = ViewBindings.findChildViewById(rootView, id);
      if (aspect45Card == null) {
        break missingId;
      }

      id = R.id.aspect57Button;
      GradientImageButton aspect57Button = ViewBindings.findChildViewById(rootView, id);
      if (aspect57Button == null) {
        break missingId;
      }

      id = R.id.aspect57Card;
      CardView aspect57Card = ViewBindings.findChildViewById(rootView, id);
      if (aspect57Card == null) {
        break missingId;
      }

      id = R.id.aspect916Button;
      GradientImageButton aspect916Button = ViewBindings.findChildViewById(rootView, id);
      if (aspect916Button == null) {
        break missingId;
      }

      id = R.id.aspect916Card;
      CardView aspect916Card = ViewBindings.findChildViewById(rootView, id);
      if (aspect916Card == null) {
        break missingId;
      }

      id = R.id.aspectDefaultButton;
      ImageButton aspectDefaultButton = ViewBindings.findChildViewById(rootView, id);
      if (aspectDefaultButton == null) {
        break missingId;
      }

      id = R.id.aspectDefaultCard;
      CardView aspectDefaultCard = ViewBindings.findChildViewById(rootView, id);
      if (aspectDefaultCard == null) {
        break missingId;
      }

      id = R.id.aspectRatioLayout;
      LinearLayout aspectRatioLayout = ViewBindings.findChildViewById(rootView, id);
      if (aspectRatioLayout == null) {
        break missingId;
      }

      id = R.id.bookmarkListCancelButton;
      ImageButton bookmarkListCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkListCancelButton == null) {
        break missingId;
      }

      // The included layout's top view is fetched as a plain View first, so a missing include is
      // reported through the same missingId exit as any other view.
      id = R.id.bookmarkListLayout;
      View bookmarkListLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkListLayout == null) {
        break missingId;
      }
      // Runs only after the include's top view has been found. Whatever ListLayoutBinding.bind
      // does on a failure of its own happens inside this call, not through this block's missingId
      // exit.
      ListLayoutBinding bookmarkListLayoutBinding = ListLayoutBinding.bind(bookmarkListLayout);

      id = R.id.divider15;
      View divider15 = ViewBindings.findChildViewById(rootView, id);
      if (divider15 == null) {
        break missingId;
      }

      id = R.id.divider26;
      View divider26 = ViewBindings.findChildViewById(rootView, id);
      if (divider26 == null) {
        break missingId;
      }

      id = R.id.divider30;
      View divider30 = ViewBindings.findChildViewById(rootView, id);
      if (divider30 == null) {
        break missingId;
      }

      id = R.id.divider31;
      View divider31 = ViewBindings.findChildViewById(rootView, id);
      if (divider31 == null) {
        break missingId;
      }

      id = R.id.divider32;
      View divider32 = ViewBindings.findChildViewById(rootView, id);
      if (divider32 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.fitToViewportButton;
      ToggleButton fitToViewportButton = ViewBindings.findChildViewById(rootView, id);
      if (fitToViewportButton == null) {
        break missingId;
      }

      id = R.id.imageNavButtons;
      LinearLayout imageNavButtons = ViewBindings.findChildViewById(rootView, id);
      if (imageNavButtons == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      ConstraintLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      ConstraintLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.positionDoneButton;
      GradientImageButton positionDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (positionDoneButton == null) {
        break missingId;
      }

      // No lookup is made here: positionLayout is the root, which findChildViewById would never
      // return. The cast throws ClassCastException if the root is not a LinearLayout, and it runs
      // only after every lookup up to positionDoneButton has succeeded.
      LinearLayout positionLayout = (LinearLayout) rootView;

      id = R.id.positionMenuButtons;
      LinearLayout positionMenuButtons = ViewBindings.findChildViewById(rootView, id);
      if (positionMenuButtons == null) {
        break missingId;
      }

      id = R.id.randomizeButton;
      ImageButton randomizeButton = ViewBindings.findChildViewById(rootView, id);
      if (randomizeButton == null) {
        break missingId;
      }

      id = R.id.randomizeColorSwitch;
      SwitchCompat randomizeColorSwitch = ViewBindings.findChildViewById(rootView, id);
      if (randomizeColorSwitch == null) {
        break missingId;
      }

      id = R.id.randomizePositionSwitch;
      SwitchCompat randomizePositionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (randomizePositionSwitch == null) {
        break missingId;
      }

      id = R.id.randomizeShapeSwitch;
      SwitchCompat randomizeShapeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (randomizeShapeSwitch == null) {
        break missingId;
      }

      id = R.id.randomizeTextureSwitch;
      SwitchCompat randomizeTextureSwitch = ViewBindings.findChildViewById(rootView, id);
      if (randomizeTextureSwitch == null) {
        break missingId;
      }

      id = R.id.randomizerLayout;
      LinearLayout randomizerLayout = ViewBindings.findChildViewById(rootView, id);
      if (randomizerLayout == null) {
        break missingId;
      }

      id = R.id.resetPositionButton;
      Button resetPositionButton = ViewBindings.findChildViewById(rootView, id);
      if (resetPositionButton == null) {
        break missingId;
      }

      id = R.id.resolutionBar;
      GradientSeekBar resolutionBar = ViewBindings.findChildViewById(rootView, id);
      if (resolutionBar == null) {
        break missingId;
      }

      id = R.id.resolutionLayout;
      LinearLayout resolutionLayout = ViewBindings.findChildViewById(rootView, id);
      if (resolutionLayout == null) {
        break missingId;
      }

      id = R.id.resolutionValue;
      TextView resolutionValue = ViewBindings.findChildViewById(rootView, id);
      if (resolutionValue == null) {
        break missingId;
      }

      id = R.id.rotateButton;
      Button rotateButton = ViewBindings.findChildViewById(rootView, id);
      if (rotateButton == null) {
        break missingId;
      }

      id = R.id.rotateLeftButton;
      ImageButton rotateLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (rotateLeftButton == null) {
        break missingId;
      }

      id = R.id.rotateRightButton;
      ImageButton rotateRightButton = ViewBindings.findChildViewById(rootView, id);
      if (rotateRightButton == null) {
        break missingId;
      }

      id = R.id.rotationLayout;
      LinearLayout rotationLayout = ViewBindings.findChildViewById(rootView, id);
      if (rotationLayout == null) {
        break missingId;
      }

      id = R.id.rotationLock;
      android.widget.ToggleButton rotationLock = ViewBindings.findChildViewById(rootView, id);
      if (rotationLock == null) {
        break missingId;
      }

      // Same two-step pattern as bookmarkListLayout: find the included view by id, report it if
      // absent, then hand it to its own binding class.
      id = R.id.rotationSensitivity;
      View rotationSensitivity = ViewBindings.findChildViewById(rootView, id);
      if (rotationSensitivity == null) {
        break missingId;
      }
      // Each of the four DiscreteSensitivityLayoutBinding.bind calls receives a different included
      // view, so the four resulting objects reference separate children even though they share one
      // class.
      DiscreteSensitivityLayoutBinding rotationSensitivityBinding = DiscreteSensitivityLayoutBinding.bind(rotationSensitivity);

      id = R.id.rotationValue;
      EditText rotationValue = ViewBindings.findChildViewById(rootView, id);
      if (rotationValue == null) {
        break missingId;
      }

      id = R.id.shiftDownButton;
      ImageButton shiftDownButton = ViewBindings.findChildViewById(rootView, id);
      if (shiftDownButton == null) {
        break missingId;
      }

      id = R.id.shiftHorizontalButton;
      Button shiftHorizontalButton = ViewBindings.findChildViewById(rootView, id);
      if (shiftHorizontalButton == null) {
        break missingId;
      }

      // Checked after shiftHorizontalButton and before the left, right and up shift buttons; this
      // order decides which id appears in the error when several of them are missing together.
      id = R.id.shiftHorizontalSensitivity;
      View shiftHorizontalSensitivity = ViewBindings.findChildViewById(rootView, id);
      if (shiftHorizontalSensitivity == null) {
        break missingId;
      }
      DiscreteSensitivityLayoutBinding shiftHorizontalSensitivityBinding = DiscreteSensitivityLayoutBinding.bind(shiftHorizontalSensitivity);

      id = R.id.shiftLeftButton;
      ImageButton shiftLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (shiftLeftButton == null) {
        break missingId;
      }

      id = R.id.shiftRightButton;
      ImageButton shiftRightButton = ViewBindings.findChildViewById(rootView, id);
      if (shiftRightButton == null) {
        break missingId;
      }

      id = R.id.shiftUpButton;
      ImageButton shiftUpButton = ViewBindings.findChildViewById(rootView, id);
      if (shiftUpButton == null) {
        break missingId;
      }

      id = R.id.shiftVerticalButton;
      Button shiftVerticalButton = ViewBindings.findChildViewById(rootView, id);
      if (shiftVerticalButton == null) {
        break missingId;
      }

      id = R.id.shiftVerticalSensitivity;
      View shiftVerticalSensitivity = ViewBindings.findChildViewById(rootView, id);
      if (shiftVerticalSensitivity == null) {
        break missingId;
      }
      DiscreteSensitivityLayoutBinding shiftVerticalSensitivityBinding = DiscreteSensitivityLayoutBinding.bind(shiftVerticalSensitivity);

      id = R.id.xLayout;
      LinearLayout xLayout = ViewBindings.findChildViewById(rootView, id);
      if (xLayout == null) {
        break missingId;
      }

      id = R.id.xValue;
      EditText xValue = ViewBindings.findChildViewById(rootView, id);
      if (xValue == null) {
        break missingId;
      }

      id = R.id.yLayout;
      LinearLayout yLayout = ViewBindings.findChildViewById(rootView, id);
      if (yLayout == null) {
        break missingId;
      }

      id = R.id.yValue;
      EditText yValue = ViewBindings.findChildViewById(rootView, id);
      if (yValue == null) {
        break missingId;
      }

      id = R.id.zoomButton;
      Button zoomButton = ViewBindings.findChildViewById(rootView, id);
      if (zoomButton == null) {
        break missingId;
      }

      id = R.id.zoomExponentValue;
      EditText zoomExponentValue = ViewBindings.findChildViewById(rootView, id);
      if (zoomExponentValue == null) {
        break missingId;
      }

      id = R.id.zoomInButton;
      ImageButton zoomInButton = ViewBindings.findChildViewById(rootView, id);
      if (zoomInButton == null) {
        break missingId;
      }

      id = R.id.zoomLayout;
      LinearLayout zoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (zoomLayout == null) {
        break missingId;
      }

      id = R.id.zoomOutButton;
      ImageButton zoomOutButton = ViewBindings.findChildViewById(rootView, id);
      if (zoomOutButton == null) {
        break missingId;
      }

      id = R.id.zoomSensitivity;
      View zoomSensitivity = ViewBindings.findChildViewById(rootView, id);
      if (zoomSensitivity == null) {
        break missingId;
      }
      DiscreteSensitivityLayoutBinding zoomSensitivityBinding = DiscreteSensitivityLayoutBinding.bind(zoomSensitivity);

      id = R.id.zoomSignificandValue;
      EditText zoomSignificandValue = ViewBindings.findChildViewById(rootView, id);
      if (zoomSignificandValue == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again here, giving the same
      // object already stored as positionLayout, so getRoot and positionLayout always agree. The
      // arguments mix raw views with the five nested binding objects, whose local names end in
      // Binding.
      return new PositionFragmentBinding((LinearLayout) rootView, aspect11Button, aspect11Card,
          aspect12Button, aspect12Card, aspect23Button, aspect23Card, aspect45Button, aspect45Card,
          aspect57Button, aspect57Card, aspect916Button, aspect916Card, aspectDefaultButton,
          aspectDefaultCard, aspectRatioLayout, bookmarkListCancelButton, bookmarkListLayoutBinding,
          divider15, divider26, divider30, divider31, divider32, divider4, divider5,
          fitToViewportButton, imageNavButtons, linearLayout3, linearLayout4, positionDoneButton,
          positionLayout, positionMenuButtons, randomizeButton, randomizeColorSwitch,
          randomizePositionSwitch, randomizeShapeSwitch, randomizeTextureSwitch, randomizerLayout,
          resetPositionButton, resolutionBar, resolutionLayout, resolutionValue, rotateButton,
          rotateLeftButton, rotateRightButton, rotationLayout, rotationLock, rotationSensitivityBinding,
          rotationValue, shiftDownButton, shiftHorizontalButton, shiftHorizontalSensitivityBinding,
          shiftLeftButton, shiftRightButton, shiftUpButton, shiftVerticalButton,
          shiftVerticalSensitivityBinding, xLayout, xValue, yLayout, yValue, zoomButton,
          zoomExponentValue, zoomInButton, zoomLayout, zoomOutButton, zoomSensitivityBinding,
          zoomSignificandValue);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry resource name, so the message names the view instead of showing a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception signals that a field declared @NonNull could not be filled. It is unchecked
    // and bind declares nothing, so callers that want to handle a mismatched layout must catch it
    // explicitly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
