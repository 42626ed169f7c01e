/*
 * Holds the views of the extras_menu layout, a LinearLayout root with twelve looked-up children,
 * all typed as LinearLayout, including those named as buttons. Inflation follows the same path as
 * the other bindings: inflate produces the root, and bind resolves each child by id in a fixed
 * order before calling the private constructor. The root also appears as the extrasPopup field, so
 * getRoot() and extrasPopup return the same object. Any absent child makes bind throw, so a
 * returned binding has every field set.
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

public final class ExtrasMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout rather than a button class, so any click listener for it is set on this
   * container.
   */
  @NonNull
  public final LinearLayout aboutButton;

  @NonNull
  public final LinearLayout aspectRatioButton;

  @NonNull
  public final LinearLayout bookmarksButton;

  /**
   * Same object as rootView, because bind assigns the root to it rather than searching for it.
   */
  @NonNull
  public final LinearLayout extrasPopup;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final LinearLayout logisticsLayout;

  @NonNull
  public final LinearLayout newBookmarkButton;

  @NonNull
  public final LinearLayout randomizerButton;

  @NonNull
  public final LinearLayout renderVideoButton;

  @NonNull
  public final LinearLayout resolutionButton;

  @NonNull
  public final LinearLayout settingsButton;

  @NonNull
  public final LinearLayout tutorialButton;

  @NonNull
  public final LinearLayout upgradeButton;

  /**
   * Takes the root twice, as rootView and as extrasPopup, in the order bind passes them.
   */
  private ExtrasMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aboutButton,
      @NonNull LinearLayout aspectRatioButton, @NonNull LinearLayout bookmarksButton,
      @NonNull LinearLayout extrasPopup, @NonNull LinearLayout imageLayout,
      @NonNull LinearLayout logisticsLayout, @NonNull LinearLayout newBookmarkButton,
      @NonNull LinearLayout randomizerButton, @NonNull LinearLayout renderVideoButton,
      @NonNull LinearLayout resolutionButton, @NonNull LinearLayout settingsButton,
      @NonNull LinearLayout tutorialButton, @NonNull LinearLayout upgradeButton) {
    this.rootView = rootView;
    this.aboutButton = aboutButton;
    this.aspectRatioButton = aspectRatioButton;
    this.bookmarksButton = bookmarksButton;
    this.extrasPopup = extrasPopup;
    this.imageLayout = imageLayout;
    this.logisticsLayout = logisticsLayout;
    this.newBookmarkButton = newBookmarkButton;
    this.randomizerButton = randomizerButton;
    this.renderVideoButton = renderVideoButton;
    this.resolutionButton = resolutionButton;
    this.settingsButton = settingsButton;
    this.tutorialButton = tutorialButton;
    this.upgradeButton = upgradeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtrasMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtrasMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attaching stays false so that bind receives
    // the layout root, not the parent.
    View root = inflater.inflate(R.layout.extras_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtrasMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.aboutButton;
      // Lookups run in alphabetical order here, so if both aboutButton and upgradeButton are
      // absent, the message names aboutButton.
      LinearLayout aboutButton = ViewBindings.findChildViewById(rootView, id);
      if (aboutButton == null) {
        break missingId;
      }

      id = R.id.aspectRatioButton;
      LinearLayout aspectRatioButton = ViewBindings.findChildViewById(rootView, id);
      if (aspectRatioButton == null) {
        break missingId;
      }

      id = R.id.bookmarksButton;
      LinearLayout bookmarksButton = ViewBindings.findChildViewById(rootView, id);
      if (bookmarksButton == null) {
        break missingId;
      }

      // There is no lookup and no id update here, because findChildViewById searches only below
      // the root. A later missing view still reports its own id, since each later step sets id
      // first.
      LinearLayout extrasPopup = (LinearLayout) rootView;

      id = R.id.imageLayout;
      LinearLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.logisticsLayout;
      LinearLayout logisticsLayout = ViewBindings.findChildViewById(rootView, id);
      if (logisticsLayout == null) {
        break missingId;
      }

      id = R.id.newBookmarkButton;
      LinearLayout newBookmarkButton = ViewBindings.findChildViewById(rootView, id);
      if (newBookmarkButton == null) {
        break missingId;
      }

      id = R.id.randomizerButton;
      LinearLayout randomizerButton = ViewBindings.findChildViewById(rootView, id);
      if (randomizerButton == null) {
        break missingId;
      }

      id = R.id.renderVideoButton;
      LinearLayout renderVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (renderVideoButton == null) {
        break missingId;
      }

      id = R.id.resolutionButton;
      LinearLayout resolutionButton = ViewBindings.findChildViewById(rootView, id);
      if (resolutionButton == null) {
        break missingId;
      }

      id = R.id.settingsButton;
      LinearLayout settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.tutorialButton;
      LinearLayout tutorialButton = ViewBindings.findChildViewById(rootView, id);
      if (tutorialButton == null) {
        break missingId;
      }

      id = R.id.upgradeButton;
      LinearLayout upgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeButton == null) {
        break missingId;
      }

      // The cast is unchecked again, and the same root goes in as both rootView and extrasPopup.
      return new ExtrasMenuBinding((LinearLayout) rootView, aboutButton, aspectRatioButton,
          bookmarksButton, extrasPopup, imageLayout, logisticsLayout, newBookmarkButton,
          randomizerButton, renderVideoButton, resolutionButton, settingsButton, tutorialButton,
          upgradeButton);
    }
    // Turns the int id into its full resource name for the message, such as
    // "com.quavidor.fractaleye:id/settingsButton".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown outside the labeled block, so the constructor never runs with a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
