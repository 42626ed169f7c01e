/*
 * Binds the main activity layout, a FrameLayout root with sixteen named descendants, to typed
 * public fields so callers can use them directly. The flow matches the other bindings: inflate
 * builds the view tree, and bind looks up each ID in a fixed order. bind then passes all views to
 * the private constructor, or stops at the first missing one with NullPointerException. Several
 * fields use the app's own view classes, and bind only checks their presence and class, not their
 * state. baseLayout and the private rootView are the same object, the inflated root.
 */
package com.quavidor.fractaleye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.quavidor.fractaleye.FractalSurfaceView;
import com.quavidor.fractaleye.HighlightWindow;
import com.quavidor.fractaleye.NoScrollViewPager;
import com.quavidor.fractaleye.R;

/**
 * Holds references only. Its lifetime should not outlast the views it points to, since every field
 * keeps its view alive.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout baseLayout;

  @NonNull
  public final NoScrollViewPager categoryPager;

  @NonNull
  public final View divider28;

  @NonNull
  public final View divider29;

  @NonNull
  public final View divider33;

  @NonNull
  public final TabLayout editModeButtons;

  @NonNull
  public final ImageButton extrasMenuButton;

  @NonNull
  public final FrameLayout fractalLayout;

  @NonNull
  public final FractalSurfaceView fractalSurfaceView;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final HighlightWindow highlightWindow;

  @NonNull
  public final ImageButton menuToggleButton;

  @NonNull
  public final ConstraintLayout overlay;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageButton saveImageButton;

  @NonNull
  public final FragmentContainerView settingsFragmentContainer;

  @NonNull
  public final LinearLayout ui;

  /**
   * Parameter order matches the field order and the argument list in bind. The three View dividers
   * share a type, so swapping two of them would still compile but bind the wrong views.
   */
  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout baseLayout,
      @NonNull NoScrollViewPager categoryPager, @NonNull View divider28, @NonNull View divider29,
      @NonNull View divider33, @NonNull TabLayout editModeButtons,
      @NonNull ImageButton extrasMenuButton, @NonNull FrameLayout fractalLayout,
      @NonNull FractalSurfaceView fractalSurfaceView, @NonNull ConstraintLayout header,
      @NonNull HighlightWindow highlightWindow, @NonNull ImageButton menuToggleButton,
      @NonNull ConstraintLayout overlay, @NonNull ProgressBar progressBar,
      @NonNull ImageButton saveImageButton,
      @NonNull FragmentContainerView settingsFragmentContainer, @NonNull LinearLayout ui) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.categoryPager = categoryPager;
    this.divider28 = divider28;
    this.divider29 = divider29;
    this.divider33 = divider33;
    this.editModeButtons = editModeButtons;
    this.extrasMenuButton = extrasMenuButton;
    this.fractalLayout = fractalLayout;
    this.fractalSurfaceView = fractalSurfaceView;
    this.header = header;
    this.highlightWindow = highlightWindow;
    this.menuToggleButton = menuToggleButton;
    this.overlay = overlay;
    this.progressBar = progressBar;
    this.saveImageButton = saveImageButton;
    this.settingsFragmentContainer = settingsFragmentContainer;
    this.ui = ui;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller must place getRoot() into a container or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams here; attaching is done explicitly below so the
    // method can still return the inflated root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent; a null parent
      // throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns every lookup failure into one break to the shared throw. id is set
    // before each lookup so it still names the failing view after the break.
    missingId: {
      // Taken from rootView by cast because findChildViewById does not match the root itself. A
      // root that is not a FrameLayout throws ClassCastException before any lookup.
      FrameLayout baseLayout = (FrameLayout) rootView;

      id = R.id.categoryPager;
      // findChildViewById returns its generic type, so a view that has this ID but is not a
      // NoScrollViewPager fails with ClassCastException on assignment, not with the missing-view
      // message.
      NoScrollViewPager categoryPager = ViewBindings.findChildViewById(rootView, id);
      if (categoryPager == null) {
        break missingId;
      }

      id = R.id.divider28;
      View divider28 = ViewBindings.findChildViewById(rootView, id);
      if (divider28 == null) {
        break missingId;
      }

      id = R.id.divider29;
      View divider29 = ViewBindings.findChildViewById(rootView, id);
      if (divider29 == null) {
        break missingId;
      }

      id = R.id.divider33;
      View divider33 = ViewBindings.findChildViewById(rootView, id);
      if (divider33 == null) {
        break missingId;
      }

      id = R.id.editModeButtons;
      TabLayout editModeButtons = ViewBindings.findChildViewById(rootView, id);
      if (editModeButtons == null) {
        break missingId;
      }

      id = R.id.extrasMenuButton;
      ImageButton extrasMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (extrasMenuButton == null) {
        break missingId;
      }

      id = R.id.fractalLayout;
      FrameLayout fractalLayout = ViewBindings.findChildViewById(rootView, id);
      if (fractalLayout == null) {
        break missingId;
      }

      id = R.id.fractalSurfaceView;
      // The same rule holds for every typed lookup: presence is checked against null, while the
      // class is checked only by the assignment's implicit cast.
      FractalSurfaceView fractalSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (fractalSurfaceView == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.highlightWindow;
      HighlightWindow highlightWindow = ViewBindings.findChildViewById(rootView, id);
      if (highlightWindow == null) {
        break missingId;
      }

      id = R.id.menuToggleButton;
      ImageButton menuToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (menuToggleButton == null) {
        break missingId;
      }

      id = R.id.overlay;
      ConstraintLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.saveImageButton;
      ImageButton saveImageButton = ViewBindings.findChildViewById(rootView, id);
      if (saveImageButton == null) {
        break missingId;
      }

      id = R.id.settingsFragmentContainer;
      FragmentContainerView settingsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentContainer == null) {
        break missingId;
      }

      id = R.id.ui;
      LinearLayout ui = ViewBindings.findChildViewById(rootView, id);
      if (ui == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed, so no field of the result is ever null.
      return new ActivityMainBinding((FrameLayout) rootView, baseLayout, categoryPager, divider28,
          divider29, divider33, editModeButtons, extrasMenuButton, fractalLayout, fractalSurfaceView,
          header, highlightWindow, menuToggleButton, overlay, progressBar, saveImageButton,
          settingsFragmentContainer, ui);
    }
    // Example: with every view present except overlay, the last id set is R.id.overlay. The
    // exception reads "Missing required view with ID: " followed by that resource's
    // package:id/overlay name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
