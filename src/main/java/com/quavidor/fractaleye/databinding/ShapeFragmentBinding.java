/*
 * Holds typed references to the views of the shape_fragment layout so callers can reach them
 * without repeated lookups. Callers either inflate the layout through one of the inflate
 * overloads, which hand the new root to bind, or call bind directly on an existing root. bind
 * looks up each required child by id in a fixed order and wraps the three included sub-layouts in
 * their own binding classes. It then passes everything to the private constructor. The first
 * missing view aborts the whole binding with an exception naming its id.
 */
package com.quavidor.fractaleye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavidor.fractaleye.GradientButton;
import com.quavidor.fractaleye.GradientImageButton;
import com.quavidor.fractaleye.MathQuillView;
import com.quavidor.fractaleye.R;
import com.quavidor.fractaleye.SeekBar2;
import com.quavidor.fractaleye.ToggleButton;

/**
 * Every field is final and set once by the private constructor, so a binding stays tied to the one
 * view tree it was built from.
 */
public final class ShapeFragmentBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; bind casts it to LinearLayout, so a layout whose top
   * view is anything else fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton cKey;

  @NonNull
  public final ComplexParamBinding complexShapeParam;

  @NonNull
  public final ImageButton customShapeCancelButton;

  @NonNull
  public final GradientImageButton customShapeDoneButton;

  @NonNull
  public final LinearLayout customShapeLayout;

  @NonNull
  public final EditText customShapeName;

  @NonNull
  public final ImageButton customShapeNewButton;

  @NonNull
  public final ImageButton deleteKey;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  @NonNull
  public final ImageView eqnErrorIndicator;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ToggleButton juliaModeButton;

  @NonNull
  public final Button juliaParamButton;

  @NonNull
  public final Button keyboardBasicButton;

  @NonNull
  public final Button keyboardNumbersButton;

  @NonNull
  public final Button keyboardTrigButton;

  @NonNull
  public final Button keyboardVariablesButton;

  @NonNull
  public final ImageButton leftParenKey;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final SeekBar2 maxIterBar;

  @NonNull
  public final Button maxIterButton;

  @NonNull
  public final LinearLayout maxIterLayout;

  @NonNull
  public final EditText maxIterValue;

  @NonNull
  public final ImageButton nextKey;

  @NonNull
  public final ImageButton prevKey;

  /**
   * Like complexShapeParam, a nested binding made by RealParamBinding.bind from the included view
   * with this id.
   */
  @NonNull
  public final RealParamBinding realShapeParam;

  @NonNull
  public final ImageButton rightParenKey;

  @NonNull
  public final GradientButton seedParamButton;

  @NonNull
  public final HorizontalScrollView shapeButtonsScroll;

  @NonNull
  public final LinearLayout shapeButtonsScrollLayout;

  @NonNull
  public final RecyclerView shapeKeyList;

  /**
   * Same object as rootView: bind fills it by casting the root instead of searching the children,
   * so either reference reaches the top-level layout.
   */
  @NonNull
  public final LinearLayout shapeLayout;

  @NonNull
  public final AppCompatImageButton shapeListButton;

  @NonNull
  public final ImageButton shapeListDoneButton;

  /**
   * Nested binding for the included list layout, built by ListLayoutBinding.bind.
   */
  @NonNull
  public final ListLayoutBinding shapeListLayout;

  @NonNull
  public final MathQuillView shapeMathQuill;

  @NonNull
  public final LinearLayout shapeNavButtons;

  @NonNull
  public final GradientButton shapeParamButton1;

  @NonNull
  public final GradientButton shapeParamButton2;

  @NonNull
  public final GradientButton shapeParamButton3;

  @NonNull
  public final GradientButton shapeParamButton4;

  @NonNull
  public final LinearLayout shapeSubMenuButtons;

  @NonNull
  public final ImageButton zKey;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the body just stores each reference in its matching field.
   */
  private ShapeFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageButton cKey,
      @NonNull ComplexParamBinding complexShapeParam,
      @NonNull ImageButton customShapeCancelButton,
      @NonNull GradientImageButton customShapeDoneButton,
      @NonNull LinearLayout customShapeLayout, @NonNull EditText customShapeName,
      @NonNull ImageButton customShapeNewButton, @NonNull ImageButton deleteKey,
      @NonNull View divider6, @NonNull View divider7, @NonNull ImageView eqnErrorIndicator,
      @NonNull ImageView imageView12, @NonNull ToggleButton juliaModeButton,
      @NonNull Button juliaParamButton, @NonNull Button keyboardBasicButton,
      @NonNull Button keyboardNumbersButton, @NonNull Button keyboardTrigButton,
      @NonNull Button keyboardVariablesButton, @NonNull ImageButton leftParenKey,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull SeekBar2 maxIterBar, @NonNull Button maxIterButton,
      @NonNull LinearLayout maxIterLayout, @NonNull EditText maxIterValue,
      @NonNull ImageButton nextKey, @NonNull ImageButton prevKey,
      @NonNull RealParamBinding realShapeParam, @NonNull ImageButton rightParenKey,
      @NonNull GradientButton seedParamButton, @NonNull HorizontalScrollView shapeButtonsScroll,
      @NonNull LinearLayout shapeButtonsScrollLayout, @NonNull RecyclerView shapeKeyList,
      @NonNull LinearLayout shapeLayout, @NonNull AppCompatImageButton shapeListButton,
      @NonNull ImageButton shapeListDoneButton, @NonNull ListLayoutBinding shapeListLayout,
      @NonNull MathQuillView shapeMathQuill, @NonNull LinearLayout shapeNavButtons,
      @NonNull GradientButton shapeParamButton1, @NonNull GradientButton shapeParamButton2,
      @NonNull GradientButton shapeParamButton3, @NonNull GradientButton shapeParamButton4,
      @NonNull LinearLayout shapeSubMenuButtons, @NonNull ImageButton zKey) {
    this.rootView = rootView;
    this.cKey = cKey;
    this.complexShapeParam = complexShapeParam;
    this.customShapeCancelButton = customShapeCancelButton;
    this.customShapeDoneButton = customShapeDoneButton;
    this.customShapeLayout = customShapeLayout;
    this.customShapeName = customShapeName;
    this.customShapeNewButton = customShapeNewButton;
    this.deleteKey = deleteKey;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.eqnErrorIndicator = eqnErrorIndicator;
    this.imageView12 = imageView12;
    this.juliaModeButton = juliaModeButton;
    this.juliaParamButton = juliaParamButton;
    this.keyboardBasicButton = keyboardBasicButton;
    this.keyboardNumbersButton = keyboardNumbersButton;
    this.keyboardTrigButton = keyboardTrigButton;
    this.keyboardVariablesButton = keyboardVariablesButton;
    this.leftParenKey = leftParenKey;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.maxIterBar = maxIterBar;
    this.maxIterButton = maxIterButton;
    this.maxIterLayout = maxIterLayout;
    this.maxIterValue = maxIterValue;
    this.nextKey = nextKey;
    this.prevKey = prevKey;
    this.realShapeParam = realShapeParam;
    this.rightParenKey = rightParenKey;
    this.seedParamButton = seedParamButton;
    this.shapeButtonsScroll = shapeButtonsScroll;
    this.shapeButtonsScrollLayout = shapeButtonsScrollLayout;
    this.shapeKeyList = shapeKeyList;
    this.shapeLayout = shapeLayout;
    this.shapeListButton = shapeListButton;
    this.shapeListDoneButton = shapeListDoneButton;
    this.shapeListLayout = shapeListLayout;
    this.shapeMathQuill = shapeMathQuill;
    this.shapeNavButtons = shapeNavButtons;
    this.shapeParamButton1 = shapeParamButton1;
    this.shapeParamButton2 = shapeParamButton2;
    this.shapeParamButton3 = shapeParamButton3;
    this.shapeParamButton4 = shapeParamButton4;
    this.shapeSubMenuButtons = shapeSubMenuButtons;
    this.zKey = zKey;
  }

  /**
   * Satisfies ViewBinding; the returned view is the one passed to bind, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is left
   * detached for the caller to add where needed.
   */
  @NonNull
  public static ShapeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent still supplies layout parameters, because the inflater receives it with
   * attachToRoot false; attaching is a separate step afterwards. When attachToParent is true,
   * parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ShapeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // the view bind needs.
    View root = inflater.inflate(R.layout.shape_fragment, parent, false);
    // Attaching only after inflation keeps the returned root the new layout in both cases; addView
    // with no index places it as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each view by id below rootView and builds the binding. The labeled block works as an
   * early exit: each lookup stores its id in id before searching, and any null result breaks out
   * so the code after the block can report exactly that id. The return inside the block runs only
   * when all lookups succeed.
   */
  @NonNull
  public static ShapeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Order decides which id is reported: if several views are missing, the first one in this
    // sequence is named. For example, with cKey present but complexShapeParam absent, id holds
    // R.id.complexShapeParam at the break, and the message names that resource.
    missingId: {
      id = R.id.cKey;
      // findChildViewById searches the root's descendants, not the root itself. Its generic return
      // type makes this assignment a cast, so a view of the wrong class under this id throws
      // ClassCastException rather than yielding null.
      ImageButton cKey = ViewBindings.findChildViewById(rootView, id);
      if (cKey == null) {
        break missingId;
      }

      id = R.id.complexShapeParam;
      // Found as a plain View; typed access to its contents comes from the nested binding made
      // just below.
      View complexShapeParam = ViewBindings.findChildViewById(rootView, id);
      if (complexShapeParam == null) {
        break missingId;
      }
      // Wrapped immediately, before the remaining lookups, so any failure inside the nested bind
      // surfaces before later views are checked.
      ComplexParamBinding binding_complexShapeParam = ComplexParamBinding.bind(complexShapeParam);

      id = R.id.customShapeCancelButton;
      ImageButton customShapeCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (customShapeCancelButton == null) {
        break missingId;
      }

      id = R.id.customShapeDoneButton;
      GradientImageButton customShapeDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (customShapeDoneButton == null) {
        break missingId;
      }

      id = R.id.customShapeLayout;
      LinearLayout customShapeLayout = ViewBindings.findChildViewById(rootView, id);
      if (customShapeLayout == null) {
        break missingId;
      }

      id = R.id.customShapeName;
      EditText customShapeName = ViewBindings.findChildViewById(rootView, id);
      if (customShapeName == null) {
        break missingId;
      }

      id = R.id.customShapeNewButton;
      ImageButton customShapeNewButton = ViewBindings.findChildViewById(rootView, id);
      if (customShapeNewButton == null) {
        break missingId;
      }

      id = R.id.deleteKey;
      ImageButton deleteKey = ViewBindings.findChildViewById(rootView, id);
      if (deleteKey == null) {
        break missingId;
      }

      id = R.id.divider6;
      View divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.divider7;
      View divider7 = ViewBindings.findChildViewById(rootView, id);
      if (divider7 == null) {
        break missingId;
      }

      id = R.id.eqnErrorIndicator;
      ImageView eqnErrorIndicator = ViewBindings.findChildViewById(rootView, id);
      if (eqnErrorIndicator == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.juliaModeButton;
      ToggleButton juliaModeButton = ViewBindings.findChildViewById(rootView, id);
      if (juliaModeButton == null) {
        break missingId;
      }

      id = R.id.juliaParamButton;
      Button juliaParamButton = ViewBindings.findChildViewById(rootView, id);
      if (juliaParamButton == null) {
        break missingId;
      }

      id = R.id.keyboardBasicButton;
      Button keyboardBasicButton = ViewBindings.findChildViewById(rootView, id);
      if (keyboardBasicButton == null) {
        break missingId;
      }

      id = R.id.keyboardNumbersButton;
      Button keyboardNumbersButton = ViewBindings.findChildViewById(rootView, id);
      if (keyboardNumbersButton == null) {
        break missingId;
      }

      id = R.id.keyboardTrigButton;
      Button keyboardTrigButton = ViewBindings.findChildViewById(rootView, id);
      if (keyboardTrigButton == null) {
        break missingId;
      }

      id = R.id.keyboardVariablesButton;
      Button keyboardVariablesButton = ViewBindings.findChildViewById(rootView, id);
      if (keyboardVariablesButton == null) {
        break missingId;
      }

      id = R.id.leftParenKey;
      ImageButton leftParenKey = ViewBindings.findChildViewById(rootView, id);
      if (leftParenKey == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.maxIterBar;
      SeekBar2 maxIterBar = ViewBindings.findChildViewById(rootView, id);
      if (maxIterBar == null) {
        break missingId;
      }

      id = R.id.maxIterButton;
      Button maxIterButton = ViewBindings.findChildViewById(rootView, id);
      if (maxIterButton == null) {
        break missingId;
      }

      id = R.id.maxIterLayout;
      LinearLayout maxIterLayout = ViewBindings.findChildViewById(rootView, id);
      if (maxIterLayout == null) {
        break missingId;
      }

      id = R.id.maxIterValue;
      EditText maxIterValue = ViewBindings.findChildViewById(rootView, id);
      if (maxIterValue == null) {
        break missingId;
      }

      id = R.id.nextKey;
      ImageButton nextKey = ViewBindings.findChildViewById(rootView, id);
      if (nextKey == null) {
        break missingId;
      }

      id = R.id.prevKey;
      ImageButton prevKey = ViewBindings.findChildViewById(rootView, id);
      if (prevKey == null) {
        break missingId;
      }

      id = R.id.realShapeParam;
      View realShapeParam = ViewBindings.findChildViewById(rootView, id);
      if (realShapeParam == null) {
        break missingId;
      }
      // Same pattern as complexShapeParam: found as a plain View, then wrapped.
      RealParamBinding binding_realShapeParam = RealParamBinding.bind(realShapeParam);

      id = R.id.rightParenKey;
      ImageButton rightParenKey = ViewBindings.findChildViewById(rootView, id);
      if (rightParenKey == null) {
        break missingId;
      }

      id = R.id.seedParamButton;
      GradientButton seedParamButton = ViewBindings.findChildViewById(rootView, id);
      if (seedParamButton == null) {
        break missingId;
      }

      id = R.id.shapeButtonsScroll;
      HorizontalScrollView shapeButtonsScroll = ViewBindings.findChildViewById(rootView, id);
      if (shapeButtonsScroll == null) {
        break missingId;
      }

      id = R.id.shapeButtonsScrollLayout;
      LinearLayout shapeButtonsScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (shapeButtonsScrollLayout == null) {
        break missingId;
      }

      id = R.id.shapeKeyList;
      RecyclerView shapeKeyList = ViewBindings.findChildViewById(rootView, id);
      if (shapeKeyList == null) {
        break missingId;
      }

      // No lookup or null check, because the root itself is this layout. If every earlier lookup
      // succeeded, this cast is the first point where a root that is not a LinearLayout fails.
      LinearLayout shapeLayout = (LinearLayout) rootView;

      id = R.id.shapeListButton;
      AppCompatImageButton shapeListButton = ViewBindings.findChildViewById(rootView, id);
      if (shapeListButton == null) {
        break missingId;
      }

      id = R.id.shapeListDoneButton;
      ImageButton shapeListDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (shapeListDoneButton == null) {
        break missingId;
      }

      id = R.id.shapeListLayout;
      View shapeListLayout = ViewBindings.findChildViewById(rootView, id);
      if (shapeListLayout == null) {
        break missingId;
      }
      // Third nested binding, wrapping the included list layout before the remaining lookups.
      ListLayoutBinding binding_shapeListLayout = ListLayoutBinding.bind(shapeListLayout);

      id = R.id.shapeMathQuill;
      MathQuillView shapeMathQuill = ViewBindings.findChildViewById(rootView, id);
      if (shapeMathQuill == null) {
        break missingId;
      }

      id = R.id.shapeNavButtons;
      LinearLayout shapeNavButtons = ViewBindings.findChildViewById(rootView, id);
      if (shapeNavButtons == null) {
        break missingId;
      }

      id = R.id.shapeParamButton1;
      GradientButton shapeParamButton1 = ViewBindings.findChildViewById(rootView, id);
      if (shapeParamButton1 == null) {
        break missingId;
      }

      id = R.id.shapeParamButton2;
      GradientButton shapeParamButton2 = ViewBindings.findChildViewById(rootView, id);
      if (shapeParamButton2 == null) {
        break missingId;
      }

      id = R.id.shapeParamButton3;
      GradientButton shapeParamButton3 = ViewBindings.findChildViewById(rootView, id);
      if (shapeParamButton3 == null) {
        break missingId;
      }

      id = R.id.shapeParamButton4;
      GradientButton shapeParamButton4 = ViewBindings.findChildViewById(rootView, id);
      if (shapeParamButton4 == null) {
        break missingId;
      }

      id = R.id.shapeSubMenuButtons;
      LinearLayout shapeSubMenuButtons = ViewBindings.findChildViewById(rootView, id);
      if (shapeSubMenuButtons == null) {
        break missingId;
      }

      id = R.id.zKey;
      ImageButton zKey = ViewBindings.findChildViewById(rootView, id);
      if (zKey == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The arguments follow the
      // constructor's parameter order, with the root passed both as rootView and, through
      // shapeLayout, as its own field.
      return new ShapeFragmentBinding((LinearLayout) rootView, cKey, binding_complexShapeParam,
          customShapeCancelButton, customShapeDoneButton, customShapeLayout, customShapeName,
          customShapeNewButton, deleteKey, divider6, divider7, eqnErrorIndicator, imageView12,
          juliaModeButton, juliaParamButton, keyboardBasicButton, keyboardNumbersButton,
          keyboardTrigButton, keyboardVariablesButton, leftParenKey, linearLayout, linearLayout2,
          maxIterBar, maxIterButton, maxIterLayout, maxIterValue, nextKey, prevKey,
          binding_realShapeParam, rightParenKey, seedParamButton, shapeButtonsScroll,
          shapeButtonsScrollLayout, shapeKeyList, shapeLayout, shapeListButton, shapeListDoneButton,
          binding_shapeListLayout, shapeMathQuill, shapeNavButtons, shapeParamButton1,
          shapeParamButton2, shapeParamButton3, shapeParamButton4, shapeSubMenuButtons, zKey);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full resource name so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails as a whole: no partial object is returned, and the message names only the
    // first missing view, not all of them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
